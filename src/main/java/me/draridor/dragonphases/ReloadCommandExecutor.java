/*
 * Handles the dragonphases command, whose only accepted argument, "reload", rereads the plugin's
 * configuration so later phase broadcasts use the new values. Non-player senders such as the
 * console take the first branch with no permission check and get plain-text replies. Players need
 * the dragonphases.reload permission and get coloured replies. Both branches repeat the same
 * argument checks and reload step.
 */
package me.draridor.dragonphases;

import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadCommandExecutor implements CommandExecutor {
    static Main plugin;
    public ReloadCommandExecutor(Main instance) { plugin = instance; }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Any other command name falls through to return false, which makes Bukkit show that
        // command's usage text.
        if (cmd.getName().equalsIgnoreCase("dragonphases")) {
            if (!(sender instanceof Player)) {
                // The length check must come before args[0] is read, or an empty argument list
                // would throw ArrayIndexOutOfBoundsException.
                if (args.length == 0) {
                    sender.sendMessage("You need to specify an argument for this command");
                    return true;
                }
                if (args[0].equalsIgnoreCase("reload")) {
                    try {
                        plugin.reloadConfig();
                        sender.sendMessage("Reloaded the configuration file for DragonPhases.");
                    } catch (Exception e) {
                        plugin.getLogger().log(Level.SEVERE, "Failed to reload the configuration file for DragonPhases. Printing stack trace.");
                        e.printStackTrace();
                    }
                    // Every handled case returns true so Bukkit does not also print the usage
                    // text.
                    return true;
                } else {
                    sender.sendMessage("The only argument supported by this command is \"reload\"");
                    return true;
                }
            }
            // Every non-player path has returned by this point, so the cast only ever sees
            // players.
            Player p = (Player) sender;
            if (p.hasPermission("dragonphases.reload")) {
                if (args.length == 0) {
                    p.sendMessage(ChatColor.RED + "You need to specify an argument for this command");
                    return true;
                }
                if (args[0].equalsIgnoreCase("reload")) {
                    try {
                        plugin.reloadConfig();
                        p.sendMessage(ChatColor.GREEN + "Reloaded the configuration file for DragonPhases.");
                    } catch (Exception e) {
                        plugin.getLogger().log(Level.SEVERE, "Failed to reload the configuration file for DragonPhases. Printing stack trace.");
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    p.sendMessage(ChatColor.RED + "The only argument supported by this command is \"reload\"");
                    return true;
                }
            } else {
                p.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                return true;
            }
        }
        return false;
    }
}

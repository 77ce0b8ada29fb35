// Minecraft server stand-in: runs the plug-in on console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;
import me.draridor.dragonphases.Main;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;

public class Server {
    final List<Listener> listeners = new ArrayList<>();
    final Map<String, Command> commands = new HashMap<>();

    public Server getPluginManager() { return this; }

    /**
     * The plug-in argument is ignored and listeners are only stored, with no check of handlers
     * against event types as Bukkit makes.
     */
    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

    /**
     * Any name gets a command on first request, whereas Bukkit gives null for a command not
     * declared in plugin.yml.
     */
    public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }

    /**
     * Unlike any Bukkit class, this drives the plug-in from console lines: a player or op prefix
     * picks the sender, phase fires a phase event, and other labels run a registered command.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Main plugin = new Main();
        plugin.server = server;
        plugin.configFile = Path.of(args.length > 0 ? args[0] : "plugins", "DragonPhases/config.yml");
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            List<String> words = new ArrayList<>(List.of(in.nextLine().split(" ")));
            CommandSender sender = System.out::println;
            if (words.get(0).matches("player|op")) {
                boolean op = words.remove(0).equals("op");
                // An op passes every permission check and a plain player fails every one.
                sender = (Player) permission -> op;
            }
            String label = words.remove(0);
            Command command = server.commands.get(label);
            if (label.equals("phase")) {
                Object event = new EnderDragonChangePhaseEvent(words.isEmpty() ? null : EnderDragon.Phase.valueOf(words.get(0)));
                for (Listener listener : server.listeners)
                    for (Method method : listener.getClass().getMethods())
                        if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
            } else if (command != null)
                command.executor.onCommand(sender, command, label, words.toArray(new String[0]));
        }
    }
}

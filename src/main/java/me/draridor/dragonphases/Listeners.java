/*
 * Broadcasts a configurable chat message to the whole server whenever an ender dragon changes
 * phase. The handler reads the plugin's configuration, first a global "enabled" switch and then a
 * per-phase section keyed by the phase name, falling back to a shared "invalid" section. The
 * plugin instance is kept in a static field set by the constructor, so a Listeners must be built
 * before any event reaches the handler.
 */
package me.draridor.dragonphases;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.EnderDragon;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EnderDragonChangePhaseEvent;

public class Listeners implements Listener {
    static Main plugin;
    public Listeners(Main instance) { plugin = instance; }

    @EventHandler
    public void onDragonPhaseChange(EnderDragonChangePhaseEvent e) {
        // A missing key counts as true, so broadcasting stays on unless explicitly switched off.
        if (!plugin.getConfig().getBoolean("enabled", true)) return;
        // Phases not among EnderDragon.Phase use the "invalid" config section
        boolean phaseExists = Arrays.stream(EnderDragon.Phase.values()).collect(Collectors.toList()).contains(e.getNewPhase());
        if (phaseExists) {
            // Builds the config key from the enum name, e.g. CHARGE_PLAYER becomes
            // "charge-player", so phases.charge-player.enabled and .message are read.
            String phase = e.getNewPhase().toString().toLowerCase().replace("_", "-");
            if (!plugin.getConfig().getBoolean("phases."+phase+".enabled", true)) return;
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("phases."+phase+".message")));
        } else {
            if (!plugin.getConfig().getBoolean("phases.invalid.enabled", true)) return;
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("phases.invalid.message")));
        }
    }
}

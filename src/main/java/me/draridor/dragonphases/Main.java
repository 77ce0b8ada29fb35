/*
 * On enable, copies the default config if absent, then wires the listener and dragonphases command
 * to this plug-in.
 */
package me.draridor.dragonphases;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new Listeners(this), this);
        getCommand("dragonphases").setExecutor(new ReloadCommandExecutor(this));
    }
}

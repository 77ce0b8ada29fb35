// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.logging.Logger;
import org.apache.commons.configuration2.YAMLConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {
    /**
     * Set directly by the stub server's main; in Bukkit the plug-in loader supplies these and no
     * such public fields exist.
     */
    public Server server;
    public Path configFile;
    YAMLConfiguration config;

    public void onEnable() {}

    public Server getServer() { return server; }

    /**
     * A java.util.logging logger named by the class, rather than Bukkit's plug-in logger that
     * prefixes messages with the plug-in name.
     */
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

    public Command getCommand(String name) { return server.getCommand(name); }

    public YAMLConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    /**
     * A missing or unparsable file throws IllegalStateException here, whereas Bukkit logs the
     * error and keeps an empty configuration backed by the jar defaults.
     */
    public void reloadConfig() {
        YAMLConfiguration read = new YAMLConfiguration();
        try (var reader = Files.newBufferedReader(configFile)) {
            read.read(reader);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        config = read;
    }

    public void saveDefaultConfig() {
        if (Files.exists(configFile)) return;
        try {
            Files.createDirectories(configFile.getParent());
            Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    boolean hasPermission(String name);
    /**
     * Prints to stdout with a [player] prefix, whereas a real player receives the message in chat.
     */
    default void sendMessage(String message) { System.out.println("[player] " + message); }
}

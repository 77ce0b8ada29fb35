// Bukkit API stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    RED, GREEN;

    @Override
    public String toString() { return "\u00a7" + (this == RED ? 'c' : 'a'); }

    /**
     * Unlike Bukkit, which also lowercases the code letter after the marker, this stub keeps its
     * case, so &C stays §C.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}

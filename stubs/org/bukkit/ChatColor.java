// Stand-in for Bukkit: the colour codes a client reads.
package org.bukkit;

public enum ChatColor {
    GRAY, GREEN, RED, WHITE;

    @Override
    public String toString() {
        return "\u00a7" + "7acf".charAt(ordinal());
    }
}

// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    /**
     * A new object each call, unlike Bukkit's single server.
     */
    public Bukkit getServer() {
        return new Bukkit();
    }

    public abstract void onEnable();
    public abstract void onDisable();
    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}

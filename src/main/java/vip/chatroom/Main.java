/*
 * Keeps an in-memory list of player names that have joined a VIP chatroom through /chatroom join
 * or leave, which needs the chatroom.vip permission. The chat listener reads the same list and,
 * when the speaker is a member, cancels the public message and sends it only to online members.
 * Both handlers are synchronized on the plugin instance, so they share the list under one lock.
 */
package vip.chatroom;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Holds player names rather than player objects; the join check keeps each name in the list
     * once.
     */
    public ArrayList<String> chatroom = new ArrayList<String>();

    @Override
    public void onEnable(){
        getLogger().info("Enabled!");

        // Without registering this instance as a listener, onAsyncPlayerChat would never be
        // called.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable(){
        getLogger().info("Disabled!");
    }

    @Override
    public synchronized boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            // Returning false makes Bukkit show the command's usage text to non-player senders
            // such as the console.
            return false;
        }
        Player p = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("chatroom")) {
            if (p.hasPermission("chatroom.vip")) {
                if (args.length == 0) {
                    p.sendMessage(ChatColor.RED + "Invalid arguments! Try: /chatroom join, /chatroom leave");
                } else {
                    if (args[0].equalsIgnoreCase("join")) {
                        if (!chatroom.contains(p.getName())) {
                            chatroom.add(p.getName());
                            p.sendMessage(ChatColor.GREEN + "You joined the VIP Chatroom!");
                        } else {
                            p.sendMessage(ChatColor.RED + "You are already in a chatroom!");
                        }
                    }

                    // A first argument other than join or leave matches neither check, so nothing
                    // is sent.
                    if (args[0].equalsIgnoreCase("leave")) {
                        if (chatroom.contains(p.getName())) {
                            chatroom.remove(p.getName());
                            p.sendMessage(ChatColor.GREEN + "You left the VIP Chatroom!");
                        } else {
                            p.sendMessage(ChatColor.RED + "You are not in a chatroom!");
                        }
                    }
                }
            } else {
                p.sendMessage(ChatColor.RED + "Insufficient Permissions!");
            }
        }

        return true;
    }

    // Redirects chat to the online chatroom members instead of the public chat
    @EventHandler
    public synchronized void onAsyncPlayerChat(AsyncPlayerChatEvent e){
        for(Player online : Bukkit.getOnlinePlayers()){
            // If members A and B are online and A chats, both receive it; a non-member's chat
            // matches nothing and stays public.
            if(chatroom.contains(online.getName()) && chatroom.contains(e.getPlayer().getName())) {
                e.setCancelled(true);
                online.sendMessage(ChatColor.GREEN + "(VIP Chatroom) " + ChatColor.GRAY + e.getPlayer().getName() + ": " + ChatColor.WHITE + e.getMessage());
            }
        }
    }

}

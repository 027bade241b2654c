// Stand-in for the Bukkit server; its main is the start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    static HashMap<String, Player> players = new HashMap<>();
    static ArrayList<Listener> listeners = new ArrayList<>();

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public Bukkit getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Unlike a real server, every slash line goes to this one plugin's onCommand whether or not
     * plugin.yml declares it, and plugin.yml is read as a properties file, not YAML.
     */
    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ", 2);
            Player p = players.computeIfAbsent(line[0], name -> new Player(name, Arrays.asList(args).contains(name)));
            if (line[1].startsWith("/")) {
                String[] words = line[1].substring(1).split(" ");
                plugin.onCommand(p, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
                continue;
            }
            AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, line[1]);
            for (Listener listener : listeners) {
                for (Method m : listener.getClass().getMethods()) {
                    if (m.isAnnotationPresent(EventHandler.class)) {
                        m.invoke(listener, e);
                    }
                }
            }
            if (!e.cancelled) {
                System.out.println("<" + p.getName() + "> " + line[1]);
            }
        }
        plugin.onDisable();
    }
}

// Stand-in for the Bukkit API and its host: worlds, a tick clock, and a console that runs /rtp.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final Map<String, World> worlds = new HashMap<>();
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long now;

    public World getWorld(String name) {
        return worlds.get(name);
    }

    /**
     * Real Bukkit returns a separate BukkitScheduler here; this stub returns the server itself,
     * which holds the tasks.
     */
    public Server getScheduler() {
        return this;
    }

    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.put(task, new long[] {now + delay, period});
    }

    /**
     * Unlike a real server, time moves only when tick is called.
     */
    public void tick(long ticks) {
        for (; ticks > 0; ticks--) {
            now++;
            tasks.forEach((task, next) -> {
                if (next[0] == now) {
                    next[0] += next[1];
                    task.run();
                }
            });
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.worlds.put("world", location -> 64);
        Bukkit.server = server;
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.DESCRIPTION.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Command rtp = plugin.getCommand("rtp");
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            if (words[0].equals("wait")) {
                server.tick(Long.parseLong(words[1]));
            } else if (words[0].equals("console")) {
                rtp.execute(message -> System.out.println("console is told: " + message));
            } else if (!words[0].isEmpty()) {
                rtp.execute(players.computeIfAbsent(words[0], name -> new Player(name, Arrays.copyOfRange(words, 1, words.length))));
            }
        }
    }
}

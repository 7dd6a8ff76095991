package me.solsabex.rtp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RTPCommand implements CommandExecutor {
    // Use private variables for global class-wide use
    private Main plugin;
    private HashMap<String, Double> times;

    public RTPCommand(Main plugin) {
        this.plugin = plugin;
        this.times = new HashMap<String, Double>(); // create hashmap for timer
        startTimer(); // start the 1-minute loop
        /*
        Hashmap: A map of key-value pairs. "Fast get/set tasks" is the use
        Keys are player UUIDs, values are the remaining cooldown in minutes
         */
    }

    public void startTimer() {
        // Runs on the main thread every 1200 ticks, about one minute at 20 ticks per second,
        // starting after 3 ticks, so the map is never touched concurrently.
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {

            @Override
            public void run() {

                 /*
                 Iterate thru the hashmap with an iterator
                 For each entry in the map, subtract a minute
                 if hashmap value has reached <= 0, remove it through the iterator
                  */
                Iterator<Map.Entry<String, Double>> iterator = times.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Double> entry = iterator.next();
                    // Cooldowns count down in whole minutes, so a delay of 2.5 shows 2.5, then
                    // 1.5, then 0.5, and is removed on the third tick.
                    entry.setValue(entry.getValue() - 1);
                    if (entry.getValue() <= 0) {
                        // Removing through the iterator avoids a ConcurrentModificationException.
                        iterator.remove();
                    }
                }
            }
        }, 3L, 1200L);
    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Checking if the sender(the one who runs the command) is an instance of a Player

        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (player.hasPermission("rtp.use")) {
                // if the hashmap already has the player
                // also we check for permission
                if (times.containsKey(player.getUniqueId().toString()) && !player.hasPermission("rtp.cooldown.bypass")) {
                    sender.sendMessage(Utils.chat("&cYou must wait " + times.get(player.getUniqueId().toString()) + "m to use this command!"));
                } else {
                    // A teleport-delay of zero or less still adds an entry, which lasts until the
                    // next timer tick.
                    times.put(player.getUniqueId().toString(), plugin.getConfig().getDouble("teleport-delay"));
                    // maping the key(player to teleport so that he will must wait for the number which defined in teleport delay)

                    // Random distance between min-dist and max-dist from config
                    double distance = Math.random() * (plugin.getConfig().getDouble("max-dist") - plugin.getConfig().getDouble("min-dist")) + plugin.getConfig().getDouble("min-dist");
                    // Get random number between 0 - 2pi
                    double angle = Math.random() * 2 * Math.PI;

                    // Get the x coord by adding its origin to the random value
                    double x = plugin.getConfig().getDouble("X") + distance * Math.cos(angle);
                    double z = plugin.getConfig().getDouble("Z") + distance * Math.sin(angle);

                    // The world lookup is repeated three times; a missing world name makes each
                    // one fail.
                    double y = Bukkit.getServer().getWorld(plugin.getConfig().getString("world")).getHighestBlockYAt(new Location(Bukkit.getServer().getWorld(plugin.getConfig().getString("world")), x, 100, z)) + 1;

                    // Create the location of the player
                    Location teleport = new Location(Bukkit.getServer().getWorld(plugin.getConfig().getString("world")), x, y, z);
                    // y is one above the top block's height, so the player lands on the highest
                    // block at that column.
                    player.teleport(teleport);
                    player.sendMessage(Utils.chat(plugin.getConfig().getString("teleport-msg")));
                }
            } else {
                // Player does NOT have the 'rtp.use' permission
                sender.sendMessage(Utils.chat("&cYou do not have permission!"));
            }

        } else {
            // The sender is not a player
            sender.sendMessage(Utils.chat("&cOnly players may use this command!"));
        }

        // Returning true stops Bukkit from printing the usage message.
        return true;
    }
}

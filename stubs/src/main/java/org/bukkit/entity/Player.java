// Stand-in for the Bukkit API: a player, who keeps and prints what it is sent and where it went.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    public Location location;
    private final UUID id = UUID.randomUUID();
    private final String name;
    private final List<String> permissions;

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = List.of(permissions);
    }

    public UUID getUniqueId() {
        return id;
    }

    /**
     * Only the listed names count here, while real Bukkit also grants permissions through op
     * status and permission defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + " is told: " + message);
    }

    public void teleport(Location location) {
        this.location = location;
        System.out.println(name + " is teleported to " + location);
    }
}

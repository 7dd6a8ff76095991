// Stand-in for the Bukkit API: a world, whose terrain the host gives.
package org.bukkit;

public interface World {
    int getHighestBlockYAt(Location location);
}

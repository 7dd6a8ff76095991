// Stand-in for the Bukkit API: a world, whose terrain the host gives; the y of the top block itself.
package org.bukkit;

public interface World {
    int getHighestBlockYAt(Location location);
}

// Stand-in for the Bukkit API: the server that the host set.
package org.bukkit;

public final class Bukkit {
    /**
     * Public and reassignable in this stub, unlike Bukkit, where setServer sets it once.
     */
    public static Server server;

    public static Server getServer() {
        return server;
    }
}

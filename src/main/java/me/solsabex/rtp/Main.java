/*
 * On enable, writes the default config if absent and routes the rtp command to RTPCommand.
 */
package me.solsabex.rtp;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public void onEnable() {
        saveDefaultConfig();
        getCommand("rtp").setExecutor(new RTPCommand(this));
    }
}

package me.solsabex.rtp;

import net.md_5.bungee.api.ChatColor;

public class Utils {

    /**
     * The & prefix becomes the section sign, so "&c" renders red.
     */
    public static String chat(String s) {
        // Shorthand for translateAlternateColorCodes that allows colors,
        // bold, strikethroughs, italics, etc
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}

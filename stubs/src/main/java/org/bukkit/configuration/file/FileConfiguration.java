// Stand-in for the Bukkit API: a plug-in's config, as read from its YAML file.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    public double getDouble(String key) {
        // Only top-level keys are found and a non-number throws in this stub; Bukkit resolves
        // dotted paths and gives 0.
        return ((Number) getOrDefault(key, 0)).doubleValue();
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }
}

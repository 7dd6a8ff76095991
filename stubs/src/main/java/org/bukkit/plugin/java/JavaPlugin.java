// Stand-in for the Bukkit API: a plug-in, with its plugin.yml commands and saved config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    public static final Map<String, Object> DESCRIPTION = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final File configFile = new File("plugins/" + DESCRIPTION.get("name"), "config.yml");
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {
    }

    public Command getCommand(String name) {
        return ((Map<?, ?>) DESCRIPTION.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
    }

    public void saveDefaultConfig() {
        try {
            if (!configFile.exists()) {
                configFile.getParentFile().mkdirs();
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * This stub reads only the saved file and throws if it is missing, while real Bukkit gives an
     * empty config backed by the jar's defaults.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            try (InputStream in = new FileInputStream(configFile)) {
                config = new Yaml().loadAs(in, FileConfiguration.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}

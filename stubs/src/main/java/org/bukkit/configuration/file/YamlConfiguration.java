// Bukkit API stand-in: keeps nothing, each getter gives its default.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration {
    /**
     * Ignores the file, which Bukkit would read.
     */
    public static YamlConfiguration loadConfiguration(File file) {
        return new YamlConfiguration();
    }

    public boolean isSet(String path) {
        return false;
    }

    public void addDefault(String path, Object value) {
    }

    public YamlConfigurationOptions options() {
        return new YamlConfigurationOptions();
    }

    public boolean getBoolean(String path, boolean def) {
        return def;
    }

    /**
     * Null even after addDefault for the path, where Bukkit gives that default.
     */
    public String getString(String path) {
        return null;
    }

    /**
     * Writes nothing, where Bukkit writes the file.
     */
    public void save(File file) {
    }
}

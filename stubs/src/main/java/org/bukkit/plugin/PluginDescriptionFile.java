// Bukkit API stand-in: loads the key: value lines of plugin.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class PluginDescriptionFile extends Properties {
    public PluginDescriptionFile(InputStream stream) throws IOException {
        load(stream);
    }

    public String getFullName() {
        return getProperty("name") + " v" + getProperty("version");
    }
}

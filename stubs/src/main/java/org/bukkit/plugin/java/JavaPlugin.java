// Bukkit API stand-in: StandInServer hands in its server and description.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    Server server;
    /**
     * StandInServer sets these before onEnable; Bukkit fills them in while loading.
     */
    PluginDescriptionFile description;
    private final PluginCommand command = new PluginCommand();

    public void onEnable() {
    }

    public final Server getServer() {
        return server;
    }

    public final PluginDescriptionFile getDescription() {
        return description;
    }

    public final File getDataFolder() {
        return new File("plugins", description.getProperty("name"));
    }

    public final boolean isEnabled() {
        return server != null;
    }

    /**
     * Any key in plugin.yml yields one shared PluginCommand; Bukkit returns only declared
     * commands, each a separate object.
     */
    public PluginCommand getCommand(String name) {
        return description.containsKey(name) ? command : null;
    }

    /**
     * Casts whatever plugin StandInServer last created, without Bukkit's check that the class was
     * loaded as a plugin.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(StandInServer.plugin);
    }
}

package me.brarivo.macrochat;

import org.bstats.bukkit.Metrics;
import me.brarivo.macrochat.cmd.info;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Listener and command are registered in onEnable, so neither works until the plugin has been
 * enabled.
 */
public final class Macrochat extends JavaPlugin {

    /**
     * getCommand returns null if "macrochat" is not declared in plugin.yml, and setExecutor would
     * then throw and abort enabling.
     */
    @Override
    public void onEnable() {
        // Sends startup message to console
        getServer().getConsoleSender().sendMessage(ChatColor.YELLOW +"[MacroChat] Ready, set GO!");

        // Registers macro message event
        getServer().getPluginManager().registerEvents(new macros(), this);

        // Registers info command
        getCommand("macrochat").setExecutor(new info());

        // Enable bstats metrics
        int pluginId = 9585;
        new Metrics(this, pluginId);
        // End bstats metrics
    }
}

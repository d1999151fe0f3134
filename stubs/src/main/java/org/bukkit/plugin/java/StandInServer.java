// Stand-in server: enables the plugin, lets one player chat, runs /macrochat.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;

/**
 * One object acts as server, plugin manager, console and the chatting player, so console output
 * and command replies land in the same list.
 */
public class StandInServer implements Server, PluginManager, ConsoleCommandSender, Player {
    static JavaPlugin plugin;
    private final List<String> lines = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private List<String> permissions;

    public static List<String> run(String... args) throws Exception {
        StandInServer server = new StandInServer();
        // Every argument after the message is a granted permission; hasPermission checks only
        // these, with none of Bukkit's operator or default permissions.
        server.permissions = Arrays.asList(args).subList(1, args.length);
        PluginDescriptionFile description = new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml"));
        // Each run builds a new plugin from main in plugin.yml and replaces the one getPlugin
        // returns.
        plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.server = server;
        plugin.description = description;
        plugin.onEnable();
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(server, args[0]);
        // Handlers run synchronously here, and each @EventHandler method gets the chat event
        // whatever its parameter type; Bukkit matches by event type and priority.
        for (Listener listener : server.listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, event);
                }
            }
        }
        // Added after all handlers ran, with a fixed <player> name in place of Bukkit's format
        // string.
        server.lines.add("<player> " + event.getMessage());
        PluginCommand command = plugin.getCommand("macrochat");
        // Runs /macrochat with no arguments, the same object as sender.
        command.getExecutor().onCommand(server, command, "macrochat", new String[0]);
        return server.lines;
    }

    public static void main(String[] args) throws Exception {
        run(args).forEach(System.out::println);
    }

    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public void sendMessage(String message) {
        lines.add(message);
    }

    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }
}

/*
 * Replies to the command sender with one yellow line holding the plugin's full name, found through
 * the static plugin lookup rather than a stored reference.
 */
package me.brarivo.macrochat.cmd;

import me.brarivo.macrochat.Macrochat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/** Answers /macrochat with the plugin's name and version from plugin.yml. */
public class info implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        sender.sendMessage(ChatColor.YELLOW + "[MacroChat] " + JavaPlugin.getPlugin(Macrochat.class).getDescription().getFullName());
        // True tells the server the command was handled.
        return true;
    }
}

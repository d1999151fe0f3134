/*
 * Rewrites chat messages by swapping text tokens such as :shrug: or <3 for Unicode emoticons
 * before the message is broadcast. The Bukkit event system calls onChat for each
 * AsyncPlayerChatEvent. Players with macrochat.coloruse get each emoticon wrapped in &-colour
 * codes, and players with only macrochat.use get it plain. The finished string, with its & codes
 * converted to real colour codes, replaces the event message.
 */
package me.brarivo.macrochat;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Holds no state, so one instance can handle every chat event, including ones fired off the main
 * thread.
 */
public class macros implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e){
        Player p = e.getPlayer();
        String m = e.getMessage();
        // Only players with a permission reach setMessage, so for everyone else the message stays
        // exactly as typed. For permitted players, any &-code they typed themselves is converted
        // to colour along with the macro codes.
        if (p.hasPermission("macrochat.use") || p.hasPermission("macrochat.coloruse")) {
            if (m.contains(":shrug:")) {
                // Holding coloruse alone is enough here, even without macrochat.use.
                if (p.hasPermission("macrochat.coloruse")) {
                    // String.replace swaps every occurrence, so ":shrug: ok :shrug:" gives two
                    // emoticons. Each gets its colour prefix and a trailing &r, so the text after
                    // it returns to the default colour.
                    m = m.replace(":shrug:", "&e¯\\_(ツ)_/¯&r");
                } else {
                    m = m.replace(":shrug:", "¯\\_(ツ)_/¯");
                }
            }
            if (m.contains(":tableflip:")) {
                if (p.hasPermission("macrochat.coloruse")) {
                    m = m.replace(":tableflip:", "&c┻━┻︵ \\(°□°)/ ︵ ┻━┻&r");
                } else {
                    m = m.replace(":tableflip:", "┻━┻︵ \\(°□°)/ ︵ ┻━┻");
                }
            }
            // Unlike the colon tokens, this one also matches inside words, so "i<3u" becomes
            // "i❤u".
            if (m.contains("<3")) {
                if (p.hasPermission("macrochat.coloruse")) {
                    m = m.replace("<3", "&4❤&r");
                } else {
                    m = m.replace("<3", "❤");
                }
            }
            if (m.contains(":star:")) {
                if (p.hasPermission("macrochat.coloruse")) {
                    m = m.replace(":star:", "&e⭐&r");
                } else {
                    m = m.replace(":star:", "⭐");
                }
            }
            if (m.contains(":whyy:")) {
                if (p.hasPermission("macrochat.coloruse")) {
                    m = m.replace(":whyy:", "&bщ(ಠ益ಠщ)&r");
                } else {
                    m = m.replace(":whyy:", "щ(ಠ益ಠщ)");
                }
            }
            if (m.contains(":dammyou:")) {
                if (p.hasPermission("macrochat.coloruse")) {
                    m = m.replace(":dammyou:", "&4☜(`o´)&r");
                } else {
                    m = m.replace(":dammyou:", "☜(`o´)");
                }
            }
            if (m.contains(":flipoff:")) {
                if (p.hasPermission("macrochat.coloruse")) {
                    m = m.replace(":flipoff:", "&c凸ಠ益ಠ)凸&r");
                } else {
                    m = m.replace(":flipoff:", "凸ಠ益ಠ)凸");
                }
            }
            if (m.contains(":teddy:")) {
                if (p.hasPermission("macrochat.coloruse")) {
                    m = m.replace(":teddy:", "&6ʕ•ᴥ•ʔ&r");
                } else {
                    m = m.replace(":teddy:", "ʕ•ᴥ•ʔ");
                }
            }
            if (m.contains(":stareyes:")) {
                if (p.hasPermission("macrochat.coloruse")) {
                    m = m.replace(":stareyes:", "&e(✪‿✪)ノ&r");
                } else {
                    m = m.replace(":stareyes:", "(✪‿✪)ノ");
                }
            }
            if (m.contains(":cry:")) {
                if (p.hasPermission("macrochat.coloruse")) {
                    m = m.replace(":cry:", "&b(T⌓T)&r");
                } else {
                    m = m.replace(":cry:", "(T⌓T)");
                }
            }
            if (m.contains(":proud:")) {
                if (p.hasPermission("macrochat.coloruse")) {
                    m = m.replace(":proud:", "&e(￣^￣)&r");
                } else {
                    m = m.replace(":proud:", "(￣^￣)");
                }
            }
            // The checks run one after another on the already-rewritten m, so a message can hold
            // several different macros.
            if (m.contains(":monkey:")) {
                if (p.hasPermission("macrochat.coloruse")) {
                    m = m.replace(":monkey:", "&e@(・●・)@&r");
                } else {
                    m = m.replace(":monkey:", "@(・●・)@");
                }
            }
            // You can add your own emotes/macros here by adding more if statements. Look at the pattern of the ones above

            // The &codes are translated to colorcodes
                e.setMessage(ChatColor.translateAlternateColorCodes('&',m));
            }
    }
}

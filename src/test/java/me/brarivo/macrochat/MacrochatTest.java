package me.brarivo.macrochat;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class MacrochatTest {

    static {
        // relocated only when packaged
        System.setProperty("bstats.relocatecheck", "false");
    }

    @Test
    public void startsAnswersAndStartsMetrics() throws Exception {
        assertEquals(Arrays.asList("§e[MacroChat] Ready, set GO!", "<player> hi", "§e[MacroChat] MacroChat v1.0"), StandInServer.run("hi"));
        assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("bStats-Metrics")));
    }

    @Test
    public void swapsMacrosByPermission() throws Exception {
        // No permission leaves the message untouched.
        assertEquals("<player> &c:shrug:", StandInServer.run("&c:shrug:").get(1));
        // macrochat.use swaps the macros and turns &c into a colour code.
        assertEquals("<player> §c¯\\_(ツ)_/¯ a❤b ⭐", StandInServer.run("&c:shrug: a<3b :star:", "macrochat.use").get(1));
        // Adding macrochat.coloruse wraps the heart in colour codes.
        assertEquals("<player> §4❤§r", StandInServer.run("<3", "macrochat.use", "macrochat.coloruse").get(1));
    }
}

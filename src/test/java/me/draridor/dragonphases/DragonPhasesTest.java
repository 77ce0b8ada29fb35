/*
 * Runs the stub server end to end: each case writes or removes target/DragonPhases/config.yml,
 * feeds console lines as stdin and compares everything printed to stdout.
 */
package me.draridor.dragonphases;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class DragonPhasesTest {
    /**
     * Deleting the file first makes saveDefaultConfig copy the bundled config; Server.main returns
     * only when stdin runs out, so every line has run before stdout is restored.
     */
    static String run(String config, String lines) throws Exception {
        Path file = Files.createDirectories(Path.of("target/DragonPhases")).resolve("config.yml");
        Files.deleteIfExists(file);
        if (config != null) Files.writeString(file, config);
        var out = new ByteArrayOutputStream();
        var console = System.out;
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(new String[] {"target"});
        System.setOut(console);
        return out.toString("UTF-8");
    }

    @Test
    public void broadcastsPhases() throws Exception {
        assertEquals("\u00a75The dragon circles\n\u00a77The dragon is lost\n", run(null, "phase CIRCLING\nphase"));
        // The disabled hover phase prints nothing, and the & in the dying message becomes §.
        assertEquals("\u00a74Dead\n", run("phases: {hover: {enabled: false}, dying: {message: '&4Dead'}}", "phase HOVER\nphase DYING"));
    }

    @Test
    public void reloads() throws Exception {
        assertEquals("You need to specify an argument for this command\n[player] \u00a7cYou do not have permission to use this command\n"
                + "[player] \u00a7aReloaded the configuration file for DragonPhases.\n", run(null, "dragonphases\nplayer dragonphases reload\nop dragonphases reload"));
        // An unparsable config file must leave a console reload silent.
        assertEquals("", run("a: [", "dragonphases reload"));
    }
}

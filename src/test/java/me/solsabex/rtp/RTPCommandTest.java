/*
 * Tests the rtp command of Main against the stub server, with a fresh config and a world whose
 * surface height depends on position. The first test checks that a player with the bypass
 * permission is moved every time, to the right ring, height and world. The second test pins the
 * exact tick at which the cooldown frees a player. The third test checks refusals for a player
 * without permission and for a sender that is not a player.
 */
package me.solsabex.rtp;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class RTPCommandTest {
    /**
     * The surface height depends on the position, so the y assertion proves the plugin asked for
     * the landing spot: x=3, z=20 gives 60 % 50 = 10, so the expected y is 11.
     */
    private final World world = location -> (int) Math.abs(location.x * location.z) % 50;
    private final Server server = new Server();
    private final Player cid = new Player("cid", "rtp.use", "rtp.cooldown.bypass");
    private Command rtp;

    @Before
    public void enable() {
        // Deleting the file makes saveDefaultConfig copy the bundled defaults before every test,
        // so an edited file cannot change the result.
        new File("plugins/RTP/config.yml").delete();
        server.worlds.put("world", world);
        Bukkit.server = server;
        Main main = new Main();
        main.onEnable();
        rtp = main.getCommand("rtp");
    }

    @Test
    public void teleportEachTimeWithBypass() {
        for (int i = 0; i < 100; i++) {
            rtp.execute(cid);
            Location to = cid.location;
            double distance = Math.hypot(to.x, to.z);
            assertTrue(distance >= 100 && distance <= 1000);
            assertSame(world, to.world);
            assertEquals(world.getHighestBlockYAt(to) + 1, to.y, 0);
            assertEquals("\u00a7aYou have been teleported!", cid.messages.get(i));
        }
    }

    @Test
    public void cooldownCountsDownEachMinute() {
        Player ann = new Player("ann", "rtp.use");
        rtp.execute(ann);
        Location first = ann.location;
        rtp.execute(ann);
        assertEquals("\u00a7cYou must wait 5.0m to use this command!", ann.messages.get(1));
        // After 4802 ticks the player must still be held, and one more tick must free them, which
        // pins the cooldown's end exactly.
        server.tick(4802);
        rtp.execute(ann);
        assertSame(first, ann.location);
        server.tick(1);
        rtp.execute(ann);
        assertNotSame(first, ann.location);
    }

    @Test
    public void refusals() {
        Player bob = new Player("bob");
        rtp.execute(bob);
        assertEquals(List.of("\u00a7cYou do not have permission!"), bob.messages);
        assertNull(bob.location);
        List<String> console = new ArrayList<>();
        // A lambda is a CommandSender but not a Player, so it reaches the console refusal.
        rtp.execute(console::add);
        assertEquals(List.of("\u00a7cOnly players may use this command!"), console);
    }
}

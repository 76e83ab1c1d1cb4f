/*
 * Drives ZenWorld and RelayWorld through the shared base, tapping the current tile and feeding
 * update fixed frame times, then checks the countdown text, running state and score.
 */
package go.play.blacktiles.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Zen's 30 seconds and Relay's 10-second cycles. */
public class TimedWorldTest extends WorldTestCase {

    @Test
    public void zenEndsAfterThirtySecondsScoringTheTilesTapped() {
        ZenWorld world = start(new ZenWorld(game));
        for (int tile = 0; tile < 5; tile++) tapCurrent(world);
        // frames at 64 per second: each one's 15.625 ms counts whole
        for (int frame = 0; frame < 16; frame++) world.update(1f / 64);
        // Sixteen frames of 15.625 ms make 250 ms, so the 30-second countdown reads 29.750.
        assertEquals("29.750\"", world.getTimerText());

        for (int step = 1; step < 120; step++) world.update(0.25f);
        // 119 more quarter-seconds bring elapsed time to exactly 30 s, and Zen still runs; only
        // the extra millisecond ends it.
        assertTrue(world.isRunning());
        world.update(0.001f);
        assertTrue(world.isOver());
        assertEquals(5, world.getScore());
        assertEquals("0.000\"", world.getTimerText());
    }

    @Test
    public void relayNeedsMoreThanFiftyTapsInEachTenSecondCycle() {
        RelayWorld world = start(new RelayWorld(game));
        for (int tile = 0; tile < 51; tile++) tapCurrent(world);
        for (int frame = 0; frame < 256; frame++) world.update(1f / 64);
        // 256 frames are 4 s into the 10-second cycle.
        assertEquals("6.000\"", world.getTimerText());
        world.update(6.5f);
        assertTrue(world.isRunning());
        // Once a cycle passes with 51 taps, the countdown restarts at a full 10 s; the 0.5 s
        // overshoot is not carried over.
        assertEquals("10.000\"", world.getTimerText());

        for (int tile = 0; tile < 50; tile++) tapCurrent(world);
        world.update(10.5f);
        // Exactly 50 taps fail a cycle, yet the score keeps every tap: 51 + 50 = 101.
        assertTrue(world.isOver());
        assertEquals(101, world.getScore());
    }
}

/*
 * Plays ArcadeWorld, RushWorld and BombWorld, whose boards scroll by themselves, and checks speed,
 * score, missed tiles and bomb taps.
 */
package go.play.blacktiles.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import go.play.blacktiles.board.Board;
import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.tile.TileRow;

import org.junit.Test;

/** Arcade and the modes built on it (Rush, Bomb): a board that scrolls by itself. */
public class ScrollingWorldTest extends WorldTestCase {

    @Test
    public void arcadeScrollsFasterPerTileAndAMissedTileShowsAndEndsTheRun() {
        ArcadeWorld world = start(new ArcadeWorld(game));
        Board board = world.getBoard();
        tapCurrent(world);
        assertEquals(-642, board.getSpeed());

        float y = board.getCurrentRows().getY();
        world.update(0.1f);
        // At -642 a second, 0.1 s moves the lane 64.2 down.
        assertEquals(y - 64.2f, board.getCurrentRows().getY(), 0.01);

        ColorTile missed = board.getCurrentTile();
        // Up to 40 steps of 0.05 s, 2 s in all, stopping as soon as the run is no longer running.
        for (int step = 0; step < 40 && world.isRunning(); step++) world.update(0.05f);
        assertTrue(world.isWaitingOver());
        assertTrue(world.isAlive());
        // The missed tile gets a type 1 timer, and the run waits to end while still alive, so it
        // has not failed.
        assertEquals(1, board.timers.getTimers(missed).get(0).getType());
        // moved back up, so the missed tile's row shows again
        assertTrue(centre(board, missed)[1] + 100 > 0);
    }

    @Test
    public void rushSpeedAndScoreGrowWithPlayTime() {
        RushWorld world = start(new RushWorld(game));
        tapCurrent(world);
        // Between the two checks, 0.78125 s adds 10 to the size of the speed and 50 to the score;
        // a score of 3250 is shown as 3.250/s.
        world.update(0.78125f);
        assertEquals(-650, world.getBoard().getSpeed());
        assertEquals("3.250/s", world.getScoreText());
        world.update(0.78125f);
        assertEquals(-660, world.getBoard().getSpeed());
        assertEquals(3300, world.getScore());
    }

    @Test
    public void tappingARedBombTileFailsTheRun() {
        BombWorld world = start(new BombWorld(game));
        tapCurrent(world);
        // The start lane's last row, at index 3, is a BombRow, so its special tile has type 3.
        ColorTile bomb = ((TileRow) world.getBoard().getCurrentRows().getTiles()[3]).getSpecialTile();
        assertEquals(3, bomb.getType());

        // Tapping the bomb fails the run instead of counting as a tile.
        tap(world, bomb);
        assertTrue(world.isWaitingOver());
        assertFalse(world.isAlive());
    }
}

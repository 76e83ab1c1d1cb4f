/*
 * Builds lanes directly and checks their first and special rows, where reset places them, and when
 * they report being off screen.
 */
package go.play.blacktiles.lane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import go.play.blacktiles.lane.colored.ColoredStartLane;
import go.play.blacktiles.lane.random.RandomLane;
import go.play.blacktiles.lane.random.RandomStartLane;
import go.play.blacktiles.lane.tap.TapRandomLane;
import go.play.blacktiles.lane.tap.TapStartLane;
import go.play.blacktiles.model.TapTile;
import go.play.blacktiles.tile.BombRow;
import go.play.blacktiles.tile.ColoredRow;
import go.play.blacktiles.tile.TapRow;
import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;
import go.play.blacktiles.tile.WhiteSingle;

import org.junit.Test;

/** What each lane holds, and when a lane counts as off screen. */
public class LanesTest {

    @Test
    public void aLaneIsOffScreenOnceItsTopPassesZeroUntilReset() {
        // A lane is four rows of 200, so its top starts 800 above its y.
        Lane lane = new PlainLane(0, -400);
        // At -400 a second, 1.99 s leaves the top 4 above 0; the next 0.01 s brings it to exactly
        // 0, which already counts as off screen.
        lane.update(1.99f);
        assertFalse(lane.isOffScreen());
        lane.update(0.01f);
        assertTrue(lane.isOffScreen());

        lane.setSpeed(400);
        lane.update(1f);
        // Moving back up 400 does not clear the off-screen flag; only reset does.
        assertTrue(lane.isOffScreen());
        lane.reset(100);
        assertFalse(lane.isOffScreen());
        // reset(100) puts y at 100 and the top at 100 + 800.
        assertEquals(900, lane.getTop(), 0);
    }

    @Test
    public void startLanesBeginWithAWhiteTileAndEndInTheirSpecialRow() {
        for (Lane lane : new Lane[] {new StartLane(-400), new RandomStartLane(-400),
                new TapStartLane(-400), new ColoredStartLane(-400)}) {
            // Start lanes always sit at y 0, whatever came before them.
            assertEquals(0, lane.getY(), 0);
            assertTrue(lane.getTiles()[0] instanceof WhiteSingle);
            assertEquals(0, lane.getTiles()[0].getTiles()[0].getType());
        }
        assertEquals(3, ((TileRow) new RandomStartLane(-400).getTiles()[3]).getSpecialTile().getType());
        assertTrue(((TapRow) new TapStartLane(-400).getTiles()[3]).getSpecialTile() instanceof TapTile);
        assertTrue(new ColoredStartLane(-400).getTiles()[1] instanceof ColoredRow);
        for (TileGroup group : new UniformLane(800, -400).getTiles()) {
            assertEquals(4, group.getTiles()[0].getType());
        }
    }

    @Test
    public void randomLanesHoldAtMostOneSpecialRow() {
        // The layouts are random, so a hundred builds of each kind are checked instead of one.
        for (int build = 0; build < 100; build++) {
            int bombs = 0;
            int taps = 0;
            for (TileGroup group : new RandomLane(800, -400).getTiles()) {
                if (group instanceof BombRow) bombs++;
            }
            for (TileGroup group : new TapRandomLane(800, -400).getTiles()) {
                if (group instanceof TapRow) taps++;
            }
            assertTrue(bombs <= 1 && taps <= 1);
        }
    }
}

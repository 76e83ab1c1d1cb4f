/*
 * Plays ClassicWorld and the worlds built on it through WorldTestCase's helpers for tapping,
 * stepping time and recording the sounds played, then checks scores, bests, tile states and
 * sounds.
 */
package go.play.blacktiles.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;

import go.play.blacktiles.board.Board;
import go.play.blacktiles.lane.UniformLane;
import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.model.TapTile;
import go.play.blacktiles.timer.TimerManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Classic and the modes built on it (Color, Frozen), taps, bests and the notes they play. */
public class ClassicWorldTest extends WorldTestCase {

    @Test
    public void classicStepsARowPerTapAndEndsOnTile51WithTheTimeAsScore() {
        ClassicWorld world = start(new ClassicWorld(game));
        Board board = world.getBoard();
        // The first tap starts the run and counts as tile 1.
        tapCurrent(world);
        assertTrue(world.isRunning());
        for (int tile = 2; tile <= 51; tile++) {
            // Four frames of 1/64 s, 62.5 ms in all, pass before each of the 50 remaining taps.
            for (int frame = 0; frame < 4; frame++) world.update(1f / 64);
            // each tap stepped the board down a row, so the next tile is always one row up
            assertEquals(300, centre(board, board.getCurrentTile())[1], 0.001);
            tapCurrent(world);
        }
        // Tile 51 ends the run as a win: the run is over but still alive.
        assertTrue(world.isOver());
        assertTrue(world.isAlive());
        // 200 frames of 15.625 ms, none of it lost
        assertEquals(3125, world.getScore());
        // The score, in milliseconds, is shown as seconds with three decimals.
        assertEquals("3.125\"", world.getResultText());
        // paused at tile 47: the lane after the last tiles is the plain finish lane
        assertTrue(board.getNextRows() instanceof UniformLane);
    }

    @Test
    public void aLowerTimeBeatsTheClassicBestAndZeroMeansNone() {
        ClassicWorld world = start(new ClassicWorld(game));
        // No best is stored yet, and zero counts as none, so any finished time is a new best.
        world.score = 9000;
        assertTrue(world.isNewBest());
        world.saveHighScore(8000);
        // 9000 is slower than the stored 8000, so it is not a new best; a lower time is better.
        assertFalse(world.isNewBest());
        world.score = 7000;
        assertTrue(world.isNewBest());
        world.failed = true;
        // A failed run never counts as a best, whatever its time.
        assertFalse(world.isNewBest());
        // A fresh world reads the stored 8000 and formats it the same way as a result.
        assertEquals("8.000\"", new ClassicWorld(game).getBestText());
    }

    @Test
    public void aNewBestIsStoredAndSentToTheModesLeaderboard() {
        game.services.showLeaderboard(0); // signs in
        ZenWorld world = start(new ZenWorld(game));
        // Stores 42 under highscore.zen and, since the player is signed in, sends it to the zen
        // leaderboard.
        world.saveHighScore(42);

        assertEquals(42, Gdx.app.getPreferences("black.tile").getLong("highscore.zen"));
        game.services.showLeaderboard(GameWorld.GameType.ZEN.ordinal());
        assertEquals("YOUR_LEADERBOARD_ID_3: 42", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void colorRowsCarryAccentColoursAndFinishLikeClassic() {
        ColorWorld world = start(new ColorWorld(game));
        for (int tile = 1; tile <= 51; tile++) {
            ColorTile current = world.getBoard().getCurrentTile();
            // Before it is tapped, each current tile shows an accent colour for row 0.
            assertTrue(Arrays.asList(ColorTile.ACCENT_COLORS).contains(current.getColor(0)));
            tapCurrent(world);
        }
        assertTrue(world.isOver());
        assertTrue(world.isAlive());
    }

    @Test
    public void aCrossedFrozenTileTakesTwoTaps() {
        FrozenWorld world = start(new FrozenWorld(game));
        // The first two taps clear rows 1 and 2 of the start lane, leaving its TapRow as the
        // current row.
        tapCurrent(world);
        tapCurrent(world);
        // the first lane ends in a row with a crossed tile
        TapTile crossed = (TapTile) world.getBoard().getCurrentTile();

        played.clear();
        tapCurrent(world);
        // The first tap on the crossed tile only deactivates it: the tile keeps type 1, stays
        // current and plays a single note.
        assertFalse(crossed.isActive());
        assertEquals(1, crossed.getType());
        assertSame(crossed, world.getBoard().getCurrentTile());
        assertEquals(List.of("soundMzy"), played);

        tapCurrent(world);
        // The second tap completes the tile, and only then is it counted as the third tile.
        assertEquals(2, crossed.getType());
        assertEquals(3, world.tileCount);
    }

    @Test
    public void aWrongTapDoesNothingBeforeTheStartAndFailsARunningGame() {
        ClassicWorld world = start(new ClassicWorld(game));
        ColorTile white = besideCurrent(world);
        // Before the first tap, a wrong tap changes nothing.
        tap(world, white);
        assertTrue(world.isReady());
        assertEquals(0, white.getType());

        tapCurrent(world);
        white = besideCurrent(world);
        tap(world, white);
        // Once the run is going, the wrong tile turns to type 3 and the run fails at once, playing
        // soundMa.
        assertEquals(3, white.getType());
        assertTrue(world.isWaitingOver());
        assertFalse(world.isAlive());
        assertEquals("Failed", world.getResultText());
        assertEquals("soundMa", played.get(played.size() - 1));

        // GameScreen ends the game once the flash and tap timers are done, one check after
        TimerManager timers = world.getBoard().timers;
        assertTrue(timers.hasActiveTimers());
        // One unit past 200000000 expires these timers, yet activity is still reported for one
        // more check.
        timers.tick(200000001);
        assertTrue(timers.hasActiveTimers());
        assertFalse(timers.hasActiveTimers());
    }

    @Test
    public void eachTapPlaysTheNextNoteOfTheTuneOrTheClassicSoundOrNothing() {
        ClassicWorld world = start(new ClassicWorld(game));
        for (int tile = 0; tile < 3; tile++) tapCurrent(world);
        // Each tap plays the next note of the tune, in order.
        assertEquals(List.of("soundMc", "soundMe", "soundMf"), played);

        played.clear();
        // Sound type 1 replaces the tune with soundClassic.
        game.soundType = 1;
        tapCurrent(world);
        assertEquals(List.of("soundClassic"), played);

        played.clear();
        // With music off, a tap plays nothing at all.
        game.musicEnabled = false;
        tapCurrent(world);
        assertEquals(List.of(), played);
    }
}

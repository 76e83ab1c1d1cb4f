/*
 * Checks the expiry and wrapping of single timers, and how TimerManager drops expired or cleared
 * timers while hasActiveTimers lags one check behind.
 */
package go.play.blacktiles.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import go.play.blacktiles.model.ColorTile;

import org.junit.Test;

/** Expiry and repeat of timers, and the manager's count of running ones. */
public class TimerManagerTest {

    @Test
    public void aOneShotTimerExpiresPastItsLimitAndARepeatingOneWraps() {
        Timer once = new Timer(0, 100, false);
        once.advance(100);
        assertFalse(once.isExpired());
        // Reaching the limit is not enough; a one-shot timer expires only once it passes the
        // limit, at 101.
        once.advance(1);
        assertTrue(once.isExpired());

        Timer repeating = new Timer(2, 100, true);
        // A repeating timer wraps around instead of expiring.
        repeating.advance(150);
        assertFalse(repeating.isExpired());
        assertEquals(0, repeating.getProgress(), 0);
    }

    @Test
    public void expiredAndClearedTimersLeaveTheCountAndActivityEndsOneCheckLater() {
        TimerManager timers = new TimerManager();
        ColorTile tapped = new ColorTile(0, 0, 2);
        ColorTile start = new ColorTile(0, 1, 1);
        // A timer added without an explicit limit survives a tick of exactly 200000000 and is
        // dropped after one more unit.
        timers.addTimer(tapped, 0);
        timers.addTimer(start, 2, 1000, true);

        timers.tick(200000000);
        assertEquals(1, timers.getTimers(tapped).size());
        timers.addTimer(start, 1);
        timers.tick(1);
        assertEquals(0, timers.getTimers(tapped).size());
        assertEquals(2, timers.getTimers(start).size());
        assertTrue(timers.hasActiveTimers());

        timers.clearTile(start);
        assertEquals(0, timers.getTimers(start).size());
        // The first check after the last timer goes still reports activity; only the next check
        // reports none.
        assertTrue(timers.hasActiveTimers());
        assertFalse(timers.hasActiveTimers());
    }
}

/*
 * Checks what MainActivity sets up when it starts (app name, store link, leaderboard ids, plugins,
 * and the game as its application listener) and how it passes lifecycle events and back presses to
 * the ad plugin.
 */
package go.play.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Starts MainActivity and takes it through its whole lifecycle. */
public class StartMainActivityTest extends GdxTestCase {

    /**
     * Every message the ad plugin has logged under the AdPlugin tag, oldest first;
     * PlatformServicesTest reads the same log.
     */
    static List<String> adLog() {
        return ShadowLog.getLogsForTag("AdPlugin").stream().map(item -> item.msg)
                .collect(Collectors.toList());
    }

    @Test
    public void startsWithPluginsNameStoreLinkAndLeaderboards() {
        MainActivity activity = controller.get();

        assertEquals("Black Tiles", MainActivity.appName);
        assertEquals("https://play.google.com/store/apps/details?id=go.play.blacktiles",
                MainActivity.storeUrl);
        assertEquals(8, MainActivity.leaderboardIds.length);
        assertNotNull(MainActivity.adPlugin);
        assertNotNull(MainActivity.socialPlugin);
        assertSame(game, activity.getApplicationListener());
        assertEquals("Black Tiles", game.services.getAppName());

        controller.pause().stop().destroy();
        // destroy() adds no entry, so the log ends at stop.
        assertEquals(List.of("created for go.play.blacktiles", "start", "resume", "pause", "stop"),
                adLog());
    }

    @Test
    public void backClosesAShownInterstitialElseTheActivityHandlesIt() {
        MainActivity activity = controller.get();
        game.services.showInterstitial("pause");

        // While an interstitial is shown, back only closes it and the activity keeps running.
        activity.onBackPressed();
        assertTrue(adLog().contains("interstitial closed"));
        assertFalse(activity.isFinishing());

        // With nothing left to close, back falls through to the activity, which then finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

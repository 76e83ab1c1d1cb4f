package go.play.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity and takes it through its whole lifecycle. */
public class StartMainActivityTest extends GdxTestCase {

    @Test
    public void startsWithPluginsNameStoreLinkAndLeaderboards() {
        ActivityController<TestMainActivity> controller =
                Robolectric.buildActivity(TestMainActivity.class).setup();
        MainActivity activity = controller.get();

        assertEquals("Black Tiles", MainActivity.appName);
        assertEquals("https://play.google.com/store/apps/details?id=go.play.blacktiles",
                MainActivity.storeUrl);
        assertEquals(8, MainActivity.leaderboardIds.length);
        assertNotNull(MainActivity.adPlugin);
        assertNotNull(MainActivity.socialPlugin);
        assertSame(activity.game, activity.getApplicationListener());
        assertEquals("Black Tiles", activity.game.services.getLabel());

        controller.pause().stop().destroy();
    }
}

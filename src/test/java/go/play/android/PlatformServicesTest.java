/*
 * Observes PlatformServices only through what its plugins leave behind: the ad plugin's log lines
 * and the toasts shown for leaderboards.
 */
package go.play.android;

import static go.play.android.StartMainActivityTest.adLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** GameHost requests as PlatformServices hands them to the ad and social plugins. */
public class PlatformServicesTest extends GdxTestCase {

    @Test
    public void bannerAndInterstitialFollowTheGamesRequests() {
        game.services.setBannerVisible(true);
        game.services.setBannerVisible(false);
        game.services.showInterstitial("win");
        // InterstitialLogic shows none once the activity is finishing
        controller.get().finish();
        game.services.showInterstitial("fail");

        List<String> log = adLog();
        // Only the last four entries are compared, because starting the activity has already
        // logged its lifecycle lines.
        assertEquals(List.of("banner shown", "banner hidden", "interstitial shown: win",
                "interstitial skipped: fail"), log.subList(log.size() - 4, log.size()));
    }

    @Test
    public void signInSendsEveryStoredBestThenRankingShowsTheLeaderboard() {
        // The bests are written to the same preferences file and keys that the worlds save to.
        Preferences preferences = Gdx.app.getPreferences("black.tile");
        preferences.putLong("highscore.classic", 21500);
        preferences.putLong("highscore.zen", 40);
        preferences.putLong("highscore.frozen", 30000);
        preferences.flush();

        game.services.showLeaderboard(2);
        // The first leaderboard request only signs in, so no toast is shown yet.
        assertNull(ShadowToast.getTextOfLatestToast());

        game.services.showAllLeaderboards();
        // Each stored best is listed under its own leaderboard id: classic under 1, zen under 3,
        // frozen under 8.
        assertEquals("{YOUR_LEADERBOARD_ID_1=21500, YOUR_LEADERBOARD_ID_3=40, "
                + "YOUR_LEADERBOARD_ID_8=30000}", ShadowToast.getTextOfLatestToast());
        game.services.showLeaderboard(2);
        // Level 2 is the zen leaderboard, now showing the best that was sent at sign-in.
        assertEquals("YOUR_LEADERBOARD_ID_3: 40", ShadowToast.getTextOfLatestToast());
    }
}

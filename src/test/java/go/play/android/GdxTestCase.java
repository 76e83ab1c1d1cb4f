/*
 * Gives each test a TestMainActivity that Robolectric has created, started and resumed, together
 * with the BlackTilesGame it made, all ready before the test method runs.
 */
package go.play.android;

import com.badlogic.gdx.utils.GdxNativesLoader;

import go.play.blacktiles.BlackTilesGame;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the Robolectric tests: MainActivity is started as the program starts it, so Gdx.app
 * (preferences, files, audio) and the game with its PlatformServices are in place. libGDX 0.9.9
 * ships no Arm natives and the game logic needs none, so native loading is off in every sandbox
 * that loads this class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GdxTestCase {
    static {
        // A static block sets the flag once, before any test's activity touches libGDX.
        GdxNativesLoader.disableNativesLoading = true;
    }

    protected ActivityController<TestMainActivity> controller;
    protected BlackTilesGame game;

    @Before
    public void startMainActivity() {
        controller = Robolectric.buildActivity(TestMainActivity.class).setup();
        // The game field comes from MainActivity, which TestMainActivity inherits unchanged.
        game = controller.get().game;
    }
}

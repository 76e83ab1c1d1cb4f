package go.play.android;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the Robolectric tests. libGDX 0.9.9 ships no Arm natives and the game logic needs none,
 * so native loading is off in every sandbox that loads this class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GdxTestCase {
    static {
        GdxNativesLoader.disableNativesLoading = true;
    }
}

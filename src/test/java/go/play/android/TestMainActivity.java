/*
 * Runs MainActivity unchanged, except that GL 2.0 is switched off in the configuration before
 * libGDX reads it.
 */
package go.play.android;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * MainActivity as it is, but for GL: Robolectric has no EGL, which libGDX checks when useGL20 is
 * on. No GL surface is made, so the game's create() is never called.
 */
public class TestMainActivity extends MainActivity {
    @Override
    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        // The flag has to be changed before super.initialize, which builds the libGDX application
        // from this configuration.
        config.useGL20 = false;
        super.initialize(listener, config);
    }
}

/*
 * Wires the libGDX game to Android: onCreate fills the static app name, store link and leaderboard
 * ids, starts the game with a PlatformServices host, then builds the ad and social plugins.
 * PlatformServices and SignInHandler reach these through the static fields and the game field, so
 * those fields must be set before any of their calls run. Every lifecycle callback below forwards
 * to the plugins after calling super.
 */
package go.play.android;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import go.play.blacktiles.R;
import go.play.blacktiles.BlackTilesGame;
import go.play.plugin.ads.AdPlugin;
import go.play.plugin.social.SocialPlugin;

public class MainActivity extends AndroidApplication {

    /**
     * Package-private so SignInHandler can call back into the game after a sign-in.
     */
    BlackTilesGame game;

    // social plugin
    public static SocialPlugin socialPlugin;
    // ads plugin
    public static AdPlugin adPlugin;

    // shared application
    public static String appName;
    /**
     * Built from the runtime package name, so the link follows whatever package the app is
     * installed under.
     */
    public static String storeUrl;
    public static String[] leaderboardIds;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setup resources
        appName=getString(R.string.app_name);
        storeUrl="https://play.google.com/store/apps/details?id=" + getPackageName();
        // Indexed by level in PlatformServices, which passes each GameType ordinal as the level,
        // so the order of these entries must match the enum's constant order.
        leaderboardIds = new String[] {
                "YOUR_LEADERBOARD_ID_1",
                "YOUR_LEADERBOARD_ID_2",
                "YOUR_LEADERBOARD_ID_3",
                "YOUR_LEADERBOARD_ID_4",
                "YOUR_LEADERBOARD_ID_5",
                "YOUR_LEADERBOARD_ID_6",
                "YOUR_LEADERBOARD_ID_7",
                "YOUR_LEADERBOARD_ID_8"
        };

        // Create the libGDX View
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Input comes only from touch, so the accelerometer and compass sensors are switched off.
        config.useAccelerometer = false;
        config.useCompass = false;
        config.useGL20=true;

		// The statics above are assigned before this point because the host reads them when the
		// game calls it.
		game = new BlackTilesGame(new PlatformServices());
		initialize(game, config);

        // ads plugin intialize
        adPlugin = new AdPlugin(this);
        // Interstitial timing is decided by InterstitialLogic, which is given the activity.
        adPlugin.setInterstitialShowLogic(new InterstitialLogic(this));

		// sign in plugin initialize
		socialPlugin = new SocialPlugin(this, 0, new SignInHandler(this));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart and onStop forward to the ad plugin before the social plugin.
        adPlugin.onStart();
        // start google play plugin
        socialPlugin.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

        adPlugin.onStop();
        // stop google play plugin
        socialPlugin.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adPlugin.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adPlugin.onPause();
    }

    // BEGIN: google play plugin events handling
    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        super.onActivityResult(request, response, data);
        // Sign-in and leaderboard screens return here, and the social plugin needs their result
        // codes.
        socialPlugin.onActivityResult(request, response, data);
    }
    // END

    // BEGIN: ad unit plugin events handling
    @Override
    public void onBackPressed() {
        // The ad plugin gets the first chance at the back key; the activity's default back
        // handling runs only when the plugin returns false.
        if (!adPlugin.onBackPressed())
            super.onBackPressed();
    }
    // END


}

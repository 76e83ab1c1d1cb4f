/*
 * Stand-in for the ad plugin, which can't be had here. No ad network is asked: it keeps whether
 * the banner shows and whether an interstitial is open, and says so on the log.
 */
package go.play.plugin.ads;

import android.app.Activity;
import android.util.Log;

public class AdPlugin {

    /** Asked, with the event name, whether an interstitial may show now. */
    public interface InterstitialShowLogic {
        boolean shouldShow(String event);
    }

    private static final String TAG = "AdPlugin";

    private InterstitialShowLogic showLogic;
    private boolean bannerShown;
    private boolean interstitialShown;

    public AdPlugin(Activity activity) {
        Log.i(TAG, "created for " + activity.getPackageName());
    }

    public void setInterstitialShowLogic(InterstitialShowLogic logic) {
        showLogic = logic;
    }

    public void onStart() {
        Log.i(TAG, "start");
    }

    public void onStop() {
        Log.i(TAG, "stop");
    }

    public void onResume() {
        Log.i(TAG, "resume");
    }

    public void onPause() {
        Log.i(TAG, "pause");
    }

    public void showBanner() {
        bannerShown = true;
        Log.i(TAG, "banner shown");
    }

    public void hideBanner() {
        bannerShown = false;
        Log.i(TAG, "banner hidden");
    }

    public void showInterstitial(String event) {
        if (showLogic != null && showLogic.shouldShow(event)) {
            interstitialShown = true;
            Log.i(TAG, "interstitial shown: " + event);
        } else {
            Log.i(TAG, "interstitial skipped: " + event);
        }
    }

    /** Closes a shown interstitial and reports the back press as handled. */
    public boolean onBackPressed() {
        if (!interstitialShown) {
            return false;
        }
        interstitialShown = false;
        Log.i(TAG, "interstitial closed");
        return true;
    }
}

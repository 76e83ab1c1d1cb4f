/*
 * Gives the ad plugin its rule for interstitials: any event may show one while the wrapped
 * activity is still running, and none may once it is finishing.
 */
package go.play.android;

import android.app.Activity;

import go.play.plugin.ads.AdPlugin;

/**
 * Tells the ad plugin whether to show an interstitial for an event ("pause", "win", "fail"):
 * only while the activity is not finishing.
 */
final class InterstitialLogic implements AdPlugin.InterstitialShowLogic {

    final Activity activity;

    InterstitialLogic(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldShow(String event) {
        return !activity.isFinishing();
    }
}

/*
 * Stand-in for the Google Play social and sign-in plugin, which can't be had here. Sign-in
 * succeeds at once, leaderboards are kept in memory and shown as a Toast; share, rate and the
 * publisher's apps are started as plain intents.
 */
package go.play.plugin.social;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import go.play.plugin.social.game.SignInListener;

import java.util.Map;
import java.util.TreeMap;

public class SocialPlugin {

    private final Activity activity;
    private final SignInListener listener;
    private boolean signedIn;
    // best score submitted per leaderboard id
    private final Map<String, Long> leaderboards = new TreeMap<>();

    public SocialPlugin(Activity activity, int clients, SignInListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onStart() {}

    public void onStop() {}

    public void onActivityResult(int request, int response, Intent data) {}

    public boolean isAvailable() {
        return true;
    }

    public boolean isSinedIn() {
        return signedIn;
    }

    public void signIn() {
        signedIn = true;
        listener.onSignInSucceeded();
    }

    public void submitScore(String leaderboardId, long score) {
        synchronized (leaderboards) {
            leaderboards.put(leaderboardId, score);
        }
    }

    public void showLeaderboard(String leaderboardId) {
        synchronized (leaderboards) {
            showToast(leaderboardId + ": " + leaderboards.get(leaderboardId));
        }
    }

    public void showAllLeaderboards() {
        synchronized (leaderboards) {
            showToast(leaderboards.toString());
        }
    }

    public void showToast(final String text) {
        activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_LONG).show());
    }

    public void share2Social(String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, title));
    }

    public void rate() {
        view("market://details?id=" + activity.getPackageName());
    }

    public void viewPublisherAllAppsInMarket(String publisher) {
        view("market://search?q=pub:" + Uri.encode(publisher));
    }

    private void view(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

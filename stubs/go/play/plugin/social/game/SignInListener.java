/*
 * Stand-in for the sign-in plugin's listener, which can't be had here.
 */
package go.play.plugin.social.game;

public interface SignInListener {
    void onSignInSucceeded();

    void onSignInFailed();
}

/*
 * On a successful sign-in it has the game submit its stored high scores, and it ignores sign-in
 * failures.
 */
package go.play.android;

import go.play.plugin.social.game.SignInListener;

final class SignInHandler implements SignInListener {

    final MainActivity activity;

    SignInHandler(MainActivity activity)
    {
        this.activity =  activity;
    }

    @Override
    public void onSignInSucceeded() {
        activity.game.submitHighScores();
    }

    @Override
    public void onSignInFailed() {

    }

}

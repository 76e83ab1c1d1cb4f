/*
 * Builds the message for the game-over share button and passes it to the platform share service.
 */
package go.play.blacktiles.screens;

import go.play.blacktiles.world.ClassicWorld;
import go.play.blacktiles.world.ColorWorld;
import go.play.blacktiles.world.FrozenWorld;
import go.play.framework.origin.ui.ClickListener;

final class ShareScoreCallback implements ClickListener {

    final GameOverScreen screen;
    final String scoreText;

    ShareScoreCallback(GameOverScreen parent, String scoreText) {

        this.screen = parent;
        this.scoreText = scoreText;
    }

    @Override
    public final void onClick() {

        String shareText = "Amazing! I get " + scoreText + " scores in "
                + screen.world.getTitle() + ".\n";

        // Classic, Color and Frozen worlds report the result as how the mode was finished, so
        // their message wording differs.
        if (screen.world instanceof ClassicWorld
                || screen.world instanceof ColorWorld
                || screen.world instanceof FrozenWorld) {

            shareText =
                    "Amazing! I finish the " + screen.world.getTitle() + " only " + scoreText
                            + ".\n";
        }
        screen.game.services.share(shareText);
    }
}

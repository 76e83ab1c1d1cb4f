/*
 * Click handler for the pause resume button.
 */
package go.play.blacktiles.screens;

import go.play.framework.origin.ui.ClickListener;

final class ResumePauseCallback implements ClickListener {

    final PauseScreen screen;

    ResumePauseCallback(PauseScreen parent) {

        this.screen = parent;
    }

    @Override
    public final void onClick() {

        // Reuses the screen passed to PauseScreen as backScreen rather than building a new one.
        screen.game.setScreen(screen.backScreen);
    }
}

/*
 * Click handler for the pause menu button.
 */
package go.play.blacktiles.screens;

import go.play.framework.origin.ui.ClickListener;

final class PauseMenuCallback implements ClickListener {

    final PauseScreen screen;

    PauseMenuCallback(PauseScreen parent) {

        this.screen = parent;
    }

    @Override
    public final void onClick() {

        // Opens mode selection with a new GameScreen over the current world as its back screen,
        // not the paused screen.
        screen.game.setScreen(new ModeSelectScreen(screen.game,
                new GameScreen(screen.game, screen.currentWorld)));
    }
}

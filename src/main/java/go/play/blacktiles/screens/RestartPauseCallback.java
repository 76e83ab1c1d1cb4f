/*
 * Click handler for the pause restart button.
 */
package go.play.blacktiles.screens;

import go.play.blacktiles.world.GameWorld;
import go.play.framework.origin.ui.ClickListener;

final class RestartPauseCallback implements ClickListener {

    final PauseScreen screen;

    RestartPauseCallback(PauseScreen parent) {

        this.screen = parent;
    }

    @Override
    public final void onClick() {

        ((GameWorld) screen.currentWorld).restart();
        // The world is reset in place, and the same object is handed to a new GameScreen, so play
        // begins from the reset state.
        screen.game.setScreen(new GameScreen(screen.game, screen.currentWorld));
    }
}

/*
 * Click handler for the game-over menu button.
 */
package go.play.blacktiles.screens;

import go.play.framework.origin.ui.ClickListener;

final class GoToMenuCallback implements ClickListener {
    final GameOverScreen screen;

    GoToMenuCallback(GameOverScreen parent) {
        screen = parent;
    }

    @Override
    public final void onClick() {
        // Opens mode selection with a new GameScreen over the current world as its back screen.
        screen.game.setScreen(new ModeSelectScreen(screen.game, new GameScreen(screen.game, screen.currentWorld)));
    }
}

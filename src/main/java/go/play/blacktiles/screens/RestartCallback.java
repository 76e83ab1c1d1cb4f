package go.play.blacktiles.screens;

import go.play.blacktiles.world.GameWorld;
import go.play.framework.origin.ui.ClickListener;

/**
 * Replays the finished mode with the same world object.
 */
final class RestartCallback implements ClickListener {
    final GameOverScreen screen;

    RestartCallback(GameOverScreen parent) {
        screen = parent;
    }

    @Override
    public final void onClick() {
        ((GameWorld) screen.currentWorld).restart();
        // restart runs first so that the new GameScreen starts from a reset world.
        screen.game.setScreen(new GameScreen(screen.game, screen.currentWorld));
    }
}

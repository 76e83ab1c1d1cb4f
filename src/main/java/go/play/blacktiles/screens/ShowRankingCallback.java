/*
 * Click handler that asks the platform services to show the leaderboard for the game type of the
 * world the game over screen holds.
 */
package go.play.blacktiles.screens;

import go.play.framework.origin.ui.ClickListener;

/**
 * Opens the leaderboard for the finished world's game type.
 */
final class ShowRankingCallback implements ClickListener {

    final GameOverScreen screen;

    ShowRankingCallback(GameOverScreen parent) {

        this.screen = parent;
    }

    @Override
    public final void onClick() {

        screen.game.services.showLeaderboard(screen.world.getGameTypeId());
    }
}

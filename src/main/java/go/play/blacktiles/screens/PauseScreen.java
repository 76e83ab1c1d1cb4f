/*
 * Shows the pause overlay for the round in currentWorld. The constructor sets the gold background,
 * lays out the title, the current score and the stored best, and places three buttons. render
 * draws their icons at the rectangles that touchUp tests, and each hit goes to a listener that
 * resumes, restarts or leaves for the menu.
 */
package go.play.blacktiles.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.assets.Assets;
import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.world.GameWorld;
import go.play.framework.origin.overlay.WorldScreen;
import go.play.framework.origin.ui.ClickArea;
import go.play.framework.origin.ui.TextLabel;

public final class PauseScreen extends BaseScreen {

    private static final Color pauseBackground = ColorTile.GOLD;

    /**
     * Read by the field initializer after the super constructor returns, so it takes currentWorld
     * as BaseScreen left it.
     */
    GameWorld world = (GameWorld) currentWorld;

    BlackTilesGame game;

    String title;
    TextLabel titleLabel;
    TextLabel subtitleLabel;
    TextLabel bestLabel;

    private float buttonY;
    ClickArea resumeButton;
    ClickArea restartButton;
    ClickArea menuButton;

    public PauseScreen(BlackTilesGame game, WorldScreen backScreen) {

        super(game, backScreen);
        this.game = game;

        backgroundColor = pauseBackground;
        title = "Pause";

        titleLabel = new TextLabel(title, textColor, shadowColor, Assets.fontL);

        float textX = textX(Assets.fontL, title);
        titleLabel.setPosition((int) textX, 600);

        // The middle line shows the score so far, and the line below it shows the stored best.
        String text = world.getScoreText();
        String bestText = "Best: " + world.getBestText();

        subtitleLabel = new TextLabel(text, textColor, shadowColor, Assets.fontXL);

        textX = textX(Assets.fontXL, text);
        subtitleLabel.setPosition((int) textX, 440);

        bestLabel = new TextLabel(bestText, textColor, shadowColor, Assets.fontML);

        textX = textX(Assets.fontML, bestText);
        bestLabel.setPosition((int) textX, 380);

        buttonY = 75;
        // Three 96-square areas at x 80, 200 and 320, the same places where render draws the play,
        // replay and menu icons.
        resumeButton = new ClickArea(new Rectangle(80, buttonY, 96, 96));
        resumeButton.listener = new ResumePauseCallback(this);

        restartButton = new ClickArea(new Rectangle(200, buttonY, 96, 96));
        restartButton.listener = new RestartPauseCallback(this);

        menuButton = new ClickArea(new Rectangle(320, buttonY, 96, 96));
        menuButton.listener = new PauseMenuCallback(this);

        this.game.services.setBannerVisible(true);
    }

    @Override
    public final void render(float delta) {

        super.render(delta);
        batch.begin();
        titleLabel.draw(batch);
        subtitleLabel.draw(batch);
        bestLabel.draw(batch);

        Color color = batch.getColor();

        // Black tints the icons, and the saved colour is restored so later batch draws are not
        // tinted.
        batch.setColor(Color.BLACK);

        batch.draw(Assets.playRegion, 80, buttonY, 96, 96);
        batch.draw(Assets.replayRegion, 200, buttonY, 96, 96);
        batch.draw(Assets.menuRegion, 320, buttonY, 96, 96);
        batch.setColor(color);
        batch.end();
    }

    @Override
    public final boolean touchUp(int screenX, int screenY, int pointer, int button) {

        touchPoint.set(screenX, screenY, 0);
        camera.unproject(touchPoint);
        // Each area tests the point on its own, and the event is never reported as handled.
        resumeButton.handleTouch((int) touchPoint.x, (int) touchPoint.y);
        restartButton.handleTouch((int) touchPoint.x, (int) touchPoint.y);
        menuButton.handleTouch((int) touchPoint.x, (int) touchPoint.y);
        return false;
    }
}

/*
 * Shows the results of the round held in currentWorld and offers what to do next. The constructor
 * does all the one-time work: it stores a new best score, picks the background, sets the world to
 * OVERSCREEN and lays out three text lines and the buttons. render draws icons at the same
 * rectangles that touchUp tests, and each ClickArea passes a hit to its listener, which changes
 * screen.
 */
package go.play.blacktiles.screens;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.assets.Assets;
import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.world.GameWorld;
import go.play.framework.origin.overlay.WorldScreen;
import go.play.framework.origin.ui.ClickArea;
import go.play.framework.origin.ui.TextLabel;
import go.play.framework.origin.world.MyWorld.GameState;

public final class GameOverScreen extends BaseScreen {

    private static final Color gameOverBackground = ColorTile.OLIVE;

    /**
     * Field initializers run after the super constructor returns and before the rest of this
     * constructor, so this cast reads currentWorld as it stands once BaseScreen is set up.
     */
    GameWorld world = ((GameWorld) currentWorld);
    BlackTilesGame game;

    boolean newRecord;

    TextLabel titleLabel;
    TextLabel resultLabel;
    TextLabel bestLabel;

    private float topButtonY;
    ClickArea shareButton;

    private float bottomButtonY;
    ClickArea leftButton;
    ClickArea middleButton;
    ClickArea rightButton;

    public GameOverScreen(BlackTilesGame game, WorldScreen backScreen) {

        super(game, backScreen);
        this.game = game;
        // The flag is taken before saveHighScore runs below, so it is fixed before the stored best
        // changes.
        this.newRecord = world.isNewBest();

        if (newRecord) {

            if (this.game.musicEnabled) {

                Assets.soundMzz.play();
            }
            world.saveHighScore(world.getScore());
        }
        // A world that is still alive keeps its own colour behind the results; otherwise the fixed
        // olive background is used.
        backgroundColor = currentWorld.isAlive() ? world.getColor() : gameOverBackground;
        currentWorld.setState(GameState.OVERSCREEN);

        String title = world.getTitle();

        titleLabel = new TextLabel(title, textColor, shadowColor, Assets.fontL);

        // Each label's x comes from textX for its own string and font, so it follows the text,
        // while y is fixed at 600, 440 or 380.
        float textX = textX(Assets.fontL, title);
        titleLabel.setPosition((int) textX, 600);

        String result = world.getResultText();

        resultLabel = new TextLabel(result, textColor, shadowColor, Assets.fontXL);

        textX = textX(Assets.fontXL, result);
        resultLabel.setPosition((int) textX, 440);

        // On a new record the third line announces it instead of showing the stored best.
        String text = newRecord ? "New Record!" : "Best: " + world.getBestText();

        bestLabel = new TextLabel(text, textColor, shadowColor, Assets.fontML);

        textX = textX(Assets.fontML, text);
        bestLabel.setPosition((int) textX, 380);

        topButtonY = 260;
        // Built on every game over, but drawn and tested for touches only when newRecord is true;
        // the rectangle matches the share icon that render draws.
        shareButton = new ClickArea(new Rectangle(192, topButtonY, 96, 96));
        shareButton.listener = new ShareScoreCallback(this, result);

        bottomButtonY = 75;
        // The bottom areas are 96 square at x 80, 200 and 320, the same places where render draws
        // the ranking, menu and replay icons.
        leftButton = new ClickArea(new Rectangle(80, bottomButtonY, 96, 96));
        leftButton.listener = new ShowRankingCallback(this);

        middleButton = new ClickArea(new Rectangle(200, bottomButtonY, 96, 96));
        middleButton.listener = new GoToMenuCallback(this);

        rightButton = new ClickArea(new Rectangle(320, bottomButtonY, 96, 96));
        rightButton.listener = new RestartCallback(this);

        this.game.services.setBannerVisible(true);
    }

    //when the back or escape key is pressed
    @Override
    public final boolean keyUp(int keycode) {

        if ((Keys.BACK == keycode) || (Keys.ESCAPE == keycode)) {

            // Back goes to mode selection and hands on the same backScreen this screen received.
            game.setScreen(new ModeSelectScreen(game, backScreen));
            return true;
        }
        return false;
    }

    @Override
    public final void render(float delta) {

        super.render(delta);
        batch.begin();

        titleLabel.draw(batch);
        resultLabel.draw(batch);

        if (newRecord) {

            batch.draw(Assets.shareRegion, 192, topButtonY, 96, 96);
        }
        bestLabel.draw(batch);

        Color color = batch.getColor();

        // Black tints the bottom icons; the saved colour is put back afterwards so later batch
        // draws are not tinted.
        batch.setColor(Color.BLACK);

        batch.draw(Assets.rankingRegion, 80, bottomButtonY, 96, 96);
        batch.draw(Assets.menuRegion, 200, bottomButtonY, 96, 96);
        batch.draw(Assets.replayRegion, 320, bottomButtonY, 96, 96);
        batch.setColor(color);
        batch.end();
    }

    @Override
    public final boolean touchUp(int screenX, int screenY, int pointer, int button) {

        touchPoint.set(screenX, screenY, 0);
        camera.unproject(touchPoint);
        // Each shown area tests the point on its own, and the event is always left unconsumed.
        // The share button answers only when it is drawn, on a new record.
        if (newRecord) shareButton.handleTouch((int) touchPoint.x, (int) touchPoint.y);
        leftButton.handleTouch((int) touchPoint.x, (int) touchPoint.y);
        rightButton.handleTouch((int) touchPoint.x, (int) touchPoint.y);
        middleButton.handleTouch((int) touchPoint.x, (int) touchPoint.y);
        return false;
    }
}

/*
 * Lets the player pick a game mode from a grid of labelled tiles. The names are paired into rows
 * by buildModeGrid, render fills each cell and draws its label, and touchUp maps the touched tile
 * to a mode. selectMode turns the tile position into a GameType, and startGame builds a matching
 * world in the shared currentWorld and shows a GameScreen over it. After the mode is chosen a
 * sound plays if music is on.
 */
package go.play.blacktiles.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.assets.Assets;
import go.play.blacktiles.board.Grid;
import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.model.LabeledTile;
import go.play.blacktiles.tile.LabeledRow;
import go.play.blacktiles.world.ArcadeWorld;
import go.play.blacktiles.world.BombWorld;
import go.play.blacktiles.world.ClassicWorld;
import go.play.blacktiles.world.ColorWorld;
import go.play.blacktiles.world.FrozenWorld;
import go.play.blacktiles.world.GameWorld;
import go.play.blacktiles.world.GameWorld.GameType;
import go.play.blacktiles.world.RelayWorld;
import go.play.blacktiles.world.RushWorld;
import go.play.blacktiles.world.ZenWorld;
import go.play.framework.origin.overlay.WorldScreen;
import go.play.framework.screen.util.TextLayout;

public class ModeSelectScreen extends BaseScreen {

    /**
     * Listed in pairs: row i holds entries 2i and 2i+1, so this order fixes both the grid layout
     * and the x*2+y index that selectMode and touchUp use.
     */
    private static final String[] modeNames = {
            "Classic", "Arcade",
            "Zen", "Relay",
            "Rush", "Bomb",
            "Color", "More"
    };

    BlackTilesGame game;

    protected Grid modeGrid;

    float cellWidth;
    float cellHeight;

    public ModeSelectScreen(BlackTilesGame game, WorldScreen backScreen) {

        super(game, backScreen);
        this.game = game;

        modeGrid = new Grid(buildModeGrid());

        cellWidth = modeGrid.getCellWidth();
        cellHeight = modeGrid.getCellHeight();
    }

    private void drawLine(Color color, float x1, float y1, float x2, float y2) {

        shapes.begin(ShapeRenderer.ShapeType.Line);
        shapes.setColor(color);
        shapes.line(x1, y1, x2, y2);
        shapes.end();
    }

    /**
     * Two names per row, so rowCount is half the name count rounded up; the eight names here give
     * four rows of two.
     */
    private String[][] buildModeGrid() {

        int rowCount;

        if (getModeNames().length % 2 == 0) {

            rowCount = getModeNames().length / 2;

        } else {

            rowCount = getModeNames().length / 2 + 1;
        }
        String[][] grid = new String[rowCount][2];

        for (int i = 0; i < rowCount; i++) {

            grid[i][0] = getModeNames()[i * 2];
            grid[i][1] = getModeNames()[i * 2 + 1];

        }
        return grid;
    }

    /**
     * Overridable hook for the text drawn on a tile; this version returns the tile's own label.
     */
    protected String getLabel(LabeledTile tile) {

        return tile.getLabel();
    }

    /**
     * x picks the pair and y the entry within it, matching grid[x][y] from buildModeGrid; x 2, y 1
     * is Bomb. The last cell opens the options screen instead of starting a game.
     */
    protected void selectMode(ColorTile tile) {

        if (tile.getX() == 0 && tile.getY() == 0) {

            startGame(GameType.CLASSIC);

        } else if (tile.getX() == 0 && tile.getY() == 1) {

            startGame(GameType.ARCADE);

        } else if (tile.getX() == 1 && tile.getY() == 0) {

            startGame(GameType.ZEN);

        } else if (tile.getX() == 1 && tile.getY() == 1) {

            startGame(GameType.RELAY);

        } else if (tile.getX() == 2 && tile.getY() == 0) {

            startGame(GameType.RUSH);

        } else if (tile.getX() == 2 && tile.getY() == 1) {

            startGame(GameType.BOMB);

        } else if (tile.getX() == 3 && tile.getY() == 0) {

            startGame(GameType.COLOR);

        } else if (tile.getX() == 3 && tile.getY() == 1) {

            game.setScreen(new OptionsScreen(game, this));

        }
    }

    /**
     * Replaces the shared currentWorld with a new world of the chosen type, with CLASSIC as the
     * default branch, and restarts it before the GameScreen is built on it.
     */
    protected final void startGame(GameType type) {

        currentWorld = switch (type) {

            case ARCADE -> new ArcadeWorld(game);

            case ZEN -> new ZenWorld(game);

            case RELAY -> new RelayWorld(game);

            case RUSH -> new RushWorld(game);

            case BOMB -> new BombWorld(game);

            case COLOR -> new ColorWorld(game);

            case FROZEN -> new FrozenWorld(game);

            default -> new ClassicWorld(game);

        };
        ((GameWorld) currentWorld).restart();

        game.setScreen(new GameScreen(game, currentWorld));
    }

    /**
     * buildModeGrid calls this from the constructor, so an override runs before the subclass's own
     * field initializers have run.
     */
    protected String[] getModeNames() {

        return modeNames;
    }

    //when the back or escape key is pressed
    @Override
    public boolean keyUp(int keycode) {

        // Back or Escape here quits the application rather than returning to a previous screen.
        if ((Keys.BACK == keycode) || (Keys.ESCAPE == keycode)) {

            Gdx.app.exit();
            return true;
        }
        return false;
    }

    @Override
    public void render(float delta) {

        super.render(delta);

        LabeledRow[] rows = modeGrid.getRows();
        // Rows are laid out from y 0 upward, one cell height apart, and tiles from x 0 rightward,
        // one cell width apart; if cellWidth were 240, tile 1 of row 2 would start at x 240, y 2 *
        // cellHeight.
        float rowY = 0;

        for (int rowIndex = 0; rowIndex < rows.length; rowIndex++) {

            LabeledRow row = rows[rowIndex];
            float tileX;

            for (int tileIndex = 0; tileIndex < row.getTileCount(); tileIndex++) {

                tileX = cellWidth * tileIndex;
                LabeledTile tile = (LabeledTile) row.getTiles()[tileIndex];
                Color color;

                if ("Color".equals(tile.getLabel())) {

                    // the Color mode tile is split into four coloured quarters
                    float w = cellWidth;
                    float h = cellHeight;

                    shapes.begin(ShapeRenderer.ShapeType.Filled);
                    shapes.setColor(ColorTile.ACCENT_COLORS[0]);
                    // Each quarter is half the cell both ways, offset by w / 2 and h / 2 from the
                    // tile corner.
                    shapes.rect(tileX, rowY, w / 2, h / 2);
                    shapes.setColor(ColorTile.ACCENT_COLORS[4]);
                    shapes.rect(w / 2 + tileX, rowY, w / 2, h / 2);
                    shapes.setColor(ColorTile.ACCENT_COLORS[3]);
                    shapes.rect(tileX, h / 2 + rowY, w / 2, h / 2);
                    shapes.setColor(ColorTile.ACCENT_COLORS[2]);
                    shapes.rect(w / 2 + tileX, h / 2 + rowY, w / 2, h / 2);
                    shapes.end();

                } else {

                    // Special tiles take the accent colour chosen in game.tileColor; others use
                    // the default colour for their type.
                    if (tile.isSpecial()) {

                        color = ColorTile.BLACK_ACCENT_COLORS[game.tileColor];

                    } else {

                        color = ColorTile.DEFAULT_COLORS[tile.getType()];
                    }
                    float w = cellWidth;
                    float h = cellHeight;

                    shapes.begin(ShapeRenderer.ShapeType.Filled);
                    shapes.setColor(color);
                    shapes.rect(tileX, rowY, w, h);
                    shapes.end();
                }
                // The shape renderer is ended before batch.begin, so the two never draw at the
                // same time; the label is then placed by TextLayout.centerText within these
                // bounds.
                final Rectangle tileBounds = new Rectangle(tileX, rowY, cellWidth, cellHeight);
                Vector2 labelPosition;

                batch.begin();

                // Labels starting with "Sound" use the larger fontML; type 1 tiles get white text
                // and all others black.
                if (getLabel(tile).startsWith("Sound")) {

                    labelPosition =
                            TextLayout.centerText(getLabel(tile), Assets.fontML, tileBounds);
                    Assets.fontML.setColor((1 == tile.getType()) ? Color.WHITE : Color.BLACK);
                    Assets.fontML.draw(batch, getLabel(tile), labelPosition.x,
                            labelPosition.y);

                } else {
                    labelPosition =
                            TextLayout.centerText(getLabel(tile), Assets.fontM, tileBounds);
                    Assets.fontM.setColor((1 == tile.getType()) ? Color.WHITE : Color.BLACK);
                    Assets.fontM.draw(batch, getLabel(tile), labelPosition.x,
                            labelPosition.y);
                }
                batch.end();

                // The six lines run corner to corner both ways, each with copies shifted one unit
                // to either side, so each diagonal is about three units thick.
                if ("Frozen".equals(tile.getLabel())) {

                    // thick white cross over the Frozen tile
                    drawLine(Color.WHITE, tileBounds.x, tileBounds.y + 1, tileBounds.x + tileBounds.width - 1, tileBounds.y + tileBounds.height);
                    drawLine(Color.WHITE, tileBounds.x, tileBounds.y, tileBounds.x + tileBounds.width, tileBounds.y + tileBounds.height);
                    drawLine(Color.WHITE, tileBounds.x + 1, tileBounds.y, tileBounds.x + tileBounds.width, tileBounds.y + tileBounds.height - 1);
                    drawLine(Color.WHITE, tileBounds.x + 1, tileBounds.y + tileBounds.height, tileBounds.x + tileBounds.width, tileBounds.y + 1);
                    drawLine(Color.WHITE, tileBounds.x, tileBounds.y + tileBounds.height, tileBounds.x + tileBounds.width, tileBounds.y);
                    drawLine(Color.WHITE, tileBounds.x, tileBounds.y + tileBounds.height - 1, tileBounds.x + tileBounds.width - 1, tileBounds.y);
                }
            }
            rowY += cellHeight;
        }
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        touchPoint.set(screenX, screenY, 0);
        camera.unproject(touchPoint);

        // A null tile means no mode is chosen and no sound plays.
        ColorTile tile = modeGrid.tileAt(touchPoint.x, touchPoint.y);

        if (tile != null) {

            // The mode is chosen before the sound plays, so setScreen has already been called when
            // the sound starts.
            selectMode(tile);

            int i = tile.getX();

            // This is the name index: x 3, y 0 gives 6, Color, which plays soundModeColor.
            i = i * 2 + tile.getY();

            if (game.musicEnabled) {

                Sound s = null;

                // Sound type 1 plays one shared sound for every mode; any other type plays a sound
                // per mode.
                if (1 == game.soundType) {

                    s = Assets.soundClassic;

                } else {

                    switch (i) {

                        case 0 -> s = Assets.soundModeClassic;
                        case 1 -> s = Assets.soundModeArcade;
                        case 2 -> s = Assets.soundModeZen;
                        case 3 -> s = Assets.soundModeRelay;
                        case 4 -> s = Assets.soundModeRush;
                        case 5 -> s = Assets.soundModeBomb;
                        case 6 -> s = Assets.soundModeColor;
                        case 7 -> s = Assets.soundModeMore;

                    }
                }
                s.play();
            }
        }
        return false;
    }
}

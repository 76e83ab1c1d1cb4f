/*
 * Draws a GameWorld each frame and also drives it. draw paints the background, advances the world,
 * then draws the current and next lanes, plus the previous row on a ClassicBoard. It then draws
 * the timer text and, while ready, the start hint. Board timers are ticked last. A tile's
 * appearance comes from its type and timers. A type-1 timer flashes it through a palette, a type-0
 * timer grows the played colour from the centre, and a type-2 timer on the start tile pulses a
 * "go!" label.
 */
package go.play.blacktiles.world;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import go.play.blacktiles.assets.Assets;
import go.play.blacktiles.board.Board;
import go.play.blacktiles.board.ClassicBoard;
import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.model.TapTile;
import go.play.blacktiles.tile.GreenSingle;
import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;
import go.play.blacktiles.timer.Timer;
import go.play.blacktiles.timer.TimerManager;
import go.play.framework.origin.world.MyWorld;
import go.play.framework.screen.util.TextLayout;

import java.util.ArrayList;

public final class WorldRenderer extends go.play.framework.origin.world.WorldRenderer {

	private static final Color hintColor = ColorTile.GOLD;
	private static final Color backgroundColor = Color.DARK_GRAY;
	private GameWorld world;
	/**
	 * Each helper opens and closes its own shape batch, so calls can be interleaved with
	 * SpriteBatch drawing.
	 */
	private ShapeRenderer shapes = new ShapeRenderer();

	public WorldRenderer() {
		// The projection is taken from the camera once, when the renderer is built.
		shapes.setProjectionMatrix(camera.combined);
	}

	private void drawLine(Color color, float x, float y, float x2, float y2) {
		shapes.begin(ShapeRenderer.ShapeType.Line);
		shapes.setColor(color);
		shapes.line(x, y, x2, y2);
		shapes.end();
	}
	
	private void drawText(BitmapFont font, String text, Color color, float x, float y) {
		batch.begin();
		font.setColor(color);
		font.draw(batch, text, x, y);
		batch.end();
	}
	
	private void drawBoard(Lane rows) {
		drawRows(rows, rows.getY());
	}

	/**
	 * Groups are drawn bottom-up from y, with each later group placed one row higher.
	 */
	private void drawRows(Lane lane, float y) {
		for (int j = 0; j < lane.getTiles().length; j++) {
			TileGroup group = lane.getTiles()[j];
			float width;
			if (group instanceof TileRow) {
				// Tiles of a TileRow are world.tileWidth wide; other groups use a fixed 480. Tile i
				// starts at (gap + width) * i.
				width = world.tileWidth;
			} else {
				width = 480f;
			}
			for (int i = 0; i < group.getTileCount(); i++) {
				// Only GreenSingle tiles drawn without timers get the extra gap height, which
				// closes the gap above them.
				float colGap = group instanceof GreenSingle ? world.gap : 0;
				float x = (world.gap + width) * i;
				ColorTile tile = group.getTiles()[i];
				// types 1, 2 and 3 may carry running animations
				if (2 == tile.getType() || 3 == tile.getType() || 1 == tile.getType()) {
					ArrayList<Timer> timers = world.getBoard().timers.getTimers(tile);
					// The display colour is filled first, and each timer then draws over it.
					if (timers != null && timers.size() > 0) {
						fillRect(tile.getDisplayColor(world.app.tileColor), x, y, width, world.tileHeight);
						for (Timer timer : timers) {
							float value = (float) timer.getProgress();
							if (timer.getType() == 1) {
								// Progress 0.37 gives (int)(3.7) = 3, wrapped to the palette's
								// length. The break skips any later timers on the tile.
								int index = ((int)(100f * value / 10f) % TimerManager.pinkPalette.length);
								fillRect(tile.isSpecial() ? TimerManager.greyPalette[index] : TimerManager.pinkPalette[index], x, y, width, world.tileHeight);
								break;
							}
							if (timer.getType() == 0) {
								// The played colour is inset by gap on each side. Progress 0
								// leaves no width, 0.5 leaves the centre half, and 1 fills the
								// tile.
								float gap = width / 2f * (1 - value);
								fillRect(tile.getColor(world.app.tileColor), x + gap, y, width - gap * 2, world.tileHeight + world.gap);
							}
						}
					} else {
						drawTile(tile, x, y, width, world.tileHeight);
					}
				} else {
					drawTile(tile, x, y, width, world.tileHeight + colGap);
				}
				// draw the go! flag
				if (world.getBoard().isStartTile(tile)) {
					for (Timer timer : world.getBoard().timers.getTimers(tile)) {
						if (timer.getType() == 2) {
							// Progress 0 or 1 gives (1 + 3) * 0.3 = 1.2, and progress 0.5 gives
							// 0.9, so the label shrinks and grows back over each cycle.
							float scale = (Math.abs((float)((timer.getProgress() - 0.5) * 2)) + 3) * 0.3f;
							if (world.getBoard().isCurrentTile(tile)) {
								BitmapFont font = Assets.fontM;
								Color color = Color.WHITE;
								Rectangle rect = new Rectangle(x, y, world.tileWidth, world.tileHeight);
								String text = "go!";
								float fontScale = font.getScaleX();
								font.setScale(scale * fontScale);
								Vector2 pos = TextLayout.centerText(text, font, rect);
								drawText(font, text, color, pos.x, pos.y);
								// The font's scale is restored because Assets.fontM is shared with
								// the timer text.
								font.setScale(fontScale);
							}
						}
					}
				}
			}
			// Each group sits tileHeight + gap above the previous one.
			y += world.tileHeight + world.gap;
		}
	}
	
	/**
	 * An active TapTile gets a white X. Each diagonal is three lines a pixel apart, which makes it
	 * thicker.
	 */
	private void drawTile(ColorTile tile, float x, float y, float width, float height) {
		fillRect(tile.getColor(world.app.tileColor), x, y, width, height);
		if (tile instanceof TapTile && ((TapTile)tile).isActive()) {
			drawLine(Color.WHITE, x, y + 1, x + width - 1, y + height);
			drawLine(Color.WHITE, x, y, x + width, y + height);
			drawLine(Color.WHITE, x + 1, y, x + width, y + height - 1);
			drawLine(Color.WHITE, x + 1, y + height, x + width, y + 1);
			drawLine(Color.WHITE, x, y + height, x + width, y);
			drawLine(Color.WHITE, x, y + height - 1, x + width - 1, y);
		}
	}
	
	private void fillRect(Color color, float x, float y, float width, float height) {
		shapes.begin(ShapeRenderer.ShapeType.Filled);
		shapes.setColor(color);
		shapes.rect(x, y, width, height);
		shapes.end();
	}
	
	@Override
	protected final void draw(MyWorld w, float deltaTime) {
		world = (GameWorld) w;
		shapes.begin(ShapeRenderer.ShapeType.Filled);
		shapes.setColor(backgroundColor);
		shapes.rect(0, 0, world.getWidth(), world.getHeight());
		shapes.end();
		// The world is updated before drawing, so the frame shows the new state.
		world.update(deltaTime);
		Board board = world.getBoard();
		drawBoard(board.getCurrentRows());
		drawBoard(board.getNextRows());
		if (board instanceof ClassicBoard) {
			Lane lane = ((ClassicBoard) board).getPreviousRow();
			if (lane != null) {
				// The previous row sits one screen height below the current lane.
				drawRows(lane, board.getCurrentRows().getY() - world.getHeight());
			}
		}
		batch.begin();
		String text = world.getTimerText();
		Assets.fontM.setColor(ColorTile.RED);
		int y = world.getHeight() - 6;
		// Centres the timer text horizontally, 6 units below the top edge.
		int x = world.getWidth() / 2 - (int) Assets.fontM.getBounds(text).width / 2;
		Assets.fontM.draw(batch, text, x, y);
		batch.end();
		// Before the first tap, the bottom row is covered by a gold band with the start prompt.
		if (world.isReady()) {
			shapes.begin(ShapeRenderer.ShapeType.Filled);
			shapes.setColor(hintColor);
			shapes.rect(0f, 0f, world.getWidth(), world.tileHeight);
			shapes.end();
			drawText(Assets.fontML, "Tap the \"go!\" tile to start!", Color.WHITE, 40, world.tileHeight / 2 + (int)Assets.fontML.getBounds(" ").height);
		}
		// Timers are ticked after drawing, so this frame shows their progress from before the
		// tick.
		world.getBoard().timers.tick((long)(deltaTime * 8 * 100000000f));
	}
	
}

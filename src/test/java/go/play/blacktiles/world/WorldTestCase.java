/*
 * Gives world tests a base that swaps each Sound field of Assets for a proxy recording the field's
 * name on every play call. It restarts a world before use and turns a tile into a touch by finding
 * the tile's centre from its lane, row and column. Taps all go through GameWorld.onTouch, so tests
 * reach tiles through the world's own touch handling.
 */
package go.play.blacktiles.world;

import com.badlogic.gdx.audio.Sound;

import go.play.android.GdxTestCase;
import go.play.blacktiles.assets.Assets;
import go.play.blacktiles.board.Board;
import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.model.ColorTile;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

/**
 * Worlds built as the mode menu builds them, with the game MainActivity made. Taps go through
 * GameWorld.onTouch at a tile's centre; every Assets sound records its name when played.
 */
public abstract class WorldTestCase extends GdxTestCase {

    protected final List<String> played = new ArrayList<>();

    @Before
    public void recordSounds() throws IllegalAccessException {
        // Passing null as the target to set works only because these fields are static.
        for (Field field : Assets.class.getFields()) {
            if (field.getType() == Sound.class) {
                String name = field.getName();
                field.set(null, Proxy.newProxyInstance(Sound.class.getClassLoader(),
                        new Class<?>[] {Sound.class}, (proxy, method, args) -> {
                            if (method.getName().equals("play")) played.add(name);
                            // Gives 0L for methods returning long, such as play, since a null
                            // there cannot be unboxed and would throw; every other method gets
                            // null.
                            return method.getReturnType() == long.class ? 0L : null;
                        }));
            }
        }
    }

    protected <W extends GameWorld> W start(W world) {
        // Returning the same instance lets a test restart and keep the world in one expression.
        world.restart();
        return world;
    }

    /** Centre of a tile on the board, in world coordinates. */
    protected static float[] centre(Board board, ColorTile tile) {
        // Searches the current lane first and then the next one.
        for (Lane lane : new Lane[] {board.getCurrentRows(), board.getNextRows()}) {
            for (int row = 0; row < lane.getTiles().length; row++) {
                ColorTile[] tiles = lane.getTiles()[row].getTiles();
                for (int column = 0; column < tiles.length; column++) {
                    if (tiles[column] == tile) {
                        // Columns are 120 wide and rows 200 high, so column 2, row 1 of a lane at
                        // y 0 has its centre at (300, 300).
                        return new float[] {column * 120 + 60, lane.getY() + row * 200 + 100};
                    }
                }
            }
        }
        // Throwing AssertionError fails the calling test when the tile is in neither lane.
        throw new AssertionError("tile is not on the board");
    }

    protected static void tap(GameWorld world, ColorTile tile) {
        float[] centre = centre(world.getBoard(), tile);
        world.onTouch(centre[0], centre[1]);
    }

    protected static void tapCurrent(GameWorld world) {
        tap(world, world.getBoard().getCurrentTile());
    }

    /** The tile beside the current one, in its row: one not to be tapped. */
    protected static ColorTile besideCurrent(GameWorld world) {
        float[] centre = centre(world.getBoard(), world.getBoard().getCurrentTile());
        // Centres left of 360 take the next column to the right and the others take the one to the
        // left, so 300 gives 420 and 420 gives 300.
        return world.getBoard().tileAt(centre[0] < 360 ? centre[0] + 120 : centre[0] - 120, centre[1]);
    }
}

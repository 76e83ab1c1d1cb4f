/*
 * Builds rows and single tiles directly and checks which tile of a row is special, and which
 * colour a tile shows for its type, its row and its own colour.
 */
package go.play.blacktiles.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import com.badlogic.gdx.graphics.Color;

import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.model.LabeledTile;

import org.junit.Test;

/** A row's one special tile, and the colours a tile shows by type and row. */
public class TilesTest {

    @Test
    public void aRowHasOneSpecialTileAtItsIndex() {
        // The constructor's argument is the index of the row's one type 1 tile.
        TileRow row = new TileRow(2);
        assertSame(row.getTiles()[2], row.getSpecialTile());
        assertEquals(1, row.getSpecialTile().getType());
        assertEquals(0, row.getTiles()[0].getType());
        assertEquals(3, new BombRow().getSpecialTile().getType());

        TileRow none = new TileRow(0, 4, 7);
        for (ColorTile tile : none.getTiles()) assertEquals(0, tile.getType());
        // With this constructor no tile is made special, and asking for the special tile indexes
        // outside the array.
        assertThrows(ArrayIndexOutOfBoundsException.class, none::getSpecialTile);

        LabeledRow labels = new LabeledRow(3, new String[] {"Zen", "Relay"}, 1);
        assertEquals("Relay", ((LabeledTile) labels.getSpecialTile()).getLabel());
        // The special tile is the one labelled "Relay", at index 1, and it takes x 3 from the
        // first argument.
        assertEquals(3, labels.getSpecialTile().getX());
    }

    @Test
    public void colourFollowsTypeAndRow() {
        ColorTile black = new ColorTile(0, 0, 1);
        // An untapped type 1 tile takes its colour from BLACK_ACCENT_COLORS at the row index
        // passed in.
        assertEquals(ColorTile.BLACK_ACCENT_COLORS[2], black.getColor(2));
        assertTrue(black.isSpecial());
        black.setType(2);
        // Once tapped (type 2), the two getters differ: getColor gives gray and getDisplayColor
        // gives black.
        assertEquals(Color.GRAY, black.getColor(0));
        assertEquals(Color.BLACK, black.getDisplayColor(0));
        assertFalse(black.isSpecial());
        assertEquals(Color.WHITE, new ColorTile(0, 0, 0).getColor(3));

        ColorTile purple = new ColorTile(0, 0, 1, ColorTile.PURPLE);
        assertEquals(ColorTile.PURPLE, purple.getColor(0));
        // Type 3 overrides the tile's own colour in both getters.
        purple.setType(3);
        assertEquals(ColorTile.RED, purple.getColor(0));
        assertEquals(ColorTile.RED, purple.getDisplayColor(0));
    }
}

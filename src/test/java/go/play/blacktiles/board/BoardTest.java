/*
 * Builds plain and classic boards with 120 by 200 cells and speed -400, then checks hit areas, row
 * stepping and lane hand-over using world coordinates and elapsed time.
 */
package go.play.blacktiles.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.lane.PlainLane;
import go.play.blacktiles.lane.UniformLane;
import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.model.LabeledTile;
import go.play.blacktiles.tile.TileRow;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Hit areas, row stepping and lane hand-over of the boards, and the menu grid's lookup. */
public class BoardTest {

    /**
     * Casts to TileRow, so it only works on rows that are TileRows, not on a start lane's
     * WhiteSingle at index 0.
     */
    static ColorTile special(Lane lane, int row) {
        return ((TileRow) lane.getTiles()[row]).getSpecialTile();
    }

    static Board board() {
        // Width 118 plus gap 2 gives 120-wide cells, and height 198 plus 2 gives 200-tall rows; at
        // -400 the board moves down one row every 0.5 s.
        Board board = new Board(118, 198, 2, -400);
        board.reset();
        return board;
    }

    @Test
    public void hitAreasEnlargeTheCurrentTileKeepStrictEdgesAndSkipRowsOffScreen() {
        Board board = board();
        ColorTile start = board.getCurrentTile();
        // getY() gives the tile's column here, so x is that column's centre; column 1, for
        // example, gives 180.
        float x = start.getY() * 120 + 60;
        // 30% of a cell beyond its edges still hits the current tile
        assertSame(start, board.tileAt(x + 90, 300));
        assertSame(start, board.tileAt(x, 150));
        assertSame(special(board.getCurrentRows(), 2), board.tileAt(special(board.getCurrentRows(), 2).getY() * 120 + 60, 500));
        // a point on an edge between two tiles hits neither
        assertNull(board.tileAt(240, 500));

        // rows wholly below the screen have no hit areas
        board.getCurrentRows().reset(-450);
        // After reset to -450, row 1 spans -250 to -50, wholly below 0, so even the enlarged
        // current tile gets no hit.
        assertNull(board.tileAt(x, -100));
        // Row 2 now spans -50 to 150, so its part below 0 still takes hits; x 60 is in column 0.
        assertSame(board.getCurrentRows().getTiles()[2].getTiles()[0], board.tileAt(60, -40));
    }

    @Test
    public void eachStepMovesOneRowAndHandsOverToTheNextLaneUniformAfterPause() {
        Board board = board();
        Lane first = board.getCurrentRows();
        Lane second = board.getNextRows();
        // 0.5 s at -400 moves the board 200, exactly one row, so the current tile moves from row 1
        // to row 2.
        board.update(0.5f);
        assertSame(special(first, 2), board.getCurrentTile());
        board.update(0.5f);
        board.update(0.5f);
        assertSame(special(second, 0), board.getCurrentTile());

        board.pause();
        board.update(0.5f);
        assertSame(second, board.getCurrentRows());
        assertSame(special(second, 1), board.getCurrentTile());
        // After pause, the lane created to follow the current one is a UniformLane stacked on the
        // current lane's top.
        assertTrue(board.getNextRows() instanceof UniformLane);
        assertEquals(second.getTop(), board.getNextRows().getY(), 0);
    }

    @Test
    public void classicBoardScansForTheCurrentRowAndReportsMissedTiles() {
        ClassicBoard board = new ClassicBoard(118, 198, 2, -400);
        board.reset();
        Lane first = board.getCurrentRows();
        List<ColorTile> missed = new ArrayList<>();

        // 0.1 s moves the lane only 40, and the scan still finds row 1 as the current row.
        board.update(0.1f, missed::add);
        assertSame(special(first, 1), board.getCurrentTile());
        // Type 2 marks the tile as tapped, so the next scan passes over it to row 2.
        special(first, 1).setType(2);
        board.update(0.1f, missed::add);
        assertSame(special(first, 2), board.getCurrentTile());

        // row 2 (400 to 600) scrolls below 0 untapped
        board.update(1.4f, missed::add);
        // After 1.6 s in all the lane has moved 640, so row 2 spans -240 to -40 and its untapped
        // tile is reported once.
        assertEquals(List.of(special(first, 2)), missed);
        assertSame(special(first, 3), board.getCurrentTile());

        board.update(1f, null);
        // One more second makes 1040 in all, past the lane's 800 top, so the lane is handed over
        // and a PlainLane follows.
        assertSame(first, board.getPreviousRow());
        assertTrue(board.getCurrentRows() instanceof PlainLane);
    }

    @Test
    public void gridKeepsRowsBottomUpAndGivesSharedBordersToTheLowerLeftCell() {
        Grid grid = new Grid(new String[][] {{"a", "b"}, {"c", "d"}});
        // Rows are given top first, so "c", the first entry of the second array, is the
        // bottom-left cell; each cell is 240 by 400.
        assertEquals("c", ((LabeledTile) grid.tileAt(100, 100)).getLabel());
        assertEquals("b", ((LabeledTile) grid.tileAt(300, 500)).getLabel());
        assertEquals("c", ((LabeledTile) grid.tileAt(240, 400)).getLabel());
        assertNull(grid.tileAt(500, 100));
        // c and b have type 1 and d has type 0, so the cell types alternate like a checkerboard.
        assertEquals(1, grid.tileAt(100, 100).getType());
        assertEquals(1, grid.tileAt(300, 500).getType());
        assertEquals(0, grid.tileAt(300, 100).getType());
    }
}

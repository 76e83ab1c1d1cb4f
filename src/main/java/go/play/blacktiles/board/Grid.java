/*
 * Lays out a fixed 480 by 800 area as a grid of labeled rows taken from a table of codes and maps
 * touch points to tiles. Rows are stored bottom-up: rows[0] holds the last code row and sits at y
 * 0.
 */
package go.play.blacktiles.board;

import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.tile.LabeledRow;

public final class Grid {

    float cellWidth;
    float cellHeight;
    LabeledRow[] rows;

    public Grid(String[][] codes) {
        // With four codes per row, each cell is 120 wide. The table must have at least one row or
        // this index fails.
        cellWidth=480.0F/codes[0].length;
        cellHeight=800.0F/codes.length;

        rows = new LabeledRow[codes.length];
        for(int i=0;i<codes.length;i++)
            rows[i] = new LabeledRow(codes.length-1-i, codes[codes.length-1-i], i%2);
    }

    public final ColorTile tileAt(float x, float y) {
        float rowY = 0;

        for(int i=0;i<rows.length;i++)
        {
            LabeledRow row=rows[i];
            for(int s=0;s<row.getTileCount();s++) {
                float cellX=cellWidth*s;
                // The bounds are inclusive, so a point on a shared edge goes to the earlier cell;
                // with 120-wide cells, x equal to 240 matches column 1.
                if(x>=cellX && x<=cellX+cellWidth)
                    if(y>=rowY && y<=rowY+cellHeight)
                        return row.getTiles()[s];
            }
            rowY+=cellHeight;
        }

        return null;
    }

    public final LabeledRow[] getRows() {
        return rows;
    }

    public final float getCellWidth()
    {
        return cellWidth;
    }

    public final float getCellHeight()
    {
        return cellHeight;
    }

}

package go.play.blacktiles.board;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.tile.TileRow;

// classic game board
public class ClassicBoard extends Board  {

    Lane previousRow;

    public ClassicBoard(int width, int height, int gap, int speed)
    {
        super(width, height, gap, speed);
    }

    @Override
    public final void reset() {
        super.reset();
        previousRow=null;
    }

    /**
     * Finds the current row by scanning the lanes each frame, not by counting steps.
     */
    public final void update(float delta, TileListener listener) {
        currentRows.update(delta);
        nextRows.update(delta);

        TileRow current = null;

        // check for previous row for any special tile
        for(int i=0; i<4; i++) {
            if(currentRows.getTiles()[i] instanceof TileRow) {
                TileRow row = (TileRow) currentRows.getTiles()[i];
                // The row's top edge is below 0, so it has scrolled past. A special tile there is
                // reported again on every update while the row stays in the current lane.
                if(currentRows.getY()+rowHeight()*(i+1)<0) {
                    // previous row, if not tapped send callback
                    if(row.getSpecialTile().isSpecial() && listener!=null) {
                        listener.onTileMissed(row.getSpecialTile());
                    }
                }
                // current row
                else {
                    // Type 1 marks the tile to play next; the first such row still on screen wins.
                    if(row.getSpecialTile().getType()==1) {
                        // found! store this row as current row
                        current=row;
                        break;
                    }
                }
            }
        }

        // if not found special tile in current and previous, check next group
        if(current==null) {
            for(int i=0;i<4;i++) {
                // Casts without checking, so every row of the next lane must be a TileRow.
                TileRow row = (TileRow)nextRows.getTiles()[i];
                if(row.getSpecialTile().isSpecial()) {
                    currentRow=row;
                    // mark this row as current, then advance
                    advance();
                    return;
                }
            }
        }

        // set current row before advance
        currentRow = current;
        advance();
    }

    /**
     * Replaces Board's step counting. It only swaps lanes, or places a next lane that left the
     * screen back above the current top.
     */
    @Override
    protected final void advance() {
        if(currentRows.isOffScreen()) {
            // previous first row off the display, we use the second one as first
            previousRow=currentRows;
            currentRows = nextRows;
            nextRows = createNextRows();
        } else if(nextRows.isOffScreen())
            nextRows.reset(currentRows.getTop());
    }

    public final Lane getPreviousRow()
    {
        return previousRow;
    }

}

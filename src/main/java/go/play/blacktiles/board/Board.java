package go.play.blacktiles.board;

import com.badlogic.gdx.math.Rectangle;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.lane.PlainLane;
import go.play.blacktiles.lane.StartLane;
import go.play.blacktiles.lane.UniformLane;
import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;
import go.play.blacktiles.timer.TimerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// base class for all boards
public class Board
{
    // list storage to store boundates of board hit areas
    private List<Rectangle[]> hitAreas = new ArrayList<>();
    // maps each hit rectangle to its tile
    private static final Map<Rectangle, ColorTile> rectangleTiles = new HashMap<>();

    // current lane, scrolls down on screen
    Lane currentRows;
    // next lane, scrolls down on screen
    Lane nextRows;

    /**
     * Cell size without the gap; cellWidth and rowHeight add the gap.
     */
    int width;
    int height;
    int speed;
    // gap between two tiles
    int gap;

    // row holding the tile to play next
    TileRow currentRow=null;
    /**
     * Row of the first tile played; isStartTile compares against it.
     */
    TileRow startRow=null;

    // row index in a group
    int rowIndex=1;

    public TimerManager timers;

    boolean paused;

    /**
     * Lanes and timers are created only by reset, which must run before update, setSpeed or
     * advance.
     */
    public Board(int width, int height, int gap, int speed)
    {
        this.width = width;
        this.height = height;
        this.speed = speed;
        this.gap = gap;
    }

    /**
     * One rectangle per tile, left to right. The current row's tile grows by 30% of a cell on each
     * side: width 100 and gap 2 give a 163.2-wide area starting 30.6 to the left.
     */
    private final void layoutRow(TileGroup group, float rowY) {
        float rowX = 0;

        Rectangle[] rectangles = new Rectangle[group.getTileCount()];
        boolean extraArea = false;
        for(int i=0;i<group.getTileCount(); i++)
        {
            Rectangle rectangle;
            if(this.currentRow.getSpecialTile()==group.getTiles()[i])
            {
                extraArea =true;
                float extraWidth = cellWidth()*0.3f;
                float extraHeight = rowHeight()*0.3f;
                rectangle = new Rectangle(rowX- extraWidth, rowY-extraHeight,cellWidth()+extraWidth*2,rowHeight()+extraHeight*2);
                // enlarged area of the current tile is checked first
                for(int index=i; index>0; index--)
                    rectangles[index]=rectangles[index-1];
                rectangles[0]=rectangle;
            }
            else {
                rectangle = new Rectangle(rowX, rowY, cellWidth(), rowHeight());
                rectangles[i]=rectangle;
            }
            rectangleTiles.put(rectangle, group.getTiles()[i]);
            rowX+=cellWidth();
        }

        // A row with an enlarged area goes to the front, so it is tested before the neighbour rows
        // it overlaps.
        if(extraArea) hitAreas.add(0, rectangles);
        else hitAreas.add(rectangles);

    }

    // return to total of cell width including gap
    private final float cellWidth()
    {
        return width+gap;
    }

    /**
     * Rebuilds every hit area from the current lane positions on each call. Returns null before
     * reset or when no area contains the point.
     */
    public final ColorTile tileAt(float x, float y) {
        float rowY;

        if(currentRow!=null)
        {
            hitAreas.clear();
            // rectangleTiles is static and shared by all boards; each call clears it.
            rectangleTiles.clear();

            // calculate rectangles for current rows
            rowY = currentRows.getY();
            for(int i=0; i<currentRows.getTiles().length; i++)
            {
                // Skips current rows lying wholly below 0.
                if(rowY+rowHeight()>0) layoutRow(currentRows.getTiles()[i], rowY);
                rowY+=rowHeight();
            }

            rowY = nextRows.getY();
            for(int i=0; i<nextRows.getTiles().length; i++)
            {
                // Skips next rows starting at or above 800, the screen height also used by Grid.
                if(rowY<800) layoutRow(nextRows.getTiles()[i], rowY);
                rowY+=rowHeight();
            }

            // look up the tile under the point
            for (Rectangle[] rectangles : hitAreas) {
                // The first rectangle's vertical band filters the whole row; an enlarged area,
                // always first, spans the row's full height. All bounds are strict, so a point
                // exactly on an edge hits nothing.
                if (y > rectangles[0].y && y < rectangles[0].y + rectangles[0].height)
                    for (Rectangle rectangle : rectangles) {
                        if (y > rectangle.y && y < rectangle.y + rectangle.height && x > rectangle.x && x < rectangle.x + rectangle.width) {
                            return rectangleTiles.get(rectangle);
                        }
                    }
            }
        }
        return null;
    }

    /**
     * currentRows must exist before createNextRows, which reads its top. Row 1 of the first lane
     * is taken as the start tile.
     */
    public void reset() {
        paused=false;

        rowIndex=1;
        timers = new TimerManager();

        // initialize current row
        currentRows = createCurrentRows();

        nextRows = createNextRows();

        // we know first tile is start and in middle
        startRow = currentRow = (TileRow)currentRows.getTiles()[1];
    }

    public final void update(float delta) {
        currentRows.update(delta);
        nextRows.update(delta);

        advance();
    }

    public final void setSpeed(int value) {
        speed=value;
        currentRows.setSpeed(value);
        // The next lane is moved to the current lane's top so no gap opens at the new speed.
        nextRows.setPositions(currentRows.getTop(), value);
    }

    public final boolean isStartTile(ColorTile tile) {
        return startRow.getSpecialTile()==tile;
    }

    /**
     * Lanes hold rows 0 to 3. When the current lane leaves the screen, the next one takes over and
     * a new lane is made; after pause, that new lane is uniform. Otherwise the current row moves
     * up one, and at 4 it wraps to row 0 of the next lane.
     */
    protected void advance() {
        if(currentRows.isOffScreen()) {
            // previous first row off the display, we use the second one as first
            currentRows = nextRows;

            // if not paused create next row, otherwise a uniform one
            if(!paused)
                nextRows = createNextRows();
            else
                nextRows = new UniformLane(currentRows.getTop(), speed);

            // second row of the new group becomes current
            currentRow =  (TileRow)currentRows.getTiles()[1];
            rowIndex++;
        } else {
            rowIndex++;

            // if we reach to end next is beggining
            if(rowIndex==4) {
                rowIndex=0;
                // If that row is not a TileRow, the current row stays where it was.
                if(nextRows.getTiles()[rowIndex] instanceof TileRow)
                    currentRow = (TileRow) nextRows.getTiles()[rowIndex];
            } else
                currentRow = (TileRow)currentRows.getTiles()[rowIndex];

        }
    }

    public final boolean isCurrentTile(ColorTile tile) {
        return currentRow.getSpecialTile()==tile;
    }

    /**
     * Subclass hook for the first lane.
     */
    protected Lane createCurrentRows() {
        return new StartLane(speed);
    }

    /**
     * Subclass hook for later lanes; needs currentRows already set.
     */
    protected Lane createNextRows() {
        return new PlainLane(currentRows.getTop(), speed);
    }

    // from now on next rows are uniform lanes
    public final void pause() {
        paused=true;
    }

    public final void scrollRows() {
        // Halts scrolling of both lanes.
        currentRows.stop();
        nextRows.stop();
    }

    protected final float rowHeight() {
        return height+ gap;
    }

    public final ColorTile getCurrentTile()
    {
        return currentRow.getSpecialTile();
    }

    public final int getSpeed() {
        return speed;
    }

    public final Lane getCurrentRows() {
        return currentRows;
    }

    public final Lane getNextRows() {
        return nextRows;
    }

}

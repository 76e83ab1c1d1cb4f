package go.play.blacktiles.board;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.lane.random.EndLane;
import go.play.blacktiles.lane.random.RandomLane;

/**
 * Classic scanning and miss reporting, starting with an end lane and followed by random lanes.
 */
public final class ArcadeBoard extends ClassicBoard  {

    public ArcadeBoard(int width, int height, int gap, int speed)
    {
        super(width, height, gap, speed);
    }

    @Override
    protected final Lane createCurrentRows() {
        return new EndLane(speed);
    }

    @Override
    protected final Lane createNextRows() {
        return new RandomLane(currentRows.getTop(), speed);
    }

}

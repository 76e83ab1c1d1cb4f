/*
 * A Board that keeps all of ClassicBoard's scanning and miss handling and only picks the lanes: a
 * RandomStartLane at y 0, then RandomLanes, so bomb rows turn up.
 */
package go.play.blacktiles.board;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.lane.random.RandomLane;
import go.play.blacktiles.lane.random.RandomStartLane;

/**
 * Classic scanning and miss reporting, starting with an end lane and followed by random lanes.
 */
public final class BombBoard extends ClassicBoard  {

    public BombBoard(int width, int height, int gap, int speed)
    {
        super(width, height, gap, speed);
    }

    @Override
    protected final Lane createCurrentRows() {
        return new RandomStartLane(speed);
    }

    @Override
    protected final Lane createNextRows() {
        // Each new lane starts at the current lane's top, so consecutive lanes meet with no gap.
        return new RandomLane(currentRows.getTop(), speed);
    }

}

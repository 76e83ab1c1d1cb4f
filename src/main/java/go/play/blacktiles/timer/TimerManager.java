/*
 * Holds the timers of each tile and a running count of them. tick advances every timer and drops
 * the ones that expire. clearTile removes all timers of one tile, and hasActiveTimers reports
 * whether any are still running. The two palettes are shared color tables.
 */
package go.play.blacktiles.timer;

import com.badlogic.gdx.graphics.Color;

import go.play.blacktiles.model.ColorTile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class TimerManager {

    // pink color palette
    public static final Color[] pinkPalette = {
            ColorTile.RED, Color.valueOf("ff6b6a"),Color.valueOf("ffa5a9"), Color.valueOf("ffdce2"), Color.WHITE
    };
    // grey color palette
    public static final Color[] greyPalette = {
            Color.BLACK,Color.valueOf("353839"), Color.valueOf("808989"), Color.valueOf("cbd6d6"), Color.WHITE
    };

    // number of running timers
    int timerCount=0;

    // timers were running on the previous check
    boolean wasActive=false;

    /**
     * One list per tile. The lists stay in the map after they are emptied, so getTimers can return
     * an empty list as well as null.
     */
    public Map<ColorTile, ArrayList<Timer>> timersByTile = new HashMap<>();

    public final void tick(long delta) {
        ArrayList<Timer> finished = new ArrayList<>();
        // loop through current timers
        for (ArrayList<Timer> timers : timersByTile.values()) {
            for (Timer timer : timers) {
                timer.advance(delta);

                // Repeating timers never reach this branch, so they stay until clearTile removes
                // them.
                if (timer.isExpired()) {
                    finished.add(timer);
                    timerCount--;
                }
            }

            for (Timer timer : finished) {
                timers.remove(timer);
            }
        }
    }

    public final void clearTile(ColorTile tile) {
        ArrayList<Timer> timers = timersByTile.get(tile);
        if(timers!=null) {
            // The count drops by the whole list size first, and only then is the list emptied.
            timerCount-= timers.size();
            timers.clear();
        }
    }

    public final void addTimer(ColorTile tile, int type) {
        // This is a one-shot timer with a limit of 200000000, counted in the same units as the
        // delta passed to tick.
        addTimer(tile, type, 200000000, false);
    }

    public final void addTimer(ColorTile tile, int type, int limit, boolean repeat) {
        ArrayList<Timer> timers;

        // A second timer on the same tile is added to that tile's existing list.
        if(timersByTile.containsKey(tile))
            timers = timersByTile.get(tile);
        else
            timers = new ArrayList<>();

        timers.add(new Timer(type, limit, repeat));
        timersByTile.put(tile, timers);

        timerCount++;
    }

    // true while timers are running, and once more on the first
    // check after the last timer has finished
    public final boolean hasActiveTimers() {
        boolean active=false;

        // When the count drops to zero, the first call still returns true and clears wasActive.
        // Only later calls return false.
        if(timerCount!=0) {
            active=true;
            wasActive=true;
        } else if(timerCount==0 && wasActive) {
            active=true;
            wasActive=false;
        }

        return active;
    }

    // get timers for specific tile
    public final ArrayList<Timer> getTimers(ColorTile tile) {
        return timersByTile.get(tile);
    }
}

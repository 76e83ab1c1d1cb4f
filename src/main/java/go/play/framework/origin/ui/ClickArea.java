/*
 * Touch hit area that reports whether a point lies inside its rectangle and, if so, fires an
 * optional ClickListener before returning true, so callers can stop offering the touch elsewhere.
 */
package go.play.framework.origin.ui;

import com.badlogic.gdx.math.Rectangle;

public final class ClickArea
{
	public Rectangle bounds = new Rectangle();
	public boolean pressed;
	public ClickListener listener;
	
	public ClickArea(Rectangle position) {
		
		// The given rectangle is kept by reference, so later changes to it move the area.
		this.bounds = position;
	}

	public final boolean handleTouch(int x, int y) {
		pressed=false;
			// strictly inside the bounds: notify the listener and consume the touch
			if(x>bounds.x && x<(bounds.x+bounds.width) && y>bounds.y && y<(bounds.y+bounds.height)) 
			{
				if(listener!=null) 
				{
					listener.onClick();
				}
				return true;
			}
		return false;
	}
		
}

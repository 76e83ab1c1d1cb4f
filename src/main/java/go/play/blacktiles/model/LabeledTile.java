/*
 * A tile with a text label and no colour of its own; the label can be replaced after construction,
 * as LabeledRow does.
 */
package go.play.blacktiles.model;

public final class LabeledTile extends ColorTile {
	private String label;
	
	public LabeledTile(int x, int y, int type, String label) {
		super(x, y, type);
		this.label = label;
	}
	
	public final void setLabel(String label) {
		this.label = label;
	}
	
	public final String getLabel() {
		return label;
	}
}

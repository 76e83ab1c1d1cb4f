/*
 * Callback that ClickArea invokes once per touch inside its bounds.
 */
package go.play.framework.origin.ui;

public interface ClickListener {
    void onClick();
}

/*
 * Called after a tap without a drag, with an index inside the items.
 */
package component.wheelview;

/**
 * Told when a row of a wheel is tapped.
 */
public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}

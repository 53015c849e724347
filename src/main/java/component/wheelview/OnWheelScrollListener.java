/*
 * Started once a finger passes the touch slop; finished on lift or cancel.
 */
package component.wheelview;

/**
 * Told when a drag of a wheel starts and when it ends with the wheel settled on an item.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}

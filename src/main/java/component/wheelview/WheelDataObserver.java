/*
 * Adapter notifications reach the wheel's onDataChanged, which clamps the current item, clears the
 * drag offset and redraws.
 */
package component.wheelview;

import android.database.DataSetObserver;

/**
 * Keeps a wheel in step with its adapter's data.
 */
class WheelDataObserver extends DataSetObserver {
    private final WheelView wheel;

    WheelDataObserver(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onChanged() {
        wheel.onDataChanged();
    }
}

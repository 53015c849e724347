/*
 * Subclasses supply the item count and each item's text. WheelView registers its observer through
 * the package-private methods, and notifyDataChangedEvent calls onChanged on each observer in the
 * order they were added.
 */
package component.wheelview;

import android.content.Context;
import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts a WheelView shows, one per item.
 */
public abstract class AbstractWheelTextAdapter {

    protected Context context;
    private List<DataSetObserver> observers = new ArrayList<DataSetObserver>();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * Package-private, so only the wheel package attaches observers; adding the same one twice
     * notifies it twice.
     */
    void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /**
     * Tells the wheels showing this adapter to read the items again.
     */
    protected void notifyDataChangedEvent() {
        for (DataSetObserver observer : observers) {
            observer.onChanged();
        }
    }
}

/*
 * Wheel adapter that shows the names of a list of AreaNode items and notifies its wheel each time
 * the list is replaced.
 */
package com.weltavik.spring.ui.createaddr;

import android.content.Context;

import component.wheelview.AbstractWheelTextAdapter;

import java.util.List;

public class AreaWheelAdapter extends AbstractWheelTextAdapter {

    private List areas;
    /**
     * Internal constructor.
     *
     * @param context the current context
     */
    protected AreaWheelAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty, so a wheel can be bound before any data arrives.
        return areas==null?0:areas.size();
    }

    @Override
    protected CharSequence getItemText(int i) {
        return ((AreaNode)areas.get(i)).getName();
    }

    public List getAreas() {
        return areas;
    }

    public void setAreas(List areas) {
        this.areas = areas;
        notifyDataChangedEvent();
    }
}

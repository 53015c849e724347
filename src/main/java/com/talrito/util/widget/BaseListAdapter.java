/*
 * Abstract adapter that keeps the caller's list as originalItems and shows a separate copy,
 * displayItems, to the list view; subclasses must supply getView. Every change goes through
 * setItems, which rebuilds the copy and calls notifyDataSetChanged. removeItem and removeItems
 * edit the caller's list in place and then reuse setItems.
 */
package com.talrito.util.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.talrito.util.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter extends BaseAdapter
{
    public Context context;

    public String className;

    public View rootView;

    protected LayoutInflater inflater;

    /**
     * Held by reference, not copied, so removals also change the caller's list.
     */
    protected List originalItems;
    
    protected List displayItems = new ArrayList();

    public int holderTagKey = 0;
    
    public void clearItems()
    {
    	// Removes every element of originalItems from that same list through removeItems; does
    	// nothing when no list was set.
    	removeItems(originalItems);
    }
    
    public void removeItem(Object item) 
    {
    	if(originalItems == null)
    	{
    		return;
    	}
    	// The view refreshes only if something was actually removed.
    	if (originalItems.remove(item)) 
    	{
    		setItems(originalItems);
    	}
    }
    
    public void setItems(List items)
    {
        originalItems = items;
        
        // The list is cleared and refilled rather than replaced, so the list object that getCount
        // and getItem read stays the same.
        displayItems.clear();
        if(originalItems != null)
        {
            displayItems.addAll(originalItems);
        }
        
        notifyDataSetChanged();
    }
    
    public List getItems()
    {
        return originalItems;
    }
    
	public void removeItems(List list)
	{
		if (originalItems == null) 
		{
			return;
		}
    	
    	if (originalItems.removeAll(list)) 
    	{
    		setItems(originalItems);
    	}
	}

    public BaseListAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public BaseListAdapter(Context context, View rootView)
    {
        this.context = context;
        this.rootView = rootView;
        inflater = LayoutInflater.from(this.context);
        // Only this constructor sets className; the one-argument form leaves it null.
        className = getClass().getSimpleName();
    }

    public final int getCount()
    {
        return displayItems == null ? 0 : displayItems.size();
    }

    public final Object getItem(int position)
    {
        Object obj = null;

        try
        {
            if (displayItems != null)
            {
                // An out-of-range position is logged and yields null instead of throwing.
                obj = displayItems.get(position);
            }
        }
        catch (Exception ex)
        {
            Logger.error(getClass().getSimpleName(), "getItem", ex);
        }

        return obj;
    }

    public long getItemId(int position)
    {
        if(displayItems == null)
        {
            return 0;
        }

        return (long) position;
    }
    
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer)
    {
        if (observer != null)
        {
            super.unregisterDataSetObserver(observer);
        }
    }
}

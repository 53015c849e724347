/*
 * Measures the height of AbsListView rows and scrolls a list to the top, guarding against a null
 * view, a missing adapter or an empty list.
 */
package com.talrito.util;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

public class ListViewUtils
{
    /**
     * 
     * @param measureAllItems: false to measure only the first item.
     * @return -1: error.
     */
    public static int measureListHeight(AbsListView listView, boolean measureAllItems)
    {
        ListAdapter adapter = listView == null ? null : listView.getAdapter();
        if((listView == null) || (adapter == null))
        {
            return -1;
        }

        int totalHeight = 0;
        int listCount = adapter.getCount();
        if(listCount == 0)
        {
            return totalHeight;
        }
        
        int measureCount = listCount;
        if(!measureAllItems)
        {
            measureCount = 1;
        }
        
        // Each row comes from getView with no recycled view and is measured with spec 0
        // (UNSPECIFIED), so it takes its natural height. Three 48px rows sum to 144.
        for (int i = 0; i < measureCount; i++)  
        {  
            View listItem = adapter.getView(i, null, listView);  
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }  
          
        return totalHeight;
    }
    
    public static void scrollToTop(AbsListView listView)
    {
        // An empty list is never asked to scroll.
        if(listView == null || listView.getCount() <= 0)
        {
            return;
        }
        
        listView.smoothScrollToPosition(0);       
    }
}

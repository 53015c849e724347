/*
 * FragmentStatePagerAdapter over a raw list of fragments that setPages replaces as a whole.
 * Because getItemPosition always answers POSITION_NONE, each notifyDataSetChanged makes the pager
 * drop and rebuild every page, so a new list always shows. Titles come from each fragment's
 * arguments.
 */
package com.weltavik.spring.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments. setPages replaces the whole list; a page's title is its "title" argument.
 */
public class BasePagerAdapter extends FragmentStatePagerAdapter {

    private List pages = new ArrayList();

    public BasePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPages(List pages) {
        // A null list becomes empty, so getCount gives 0; a non-null list is kept by reference,
        // not copied.
        this.pages = pages == null ? new ArrayList() : pages;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Every element must be a Fragment, or this cast fails.
        return (Fragment) pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Every page is rebuilt after setPages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Bundle args = getItem(position).getArguments();
        // A fragment with no arguments, or no "title" string, gives a null title.
        return args == null ? null : args.getString("title");
    }
}

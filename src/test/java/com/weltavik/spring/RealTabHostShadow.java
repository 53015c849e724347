/*
 * Two member-less shadows for TabHost and TabHost.TabSpec. They take the place of Robolectric's
 * own, so calls reach the framework's real tab code.
 */
package com.weltavik.spring;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Puts the real TabHost back under Robolectric: its own ShadowTabHost and ShadowTabSpec fake
 * addTab, setCurrentTab and setIndicator and leave the TabWidget empty, so the main screen's tabs
 * could not be seen or tapped. These empty shadows call through to the framework code.
 * Registered for every test in robolectric.properties.
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}

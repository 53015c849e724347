/*
 * Holds the integer IDs of two mipmap resources, app_icon and ic_launcher.
 */
package com.weltavik.spring;

public final class R$mipmap {
    public static final int app_icon=0x7f030000;
    public static final int ic_launcher=0x7f030001;
  }

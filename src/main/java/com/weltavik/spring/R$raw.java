/*
 * Holds the integer ID of a single raw resource, named zxing_beep.
 */
package com.weltavik.spring;

public final class R$raw {
    public static final int zxing_beep=0x7f060000;
  }

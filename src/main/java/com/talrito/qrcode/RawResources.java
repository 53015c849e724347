/*
 * Holds a single raw resource id as an int constant, which Java inlines into callers at compile
 * time.
 */
package com.talrito.qrcode;

public final class RawResources {
	
	public static final int zxing_beep = 0x7f060000;

}

/*
 * Holds twelve animation resource IDs as compile-time int constants, numbered 0x7f050000 through
 * 0x7f05000b in declaration order with no gaps. Java copies each value into every class that reads
 * it, so those classes keep the old number until they are recompiled.
 */
package com.weltavik.spring;

/**
 * 动画Id
 *
 */
public final class R$anim {
	public static final int abc_fade_in = 0x7f050000;
	public static final int abc_fade_out = 0x7f050001;
	public static final int abc_grow_fade_in_from_bottom = 0x7f050002;
	public static final int abc_shrink_fade_out_from_bottom = 0x7f050003;
	public static final int abc_slide_in_bottom = 0x7f050004;
	public static final int abc_slide_in_top = 0x7f050005;
	public static final int abc_slide_out_bottom = 0x7f050006;
	public static final int abc_slide_out_top = 0x7f050007;
    /**
     * share_in and share_out come right after the eight abc_ entries, as 0x7f050008 and
     * 0x7f050009.
     */
    public static final int share_in = 0x7f050008;
    public static final int share_out = 0x7f050009;
    /**展示从小到大*/
    public static final int zoom_in = 0x7f05000a;
    /**消失从大到小*/
    public static final int zoom_out = 0x7f05000b;

}

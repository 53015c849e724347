/*
 * Maps color names to int IDs as compile-time constants, which Java inlines into every class that
 * reads them. The 88 values cover 0x7f0c0000 through 0x7f0c0057 once each, with no gaps and no
 * duplicates. The file groups them by theme, not by number, so neighbouring values are often far
 * apart. If a new value equalled an existing one, two names would stand for one ID, and nothing in
 * this class would catch it.
 */
package com.weltavik.spring;

/**
 * 颜色ID
 *
 */
public final class R$color {
	/**
	 * The first ten constants take 0x7f0c0000 to 0x7f0c0009 in declaration order. The next block
	 * jumps to 0x7f0c002d.
	 */
	public static final int abc_input_method_navigation_guard=0x7f0c0000;
    public static final int abc_search_url_text_normal=0x7f0c0001;
    public static final int abc_search_url_text_pressed=0x7f0c0002;
    public static final int abc_search_url_text_selected=0x7f0c0003;
    public static final int accent_material_dark=0x7f0c0004;
    public static final int accent_material_light=0x7f0c0005;
    public static final int background_floating_material_dark=0x7f0c0006;
    public static final int background_floating_material_light=0x7f0c0007;
    public static final int background_material_dark=0x7f0c0008;
    public static final int background_material_light=0x7f0c0009;

    /**
     * highlighted_text through secondary_text_disabled take 0x7f0c002d to 0x7f0c0045. The
     * exception is 0x7f0c0038 to 0x7f0c003d, which belong to the primary_ constants in the next
     * block.
     */
    public static final int highlighted_text_material_dark=0x7f0c002d;
    public static final int highlighted_text_material_light=0x7f0c002e;
    public static final int hint_foreground_material_dark=0x7f0c002f;
    public static final int hint_foreground_material_light=0x7f0c0030;
    public static final int link_text_material_dark=0x7f0c0031;
    public static final int link_text_material_light=0x7f0c0032;
    public static final int material_blue_grey_800=0x7f0c0033;
    public static final int material_blue_grey_900=0x7f0c0034;
    public static final int material_blue_grey_950=0x7f0c0035;
    public static final int material_deep_teal_200=0x7f0c0036;
    public static final int material_deep_teal_500=0x7f0c0037;
    public static final int primary_text_disabled_material_dark=0x7f0c003e;
    public static final int primary_text_disabled_material_light=0x7f0c003f;
    public static final int ripple_material_dark=0x7f0c0040;
    public static final int ripple_material_light=0x7f0c0041;
    public static final int secondary_text_default_material_dark=0x7f0c0042;
    public static final int secondary_text_default_material_light=0x7f0c0043;
    public static final int secondary_text_disabled_material_dark=0x7f0c0044;
    public static final int secondary_text_disabled_material_light=0x7f0c0045;

    /**
     * bright_foreground and button_ take 0x7f0c0011 to 0x7f0c0018. The following values,
     * 0x7f0c0019 to 0x7f0c0020, belong to the circle and QR code colors declared near the end of
     * the class.
     */
    public static final int bright_foreground_disabled_material_dark=0x7f0c0011;
    public static final int bright_foreground_disabled_material_light=0x7f0c0012;
    public static final int bright_foreground_inverse_material_dark=0x7f0c0013;
    public static final int bright_foreground_inverse_material_light=0x7f0c0014;
    public static final int bright_foreground_material_dark=0x7f0c0015;
    public static final int bright_foreground_material_light=0x7f0c0016;
    public static final int button_material_dark=0x7f0c0017;
    public static final int button_material_light=0x7f0c0018;
    /**
     * The dim_foreground constants continue at 0x7f0c0021, right after the last QR code color at
     * 0x7f0c0020.
     */
    public static final int dim_foreground_disabled_material_dark=0x7f0c0021;
    public static final int dim_foreground_disabled_material_light=0x7f0c0022;
    public static final int dim_foreground_material_dark=0x7f0c0023;
    public static final int dim_foreground_material_light=0x7f0c0024;
    public static final int primary_dark_material_dark=0x7f0c0038;
    public static final int primary_dark_material_light=0x7f0c0039;
    public static final int primary_material_dark=0x7f0c003a;
    public static final int primary_material_light=0x7f0c003b;
    public static final int primary_text_default_material_dark=0x7f0c003c;
    public static final int primary_text_default_material_light=0x7f0c003d;
    public static final int switch_thumb_normal_material_dark=0x7f0c004c;
    public static final int switch_thumb_normal_material_light=0x7f0c004d;
    /**
     * These abc_ selector and text colors hold the top of the range, 0x7f0c004f to 0x7f0c0057,
     * while other abc_ colors open the class at 0x7f0c0000.
     */
    public static final int abc_background_cache_hint_selector_material_dark=0x7f0c004f;
    public static final int abc_background_cache_hint_selector_material_light=0x7f0c0050;
    public static final int abc_primary_text_disable_only_material_dark=0x7f0c0051;
    public static final int abc_primary_text_disable_only_material_light=0x7f0c0052;
    public static final int abc_primary_text_material_dark=0x7f0c0053;
    public static final int abc_primary_text_material_light=0x7f0c0054;
    public static final int abc_search_url_text=0x7f0c0055;
    public static final int abc_secondary_text_material_dark=0x7f0c0056;
    public static final int abc_secondary_text_material_light=0x7f0c0057;
    /**
     * The five selector_ colors take 0x7f0c0046 to 0x7f0c004a. Above them come store_bottom_bg
     * (0x7f0c004b), the switch thumb pair (0x7f0c004c, 0x7f0c004d) and then tb_munion_item_force
     * (0x7f0c004e).
     */
    public static final int selector_gray_normal = 0x7f0c0046;
    public static final int selector_green_disable = 0x7f0c0047;
    public static final int selector_green_pressed = 0x7f0c0048; 
    public static final int selector_white_disable = 0x7f0c0049;
    public static final int selector_white_pressed = 0x7f0c004a; 
    public static final int tb_munion_item_force = 0x7f0c004e;

    /**
     * The bg_ constants in this block take 0x7f0c000a to 0x7f0c000f, directly after
     * background_material_light at 0x7f0c0009.
     */
    public static final int bg_common_dlg_bg = 0x7f0c000a;
    public static final int bg_fd_black = 0x7f0c000b;
    public static final int bg_gray = 0x7f0c000c;
    public static final int bg_green = 0x7f0c000d;
    public static final int bg_lignt_green = 0x7f0c000e;
    public static final int bg_red = 0x7f0c000f;
    /**
     * font_ colors use 0x7f0c0027 to 0x7f0c002c. divide_gray (0x7f0c0025) and et_hint_color
     * (0x7f0c0026) sit just below them.
     */
    public static final int font_black = 0x7f0c0027;
    public static final int font_gray = 0x7f0c0028;
    public static final int font_green = 0x7f0c0029;
    public static final int font_orange = 0x7f0c002a;
    public static final int font_red = 0x7f0c002b;
    public static final int font_weight_green = 0x7f0c002c;
    public static final int divide_gray = 0x7f0c0025;

    /**二维码扫描动画*/
    public static final int color_qrcode_viewfinder_laser = 0x7f0c001f;
    /**二维码扫描点*/
    public static final int color_qrcode_possible_result_points = 0x7f0c001b;
    /**二维码扫描蒙版*/
    public static final int color_qrcode_viewfinder_mask = 0x7f0c0020;
    /**二维码扫描四边线条*/
    public static final int color_qrcode_viewfinder_corner_color = 0x7f0c001d;
    /**二维码扫描边框*/
    public static final int color_qrcode_viewfinder_frame = 0x7f0c001e;

    /**圆形图片边框颜色*/
    public static final int circle_img_border_color = 0x7f0c0019;
    /**圆形分享头像边框颜色*/
    public static final int circle_share_img_border_color = 0x7f0c001a;

    /**EditText中提示语字体颜色*/
    public static final int et_hint_color=0x7f0c0026;

    /**
     * store_bottom_bg takes 0x7f0c004b, between the selector_ colors and the switch thumb colors.
     */
    public static final int store_bottom_bg=0x7f0c004b;

    /**二维码扫描结果蒙版*/
    public static final int color_qrcode_result_view = 0x7f0c001c;

    /**
     * bg_sale_state is 0x7f0c0010, the one slot between bg_red (0x7f0c000f) and
     * bright_foreground_disabled_material_dark (0x7f0c0011).
     */
    public static final int bg_sale_state = 0x7f0c0010;

}

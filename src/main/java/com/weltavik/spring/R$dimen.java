/*
 * Maps dimension names to int IDs as compile-time constants. The 78 values span 0x7f090000 through
 * 0x7f09004d, each used once, with no gaps. The file groups them by purpose, not by number, so
 * finding a free value means checking the whole class, not just the last line. Because the
 * constants are inlined, a class that reads one keeps the old number until it is recompiled.
 */
package com.weltavik.spring;

/**
 * 尺寸ID
 *
 */

public final class R$dimen {
	/**
	 * The action bar group starts at 0x7f090007. The seven lowest values, 0x7f090000 to
	 * 0x7f090006, belong to the text_size_ constants declared further down.
	 */
	public static final int abc_action_bar_default_height_material = 0x7f090007;
	public static final int abc_action_bar_default_padding_material = 0x7f090008;
	public static final int abc_action_bar_progress_bar_size = 0x7f090009;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f090017;
	public static final int abc_action_button_min_height_material = 0x7f090018;
	public static final int abc_action_button_min_width_material = 0x7f090019;
	public static final int abc_action_button_min_width_overflow_material = 0x7f09001a;

	/**
	 * Values run from 0x7f09001b to 0x7f090026 through abc_search_view_preferred_width. They then
	 * drop to 0x7f09000d for abc_search_view_text_min_width and to 0x7f09000e through 0x7f090011
	 * for the dialog sizes.
	 */
	public static final int abc_button_inset_horizontal_material = 0x7f09001b;
	public static final int abc_button_inset_vertical_material = 0x7f09001c;
	public static final int abc_button_padding_horizontal_material = 0x7f09001d;
	public static final int abc_button_padding_vertical_material = 0x7f09001e;
	public static final int abc_control_corner_material = 0x7f09001f;
	public static final int abc_control_inset_material = 0x7f090020;
	public static final int abc_control_padding_material = 0x7f090021;
	public static final int abc_dropdownitem_icon_width = 0x7f090022;
	public static final int abc_dropdownitem_text_padding_left = 0x7f090023;
	public static final int abc_dropdownitem_text_padding_right = 0x7f090024;
	public static final int abc_panel_menu_list_width = 0x7f090025;
	public static final int abc_search_view_preferred_width = 0x7f090026;
	public static final int abc_search_view_text_min_width = 0x7f09000d;
	public static final int dialog_fixed_height_major = 0x7f09000e;
	public static final int dialog_fixed_height_minor = 0x7f09000f;
	public static final int dialog_fixed_width_major = 0x7f090010;
	public static final int dialog_fixed_width_minor = 0x7f090011;
	/**
	 * The two disabled_alpha constants take 0x7f090046 and 0x7f090047, between dimen_smallx
	 * (0x7f090045) and divide_height (0x7f090048).
	 */
	public static final int disabled_alpha_material_dark = 0x7f090046;
	public static final int disabled_alpha_material_light = 0x7f090047;

	/**
	 * abc_config_prefDialogWidth fills 0x7f09000c, between the toolbar text sizes (0x7f09000a,
	 * 0x7f09000b) and abc_search_view_text_min_width (0x7f09000d).
	 */
	public static final int abc_config_prefDialogWidth = 0x7f09000c;

	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f090013;
	public static final int abc_action_bar_stacked_max_height = 0x7f090014;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f090015;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f090016;

	public static final int abc_text_size_caption_material = 0x7f09002a;
	public static final int abc_text_size_headline_material = 0x7f09002f;
	public static final int abc_text_size_medium_material = 0x7f090031;
	public static final int abc_text_size_menu_material = 0x7f090032;
	public static final int abc_text_size_title_material = 0x7f090035;
	public static final int app_icon_wh = 0x7f090037;
	public static final int cart_item_icon_wh = 0x7f09003a;
	/**
	 * divide_height1_2 (0x7f090049) directly follows divide_height (0x7f090048), and
	 * lv_divide_height takes the next value, 0x7f09004a.
	 */
	public static final int divide_height = 0x7f090048;
	public static final int divide_height1_2 = 0x7f090049;


	/**
	 * The body, button and display text sizes take 0x7f090027 to 0x7f09002e, except 0x7f09002a,
	 * which is abc_text_size_caption_material above.
	 */
	public static final int abc_text_size_body_1_material = 0x7f090027;
	public static final int abc_text_size_body_2_material = 0x7f090028;
	public static final int abc_text_size_button_material = 0x7f090029;
	public static final int abc_text_size_display_1_material = 0x7f09002b;
	public static final int abc_text_size_display_2_material = 0x7f09002c;
	public static final int abc_text_size_display_3_material = 0x7f09002d;
	public static final int abc_text_size_display_4_material = 0x7f09002e;

	public static final int abc_text_size_large_material = 0x7f090030;

	public static final int abc_text_size_small_material = 0x7f090033;

	public static final int abc_text_size_subtitle_material_toolbar = 0x7f09000a;
	public static final int abc_text_size_title_material_toolbar = 0x7f09000b;
	public static final int activity_horizontal_margin = 0x7f090012;
	public static final int brand_logo_N_margin_top = 0x7f090038;
	public static final int abc_text_size_subhead_material = 0x7f090034;
	public static final int activity_vertical_margin = 0x7f090036;
	/**
	 * The dimen_ sizes take 0x7f090040 to 0x7f090045 as large, largex, medium, normal, small,
	 * smallx. dimen_100 sits just below them at 0x7f09003f.
	 */
	public static final int dimen_large = 0x7f090040;
	public static final int dimen_medium = 0x7f090042;
	public static final int dimen_smallx = 0x7f090045;
	public static final int lv_divide_height = 0x7f09004a;
	public static final int share_circle_v_wh = 0x7f09004c;
	public static final int page_circle_dot_wh = 0x7f09004b;
	public static final int dimen_small = 0x7f090044;
	/**
	 * By value, the text_size_ constants fill 0x7f090000 to 0x7f090006 in the order large, largex,
	 * largexx, medium, normal, small, smallx, not the order in which they are declared.
	 */
	public static final int text_size_smallx = 0x7f090006;
	public static final int text_size_largex = 0x7f090001;
	public static final int text_size_largexx = 0x7f090002;
	public static final int text_size_large = 0x7f090000;
	public static final int text_size_normal = 0x7f090004;
	public static final int text_size_medium = 0x7f090003;

	public static final int text_size_small = 0x7f090005;
	public static final int dimen_largex = 0x7f090041;
	public static final int dimen_normal = 0x7f090043;
	public static final int circle_progress_wh = 0x7f09003d;
	public static final int wx_login_icon_wh = 0x7f09004d;

    /**圆环默认宽度*/
	public static final int circle_img_border_width = 0x7f09003c;
    /**圆形分享头像默认圆环宽度*/
    public static final int circle_share_img_border_width = 0x7f09003e;
    /**购物车item复选框高度*/
    public static final int cart_item_cb_h = 0x7f090039;
    /**通用间距*/
    public static final int dimen_100 = 0x7f09003f;
    /**
     * circle_brand_icon_wh (0x7f09003b) sits between cart_item_icon_wh (0x7f09003a) and
     * circle_img_border_width (0x7f09003c).
     */
    public static final int circle_brand_icon_wh = 0x7f09003b;
}

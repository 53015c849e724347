/*
 * Maps 233 names to fixed int identifiers, each held in a public static final int field of a final
 * class that has no methods and no state. The values run without gaps from 0x7f020000 to
 * 0x7f0200e8, one per field in the order the fields appear. So every identifier is distinct, and
 * any value in that range maps back to exactly one name. The names are listed in ascending
 * character order, so a field's position, and with it the low 16 bits of its value, follows from
 * where its name sorts. Other code only reads these fields, so no call order or shared state needs
 * to be respected.
 */
package com.weltavik.spring;

/**
 * Holds nothing but static constants, and the final modifier stops subclasses from adding members
 * under this type. Each field is a compile-time constant, so Java copies its value into every
 * class that references it when that class is compiled. Changing a number here therefore reaches a
 * caller only after that caller is recompiled. Until then it keeps the old value.
 */
public final class R$drawable {
	/**
	 * Index 0 of the run. Every field in this class shares the upper 16 bits 0x7f02, and the low
	 * 16 bits count up by one per field. A value is therefore 0x7f020000 plus the field's
	 * zero-based position in the list.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha=0x7f020000;
	public static final int abc_btn_check_material=0x7f020001;
	public static final int abc_btn_check_to_on_mtrl_000=0x7f020002;
	public static final int abc_btn_check_to_on_mtrl_015=0x7f020003;
	public static final int abc_btn_default_mtrl_shape=0x7f020004;
	public static final int abc_btn_radio_material=0x7f020005;
	public static final int abc_btn_radio_to_on_mtrl_000=0x7f020006;
	/**
	 * Suffixes such as _000 and _015 sort by character, not by number, so '0' before '1' puts the
	 * _000 entry first, at 0x7f020006, and the _015 entry next, at 0x7f020007.
	 */
	public static final int abc_btn_radio_to_on_mtrl_015=0x7f020007;
	public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f020008;
	public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f020009;
	public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000a;
	public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000b;
	public static final int abc_cab_background_internal_bg=0x7f02000c;
	public static final int abc_cab_background_top_material=0x7f02000d;
	public static final int abc_cab_background_top_mtrl_alpha=0x7f02000e;
	public static final int abc_edit_text_material=0x7f02000f;
	/**
	 * Worked check of the position rule: this is the seventeenth field, so its zero-based position
	 * is 16, which is 0x10, giving 0x7f020010.
	 */
	public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020010;
	public static final int abc_ic_clear_mtrl_alpha=0x7f020011;
	public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020012;
	public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020013;
	public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020014;
	public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020015;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020016;
	public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f020017;
	public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f020018;
	public static final int abc_ic_menu_share_mtrl_alpha=0x7f020019;
	public static final int abc_ic_search_api_mtrl_alpha=0x7f02001a;
	public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f02001b;
	public static final int abc_item_background_holo_dark=0x7f02001c;
	public static final int abc_item_background_holo_light=0x7f02001d;
	public static final int abc_list_divider_mtrl_alpha=0x7f02001e;
	public static final int abc_list_focused_holo=0x7f02001f;
	public static final int abc_list_longpressed_holo=0x7f020020;
	public static final int abc_list_pressed_holo_dark=0x7f020021;
	public static final int abc_list_pressed_holo_light=0x7f020022;
	/**
	 * Under the shared abc_list_selector_ prefix, "background" sorts before "disabled" and
	 * "disabled" before "holo". That ordering places these six fields at 0x23 through 0x28.
	 */
	public static final int abc_list_selector_background_transition_holo_dark=0x7f020023;
	public static final int abc_list_selector_background_transition_holo_light=0x7f020024;
	public static final int abc_list_selector_disabled_holo_dark=0x7f020025;
	public static final int abc_list_selector_disabled_holo_light=0x7f020026;
	public static final int abc_list_selector_holo_dark=0x7f020027;
	public static final int abc_list_selector_holo_light=0x7f020028;
	public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f020029;
	public static final int abc_popup_background_mtrl_mult=0x7f02002a;
	public static final int abc_ratingbar_full_material=0x7f02002b;
	public static final int abc_spinner_mtrl_am_alpha=0x7f02002c;
	public static final int abc_spinner_textfield_background_material=0x7f02002d;
	public static final int abc_switch_thumb_material=0x7f02002e;
	public static final int abc_switch_track_mtrl_alpha=0x7f02002f;
	public static final int abc_tab_indicator_material=0x7f020030;
	public static final int abc_tab_indicator_mtrl_alpha=0x7f020031;
	public static final int abc_textfield_activated_mtrl_alpha=0x7f020032;
	public static final int abc_textfield_default_mtrl_alpha=0x7f020033;
	public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020034;
	public static final int abc_textfield_search_default_mtrl_alpha=0x7f020035;
	public static final int abc_textfield_search_material=0x7f020036;
	/**
	 * The first name outside the abc_ group. The last abc_ entry sits at index 54 (0x36) and this
	 * one at index 55 (0x37), so the run stays gap-free across the change of prefix.
	 */
	public static final int active_product_lable=0x7f020037;
	public static final int add_shopping_addr_icon=0x7f020038;
	public static final int addr_editor_icon=0x7f020039;
	public static final int addtion_bg_normal=0x7f02003a;
	public static final int addtion_selector=0x7f02003b;
	public static final int arrorw_right_lable=0x7f02003c;
	public static final int bg_dialog_bk=0x7f02003d;
	public static final int btn_choose_pic_bg_selector=0x7f02003e;
	public static final int btn_light_bg_selector=0x7f02003f;
	public static final int btn_round_hollow_black_bg=0x7f020040;
	public static final int btn_round_solid_black_bg_selector=0x7f020041;
	public static final int cart_empty=0x7f020042;
	public static final int checkbox_bg_normal=0x7f020043;
	public static final int checkbox_bg_pressed=0x7f020044;
	public static final int checkbox_selector=0x7f020045;
	public static final int choose_pic_normal=0x7f020046;
	public static final int choose_pic_pressed=0x7f020047;
	public static final int colorful_devide_bg=0x7f020048;
	public static final int delivery_addr_lable=0x7f020049;
	public static final int delivery_car_lable=0x7f02004a;
	public static final int green_line=0x7f02004b;
	/**
	 * Three consecutive entries, 0x4c, 0x4d and 0x4e, that differ only in their trailing digit,
	 * which orders them.
	 */
	public static final int launch_img0=0x7f02004c;
	public static final int launch_img1=0x7f02004d;
	public static final int launch_img2=0x7f02004e;
	public static final int light_normal=0x7f02004f;
	public static final int light_pressed=0x7f020050;
	public static final int listview_empty=0x7f020051;
	public static final int loading=0x7f020052;
	public static final int login_et_left_tel_icon=0x7f020053;
	public static final int net_error=0x7f020054;
	public static final int normal_product_lable=0x7f020055;
	public static final int order_status_icon=0x7f020056;
	public static final int pb_progress_border_bg=0x7f020057;
	public static final int pre_status_divide_icon_focus=0x7f020058;
	public static final int pre_status_divide_icon_n=0x7f020059;
	public static final int pre_status_icon_focus1=0x7f02005a;
	public static final int pre_status_icon_focus2=0x7f02005b;
	public static final int pre_status_icon_focus3=0x7f02005c;
	public static final int pre_status_icon_focus4=0x7f02005d;
	/**
	 * Within pre_status_icon_, "focus" sorts before "n" because 'f' precedes 'n'. That puts every
	 * focus entry, 0x5a to 0x5d, ahead of the n entries, 0x5e to 0x60.
	 */
	public static final int pre_status_icon_n2=0x7f02005e;
	public static final int pre_status_icon_n3=0x7f02005f;
	public static final int pre_status_icon_n4=0x7f020060;
	/**
	 * Follows every pre_status_ name because the underscore (0x5F) sorts before 'f' (0x66). "pre_"
	 * therefore precedes "pref", and this field lands at 0x61.
	 */
	public static final int preferential_icon=0x7f020061;
	public static final int preferential_icon2=0x7f020062;
	public static final int product_detail_divide_line=0x7f020063;
	public static final int progress_border_bg=0x7f020064;
	public static final int qrcode_icon=0x7f020065;
	public static final int remove_addr_icon=0x7f020066;
	public static final int round_back_icon=0x7f020067;
	public static final int round_share_icon=0x7f020068;
	public static final int scanneling_middle_line=0x7f020069;
	/**
	 * The selector_ group (0x6a to 0x72) precedes the shape_ group (0x73 to 0x98) because 'l' in
	 * "sel" sorts before 'h'... after 'h'? No: 's','e' versus 's','h', where 'e' precedes 'h'.
	 */
	public static final int selector_rectangle_hollow_white=0x7f02006a;
	public static final int selector_round_rectangle_gray=0x7f02006b;
	public static final int selector_round_rectangle_green=0x7f02006c;
	public static final int selector_round_rectangle_hollow_green=0x7f02006d;
	public static final int selector_round_rectangle_hollow_white=0x7f02006e;
	public static final int selector_round_rectangle_red=0x7f02006f;
	public static final int selector_round_rectangle_white=0x7f020070;
	public static final int selector_user_tab_login=0x7f020071;
	public static final int selector_white_bg=0x7f020072;
	public static final int shape_btn_round_hollow_black_bg_disabled=0x7f020073;
	public static final int shape_btn_round_hollow_black_bg_normal=0x7f020074;
	public static final int shape_btn_round_hollow_black_bg_pressed=0x7f020075;
	public static final int shape_btn_round_solid_black_bg_normal=0x7f020076;
	public static final int shape_btn_round_solid_black_bg_pressed=0x7f020077;
	public static final int shape_circle_red=0x7f020078;
	public static final int shape_circle_white_bg_disable=0x7f020079;
	public static final int shape_circle_white_bg_normal=0x7f02007a;
	public static final int shape_circle_white_bg_pressed=0x7f02007b;
	public static final int shape_dot_green=0x7f02007c;
	public static final int shape_dot_white=0x7f02007d;
	public static final int shape_gray_dash_line=0x7f02007e;
	public static final int shape_green_dash_line=0x7f02007f;
	public static final int shape_line_black_divide_orientation=0x7f020080;
	public static final int shape_line_gray_divide_orientation=0x7f020081;
	public static final int shape_line_gray_divide_vertical=0x7f020082;
	public static final int shape_rectangle_hollow_white_disable=0x7f020083;
	public static final int shape_rectangle_hollow_white_normal=0x7f020084;
	public static final int shape_rectangle_hollow_white_pressed=0x7f020085;
	public static final int shape_rectangle_light_white=0x7f020086;
	public static final int shape_rectangle_white2=0x7f020087;
	public static final int shape_round_hollow_green_disable=0x7f020088;
	public static final int shape_round_hollow_green_normal=0x7f020089;
	public static final int shape_round_hollow_green_pressed=0x7f02008a;
	public static final int shape_round_hollow_white_disable=0x7f02008b;
	public static final int shape_round_hollow_white_normal=0x7f02008c;
	public static final int shape_round_hollow_white_pressed=0x7f02008d;
	public static final int shape_round_rectangle_gray_normal=0x7f02008e;
	public static final int shape_round_rectangle_green_disable=0x7f02008f;
	public static final int shape_round_rectangle_green_normal=0x7f020090;
	public static final int shape_round_rectangle_green_pressed=0x7f020091;
	public static final int shape_round_rectangle_red_bg=0x7f020092;
	public static final int shape_round_rectangle_red_disable=0x7f020093;
	public static final int shape_round_rectangle_red_normal=0x7f020094;
	public static final int shape_round_rectangle_red_pressed=0x7f020095;
	public static final int shape_round_rectangle_white_disable=0x7f020096;
	public static final int shape_round_rectangle_white_normal=0x7f020097;
	public static final int shape_round_rectangle_white_pressed=0x7f020098;
	public static final int share_circle_white_bg_green_border_normal=0x7f020099;
	/**
	 * Sorts before shoppingcart because '_' precedes 'p'. This field takes 0x9a and the next one
	 * 0x9b.
	 */
	public static final int shop_icon=0x7f02009a;
	public static final int shoppingcart=0x7f02009b;
	public static final int small_close_icon=0x7f02009c;
	public static final int subtraction_bg_normal=0x7f02009d;
	public static final int subtraction_selector=0x7f02009e;
	public static final int tab_bottom_banner_selector=0x7f02009f;
	public static final int tab_bottom_brand_selector=0x7f0200a0;
	public static final int tab_bottom_lable_banner_normal=0x7f0200a1;
	public static final int tab_bottom_lable_banner_pressed=0x7f0200a2;
	public static final int tab_bottom_lable_brand_normal=0x7f0200a3;
	public static final int tab_bottom_lable_brand_pressed=0x7f0200a4;
	public static final int tab_bottom_lable_shoppingcat_normal=0x7f0200a5;
	public static final int tab_bottom_lable_shoppingcat_pressed=0x7f0200a6;
	public static final int tab_bottom_lable_user_normal=0x7f0200a7;
	public static final int tab_bottom_lable_user_pressed=0x7f0200a8;
	public static final int tab_bottom_shoppingcart_selector=0x7f0200a9;
	public static final int tab_bottom_text_selector=0x7f0200aa;
	public static final int tab_bottom_user_selector=0x7f0200ab;
	/**
	 * Placed after every tab_ name because 'b' in "tb" sorts after 'a' in "ta". It precedes
	 * tel_lable because 'b' precedes 'e'.
	 */
	public static final int tb_munion_icon=0x7f0200ac;
	public static final int tb_munion_item_selector=0x7f0200ad;
	public static final int tel_lable=0x7f0200ae;
	public static final int text_color_editor_status_selector=0x7f0200af;
	public static final int text_color_sms_counttime_selector=0x7f0200b0;
	public static final int top_back_normal=0x7f0200b1;
	public static final int top_back_pressed=0x7f0200b2;
	public static final int top_back_selector=0x7f0200b3;
	public static final int top_close_disable=0x7f0200b4;
	public static final int top_close_normal=0x7f0200b5;
	public static final int top_close_pressed=0x7f0200b6;
	public static final int top_close_selector=0x7f0200b7;
	public static final int top_share_disabled=0x7f0200b8;
	public static final int top_share_normal=0x7f0200b9;
	public static final int top_share_pressed=0x7f0200ba;
	public static final int top_share_selector=0x7f0200bb;
	public static final int tv_color_bg_selector=0x7f0200bc;
	/**
	 * Start of a block of 26 entries sharing the umeng_ prefix, running from 0xbd to 0xd6. The
	 * block sits after tv_ because 'u' follows 't'.
	 */
	public static final int umeng_common_gradient_green=0x7f0200bd;
	public static final int umeng_common_gradient_orange=0x7f0200be;
	public static final int umeng_common_gradient_red=0x7f0200bf;
	public static final int umeng_push_notification_default_large_icon=0x7f0200c0;
	public static final int umeng_push_notification_default_small_icon=0x7f0200c1;
	/**
	 * "btn" sorts before "button" because 't' precedes 'u'. Every umeng_update_btn_ entry (0xc2 to
	 * 0xc7) therefore comes before every umeng_update_button_ entry (0xc8 to 0xd1).
	 */
	public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0200c2;
	public static final int umeng_update_btn_check_off_holo_light=0x7f0200c3;
	public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0200c4;
	public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0200c5;
	public static final int umeng_update_btn_check_on_holo_light=0x7f0200c6;
	public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0200c7;
	public static final int umeng_update_button_cancel_bg_focused=0x7f0200c8;
	public static final int umeng_update_button_cancel_bg_normal=0x7f0200c9;
	public static final int umeng_update_button_cancel_bg_selector=0x7f0200ca;
	public static final int umeng_update_button_cancel_bg_tap=0x7f0200cb;
	public static final int umeng_update_button_check_selector=0x7f0200cc;
	public static final int umeng_update_button_close_bg_selector=0x7f0200cd;
	public static final int umeng_update_button_ok_bg_focused=0x7f0200ce;
	public static final int umeng_update_button_ok_bg_normal=0x7f0200cf;
	public static final int umeng_update_button_ok_bg_selector=0x7f0200d0;
	public static final int umeng_update_button_ok_bg_tap=0x7f0200d1;
	/**
	 * "close" follows "button" because 'c' follows 'b'. The two close_bg entries therefore take
	 * 0xd2 and 0xd3, after all the button entries.
	 */
	public static final int umeng_update_close_bg_normal=0x7f0200d2;
	public static final int umeng_update_close_bg_tap=0x7f0200d3;
	public static final int umeng_update_dialog_bg=0x7f0200d4;
	public static final int umeng_update_title_bg=0x7f0200d5;
	public static final int umeng_update_wifi_disable=0x7f0200d6;
	/**
	 * Follows the last umeng_ entry (0xd6) because 's' in "us" sorts after 'm' in "um". This field
	 * is index 215, 0xd7.
	 */
	public static final int user_about_app_lable=0x7f0200d7;
	public static final int user_address_lable=0x7f0200d8;
	public static final int user_advice_lable=0x7f0200d9;
	public static final int user_common_questions_lable=0x7f0200da;
	public static final int user_default_icon=0x7f0200db;
	public static final int user_infor_space=0x7f0200dc;
	public static final int user_my_coupon_lable=0x7f0200dd;
	public static final int user_name_lable=0x7f0200de;
	public static final int user_order_lable=0x7f0200df;
	public static final int user_share_to_get_voucher_lable=0x7f0200e0;
	public static final int user_top_bg=0x7f0200e1;
	public static final int vender_addr_icon=0x7f0200e2;
	public static final int weixin_login_icon=0x7f0200e3;
	/**
	 * Two entries that differ only in the final digit. They sit at 0xe4 and 0xe5, between weixin_
	 * and wheel_, because "wel" sorts after "wei" and before "whe".
	 */
	public static final int welcome_img0=0x7f0200e4;
	public static final int welcome_img1=0x7f0200e5;
	public static final int wheel_bg=0x7f0200e6;
	public static final int wheel_val=0x7f0200e7;
	/**
	 * The last field, at index 232 (0xe8), which makes 233 constants in all. Keeping the
	 * contiguous, name-ordered layout means a name sorting after this one would take 0x7f0200e9. A
	 * name inserted earlier would shift every later value up by one, and callers compiled against
	 * the old numbers would keep using them until rebuilt.
	 */
	public static final int xlistview_arrow=0x7f0200e8;
}

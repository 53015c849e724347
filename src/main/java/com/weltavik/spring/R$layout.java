/*
 * Declares the app's layout resource ids as public static final int constants, each made of the
 * prefix 0x7f04 followed by a 16-bit entry. The 111 constants fill entries 0x0000 through 0x006e
 * exactly once each, so no two names share a value and no entry in that range is unused. Like
 * other compile-time constants they are inlined into the classes that read them, so those classes
 * must be rebuilt when a value changes.
 */
package com.weltavik.spring;

public final class R$layout {
	/**
	 * The twenty-two abc_ layouts come first and take 0x0000 through 0x0015 in declaration order;
	 * all later constants lie in 0x0016 through 0x006e.
	 */
	public static final int abc_action_bar_title_item=0x7f040000;
	public static final int abc_action_bar_up_container=0x7f040001;
	public static final int abc_action_bar_view_list_nav_layout=0x7f040002;
	public static final int abc_action_menu_item_layout=0x7f040003;
	public static final int abc_action_menu_layout=0x7f040004;
	public static final int abc_action_mode_bar=0x7f040005;
	public static final int abc_action_mode_close_item_material=0x7f040006;
	public static final int abc_activity_chooser_view=0x7f040007;
	public static final int abc_activity_chooser_view_list_item=0x7f040008;
	public static final int abc_expanded_menu_layout=0x7f040009;
	public static final int abc_list_menu_item_checkbox=0x7f04000a;
	public static final int abc_list_menu_item_icon=0x7f04000b;
	public static final int abc_list_menu_item_layout=0x7f04000c;
	public static final int abc_list_menu_item_radio=0x7f04000d;
	public static final int abc_popup_menu_item_layout=0x7f04000e;
	public static final int abc_screen_content_include=0x7f04000f;
	public static final int abc_screen_simple=0x7f040010;
	public static final int abc_screen_simple_overlay_action_mode=0x7f040011;
	public static final int abc_screen_toolbar=0x7f040012;
	public static final int abc_search_dropdown_item_icons_2line=0x7f040013;
	public static final int abc_search_view=0x7f040014;
	public static final int abc_simple_dropdown_hint=0x7f040015;
	/**
	 * From here the values jump around: activity_product_detail is 0x0021 while the next line,
	 * activity_main, is 0x001d.
	 */
	public static final int activity_product_detail=0x7f040021;
	public static final int activity_main=0x7f04001d;
	public static final int adapter_item_product=0x7f04002f;
	public static final int common_top_right=0x7f04003e;
	public static final int fragment_banner_tab=0x7f040046;
	public static final int activity_cart_item_list=0x7f040019;
	public static final int common_top_back=0x7f04003c;
	/**
	 * The adapter_item_ layouts span 0x0028 through 0x0034 without a gap.
	 */
	public static final int adapter_item_cart_item=0x7f040028;
	public static final int common_top_close=0x7f04003d;
	public static final int common_net_error=0x7f040039;
	public static final int common_loading2=0x7f040038;
	public static final int adapter_item_store=0x7f040031;
	public static final int common_loading=0x7f040037;
	public static final int adapter_item_tab_banner=0x7f040033;
	public static final int adapter_item_tab_brand=0x7f040034;
	/**
	 * The fragment_ layouts fill 0x0045 through 0x004d.
	 */
	public static final int fragment_shoppingcart_tab=0x7f04004c;
	public static final int fragment_user_tab=0x7f04004d;
	public static final int fragment_product=0x7f04004b;
	public static final int tb_munion_adview=0x7f04005b;
	public static final int tb_munion_aditem=0x7f04005a;
	public static final int fragment_brand_tab=0x7f040047;
	public static final int common_brand_item=0x7f040035;
	public static final int activity_product_list=0x7f040022;
	public static final int head_view_banner_top=0x7f04004e;
	public static final int view_green_divide_orientation=0x7f040061;
	public static final int activity_splash=0x7f040023;
	public static final int foot_view_orderdetail=0x7f040044;
	public static final int activity_login=0x7f04001c;
	public static final int fragment_all_order=0x7f040045;
	public static final int activity_brand_detail=0x7f040018;
	public static final int activity_order_list_activity=0x7f04001f;
	public static final int activity_order_detail=0x7f04001e;
	public static final int head_view_confirmorder=0x7f04004f;
	public static final int activity_webbrowser=0x7f040027;
	public static final int view_total_count_price=0x7f04006a;
	public static final int foot_view_confirmorder=0x7f040043;
	public static final int fragment_img=0x7f040048;
	public static final int view_total_count_price_msg=0x7f04006b;
	public static final int activity_payresult=0x7f040020;
	public static final int activity_submit_advice=0x7f040025;
	public static final int activity_tel_identifying=0x7f040026;
	/**
	 * view_3wheelview at 0x005e begins the view_ run, which continues without a gap to
	 * view_total_count_price_msg at 0x006b.
	 */
	public static final int view_3wheelview=0x7f04005e;
	public static final int activity_location=0x7f04001b;
	public static final int adapter_item_light_order=0x7f040029;
	public static final int view_share=0x7f040068;
	public static final int view_pre_product_status=0x7f040066;
	public static final int fragment_presell_product=0x7f04004a;
	public static final int adapter_item_order=0x7f04002c;
	public static final int adapter_item_location=0x7f04002a;
	public static final int common_vendor_video=0x7f040041;
	public static final int fragment_nonpay_order=0x7f040049;
	public static final int view_pre_product_cart=0x7f040065;
	public static final int view_o2o_cart=0x7f040063;
	public static final int activity_store=0x7f040024;
	public static final int view_pre_product_status_divide=0x7f040067;
	public static final int view_tab_bottom=0x7f040069;
	public static final int adapter_item_popupwindow_list=0x7f04002e;
	public static final int head_view_store=0x7f040052;
	public static final int head_view_o2o_shoplist=0x7f040050;
	public static final int common_cart_empty=0x7f040036;
	public static final int adapter_item_order_items=0x7f04002d;
	public static final int view_divide_vertical=0x7f040060;
	public static final int view_order_base=0x7f040064;
	public static final int head_view_orderdetail=0x7f040051;
	public static final int adapter_item_store_product=0x7f040032;
	public static final int view_divide_horizontal=0x7f04005f;
	public static final int common_net_error2=0x7f04003a;
	public static final int xlistview_header=0x7f04006e;
	/**
	 * Its name matches an id in R$id (0x7f0d008e), but the two are separate constants with
	 * different type bytes, so mixing up R$id and R$layout yields a different resource.
	 */
	public static final int view_login_tel_input=0x7f040062;
	/**
	 * common_top and its five variants are consecutive, 0x003b to 0x0040: common_top,
	 * common_top_back, common_top_close, common_top_right, common_top_right2, common_top_right3.
	 */
	public static final int common_top=0x7f04003b;
	public static final int custom_dialog=0x7f040042;
	public static final int activity_confirm_order=0x7f04001a;
	public static final int common_top_right2=0x7f04003f;
	public static final int common_top_right3=0x7f040040;
	
	
	/**
	 * xlistview_empty and xlistview_footer fill 0x006c and 0x006d, and xlistview_header, declared
	 * earlier, holds 0x006e, the highest entry in this class.
	 */
	public static final int xlistview_empty=0x7f04006c;
	public static final int xlistview_footer=0x7f04006d;
	/**
	 * The qrcode_ layouts are consecutive, 0x0053 through 0x0058, with qrcode_activity_main first
	 * and the five declared below following in order.
	 */
	public static final int qrcode_activity_main=0x7f040053;
	public static final int umeng_common_download_notification=0x7f04005c;
	public static final int support_simple_spinner_dropdown_item=0x7f040059;
	public static final int umeng_update_dialog=0x7f04005d;
	/**
	 * activity_addr_list and activity_base_create_addr take 0x0016 and 0x0017, the first entries
	 * after the abc_ block.
	 */
	public static final int activity_addr_list=0x7f040016;
	public static final int activity_base_create_addr=0x7f040017;
	public static final int adapter_item_o2o_cartitem=0x7f04002b;
	public static final int adapter_item_shopping_addr=0x7f040030;
	public static final int qrcode_capture_activity=0x7f040054;
	public static final int qrcode_comm_result=0x7f040055;
	public static final int qrcode_lv_item=0x7f040056;
	public static final int qrcode_result_activity=0x7f040057;
	public static final int qrcode_test_activity=0x7f040058;
	
}

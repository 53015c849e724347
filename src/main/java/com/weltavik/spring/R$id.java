/*
 * Declares the app's id resource constants as public static final ints, one per name, for Android
 * code to pass wherever a view or resource id is expected. Every value here begins 0x7f0d. In
 * Android's packed resource ids the top byte 0x7f marks the application package and the next byte
 * the resource type, so only the low 16 bits tell these entries apart. Each field is a
 * compile-time constant that javac copies into every class that reads it, so a changed value
 * reaches those classes only after they are rebuilt. Declaration order does not follow numeric
 * order.
 */
package com.weltavik.spring;

/**
 * Nothing here holds instance state, so every reader sees the same fixed values; a lookup by a
 * value that two constants shared could not tell them apart.
 */
public final class R$id {
	/**
	 * Worked example: 0x7f0d0145 splits into package byte 0x7f, type byte 0x0d and entry 0x0145,
	 * which is 325 in decimal; ad_image sits between iv_qr_image (0x0144) and promoter_frame
	 * (0x0146), both declared far below.
	 */
	public static final int ad_image=0x7f0d0145;
	/**
	 * These fifteen adapter_ constants take entries 0x0004 through 0x0012 with no gap, in the
	 * order declared. Because they carry the application package byte, they also qualify as keys
	 * for View.setTag(int, Object), which rejects keys that are not application resource ids.
	 */
	public static final int adapter_banner_list_tag=0x7f0d0004;
	public static final int adapter_brand_list_tag=0x7f0d0005;
	public static final int adapter_coupon_item_list_location=0x7f0d0006;
	public static final int adapter_coupon_item_list_tag=0x7f0d0007;
	public static final int adapter_light_order_list_tag=0x7f0d0008;
	public static final int adapter_o2o_cart_item_list_tag=0x7f0d0009;
	public static final int adapter_o2o_store_item_list_tag=0x7f0d000a;
	public static final int adapter_order_item_list_tag=0x7f0d000b;
	public static final int adapter_order_list_tag=0x7f0d000c;
	public static final int adapter_product_list_tag=0x7f0d000d;
	public static final int adapter_share_item_grid_tag=0x7f0d000e;
	public static final int adapter_share_item_list_tag=0x7f0d000f;
	public static final int adapter_shopping_addr_list_tag=0x7f0d0010;
	public static final int adapter_shoppingcart_item_list_tag=0x7f0d0011;
	public static final int adapter_store_product_list_tag=0x7f0d0012;

	/**
	 * Fifteen more consecutive entries, 0x0016 through 0x0024, in declaration order. As
	 * compile-time constants they can serve as case labels in a switch or be compared with ==, as
	 * well as being used for view lookups.
	 */
	public static final int qrcode_auto_focus = 0x7f0d0016;
	public static final int qrcode_decode = 0x7f0d0017;
	public static final int qrcode_decode_choose_pic = 0x7f0d0018;
	public static final int qrcode_decode_choose_pic_failed = 0x7f0d0019;
	public static final int qrcode_decode_choose_pic_succeeded = 0x7f0d001a;
	public static final int qrcode_decode_failed = 0x7f0d001b;
	public static final int qrcode_decode_succeeded = 0x7f0d001c;
	public static final int qrcode_encode_failed = 0x7f0d001d;
	public static final int qrcode_encode_succeeded = 0x7f0d001e;
	public static final int qrcode_launch_product_query = 0x7f0d001f;
	public static final int qrcode_quit = 0x7f0d0020;
	public static final int qrcode_restart_preview = 0x7f0d0021;
	public static final int qrcode_return_scan_result = 0x7f0d0022;
	public static final int qrcode_search_book_contents_failed = 0x7f0d0023;
	public static final int qrcode_search_book_contents_succeeded = 0x7f0d0024;
	/**
	 * The action_ names are scattered across the range: action_bar is 0x004f while
	 * action_bar_activity_content, one line down, is 0x0000.
	 */
	public static final int action_bar=0x7f0d004f;
	/**
	 * Entry 0x0000 still yields a nonzero int as a whole, 0x7f0d0000, so a check that treats 0 as
	 * no id does not mistake this constant for an absent one.
	 */
	public static final int action_bar_activity_content=0x7f0d0000;
	public static final int action_bar_container=0x7f0d004e;
	public static final int action_bar_root=0x7f0d004a;
	public static final int action_context_bar=0x7f0d0050;
	public static final int action_menu_divider=0x7f0d0002;
	public static final int action_menu_presenter=0x7f0d0003;
	public static final int action_mode_bar=0x7f0d004c;
	public static final int action_mode_bar_stub=0x7f0d004b;
	public static final int action_mode_close_button=0x7f0d003e;
	public static final int addr_root=0x7f0d00ba;
	public static final int divide=0x7f0d00b5;
	public static final int addr_info_root=0x7f0d0118;

	/**
	 * normal, listMode and tabMode hold 0x0028, 0x0027 and 0x0029: three adjacent entries declared
	 * out of numeric order, so code must not infer value order from field order.
	 */
	public static final int normal=0x7f0d0028;
	public static final int listMode=0x7f0d0027;
	public static final int tabMode=0x7f0d0029;
	
	/**
	 * Apart from bind, the names from here down to wrap_content fill entries 0x002a through 0x003b
	 * with no gap, eighteen values listed out of order; none, at 0x002c, falls between homeAsUp
	 * and showCustom.
	 */
	public static final int none=0x7f0d002c;
	public static final int dialog=0x7f0d0039;
	public static final int dropdown=0x7f0d003a;
	public static final int beginning=0x7f0d0031;
	public static final int collapseActionView=0x7f0d0035;
	public static final int end=0x7f0d0032;
	public static final int middle=0x7f0d0033;
	public static final int always=0x7f0d0034;
	public static final int ifRoom=0x7f0d0036;
	public static final int never=0x7f0d0037;
	/**
	 * bind stands apart at 0x0094, between code_input4 (0x0093) and retry_root (0x0095), which are
	 * declared much further down.
	 */
	public static final int bind=0x7f0d0094;
	public static final int disableHome=0x7f0d002a;
	public static final int homeAsUp=0x7f0d002b;
	public static final int showCustom=0x7f0d002d;
	public static final int showHome=0x7f0d002e;
	public static final int showTitle=0x7f0d002f;
	public static final int useLogo=0x7f0d0030;
	public static final int withText=0x7f0d0038;
	public static final int wrap_content=0x7f0d003b;
	/**
	 * The run resumes at 0x003c and continues to list_item at 0x0043; the skipped entry 0x003e
	 * belongs to action_mode_close_button, declared above.
	 */
	public static final int action_bar_title=0x7f0d003c;
	public static final int action_bar_subtitle=0x7f0d003d;
	public static final int activity_chooser_view_content=0x7f0d003f;
	public static final int expand_activities_button=0x7f0d0040;
	public static final int image=0x7f0d0041;
	public static final int default_activity_button=0x7f0d0042;
	public static final int list_item=0x7f0d0043;
    /**
     * home, progress_circular and progress_horizontal take 0x0013 to 0x0015, directly below the
     * run that starts at 0x0016, while split_action_bar and up take 0x0025 and 0x0026, directly
     * after that run ends at 0x0024.
     */
    public static final int split_action_bar=0x7f0d0025;
    public static final int home=0x7f0d0013;
    public static final int up=0x7f0d0026;
    public static final int progress_circular=0x7f0d0014;
    public static final int progress_horizontal=0x7f0d0015;
    
    /**
     * Entries 0x0044 through 0x0049; shortcut (0x0048) is declared before checkbox (0x0047), and
     * action_bar_root at 0x004a follows radio.
     */
    public static final int icon=0x7f0d0044;
    public static final int title=0x7f0d0045;
    public static final int expanded_menu=0x7f0d0046;
    public static final int shortcut=0x7f0d0048;
    public static final int checkbox=0x7f0d0047;
    public static final int radio=0x7f0d0049;
    
    /**
     * Eleven consecutive entries, 0x0052 through 0x005c, in declaration order; edit_query,
     * declared near the end of the class, takes the entry just before them at 0x0051.
     */
    public static final int search_bar=0x7f0d0052;
    public static final int search_badge=0x7f0d0053;
    public static final int search_button=0x7f0d0054;
    public static final int search_edit_frame=0x7f0d0055;
    public static final int search_mag_icon=0x7f0d0056;
    public static final int search_plate=0x7f0d0057;
    public static final int search_src_text=0x7f0d0058;
    public static final int search_close_btn=0x7f0d0059;
    public static final int submit_area=0x7f0d005a;
    public static final int search_go_btn=0x7f0d005b;
    public static final int search_voice_btn=0x7f0d005c;
    
    public static final int top_view=0x7f0d00bb;
    public static final int location = 0x7f0d0070;
    public static final int vender1 = 0x7f0d006b;
    public static final int product_lv = 0x7f0d006e;
    public static final int product_List_root_ll = 0x7f0d006c;
    public static final int expand_all_product_lable_tv = 0x7f0d006f;
    public static final int brand_lv = 0x7f0d00e6;
    public static final int brand_name_tv = 0x7f0d0067;
    public static final int brand_logo_iv = 0x7f0d0066;
    public static final int brand_haibao_iv = 0x7f0d0065;
    public static final int description_tv = 0x7f0d0068;
    /**
     * action_bar_spinner at 0x0001 fills the gap between action_bar_activity_content (0x0000) and
     * action_menu_divider (0x0002).
     */
    public static final int action_bar_spinner=0x7f0d0001;
    
	/**
	 * exchange_code through click_share_root cover 0x0076 to 0x007e but are declared out of
	 * numeric order; realtabcontent holds the lowest, 0x0076.
	 */
	public static final int exchange_code = 0x7f0d007a;
	public static final int price = 0x7f0d007b;
	public static final int order_base_info = 0x7f0d0079;
	public static final int pts_order = 0x7f0d0078;
	public static final int order_vp = 0x7f0d0077;
	public static final int realtabcontent = 0x7f0d0076;
	public static final int share_info = 0x7f0d007e;
	public static final int click_share = 0x7f0d007d;
	public static final int click_share_root = 0x7f0d007c;
	public static final int imgs_view_root = 0x7f0d0081;
	public static final int list_lv = 0x7f0d0080;
	public static final int imgs_vp = 0x7f0d0082;
	public static final int imgs_ll_dots = 0x7f0d0083;
	public static final int show_cart = 0x7f0d0085;
	public static final int total_count = 0x7f0d0086;
	public static final int total_price = 0x7f0d0087;
	public static final int to_buy = 0x7f0d0088;
	public static final int submit_tv = 0x7f0d008b;
	public static final int sms_to_tel_root = 0x7f0d008c;
	public static final int geted_tel_number = 0x7f0d008d;
	/**
	 * The same name also appears in R$layout with value 0x7f040062; the two constants differ in
	 * type byte and are distinct, so the qualifying class decides which one code gets.
	 */
	public static final int view_login_tel_input = 0x7f0d008e;
	/**
	 * The four code_input constants are consecutive, 0x0090 to 0x0093, and sms_code_input_root
	 * takes 0x008f, directly below the first.
	 */
	public static final int code_input1 = 0x7f0d0090;
	public static final int code_input2 = 0x7f0d0091;
	public static final int code_input3 = 0x7f0d0092;
	public static final int code_input4 = 0x7f0d0093;
	public static final int sms_code_input_root = 0x7f0d008f;
	public static final int retry_send_code = 0x7f0d0096;
	public static final int retry_root = 0x7f0d0095;
	public static final int browser_wv = 0x7f0d0097;
	public static final int web_loading_pb = 0x7f0d0098;
	public static final int main_iv = 0x7f0d009b;
	public static final int short_name_tv = 0x7f0d009c;
	public static final int price_tv = 0x7f0d009a;
	public static final int name_price_rl = 0x7f0d00a2;
	public static final int variable_count_tv = 0x7f0d009f;
	public static final int addtion_tv = 0x7f0d00a0;
	/**
	 * subtraction_tv, variable_count_tv and addtion_tv hold 0x009e, 0x009f and 0x00a0 in that
	 * numeric order, with alter_cart_item_ll at 0x009d just below.
	 */
	public static final int subtraction_tv = 0x7f0d009e;
	public static final int alter_cart_item_ll = 0x7f0d009d;
	public static final int checkout_tv = 0x7f0d0107;
	public static final int total_count_tv = 0x7f0d00a5;
	public static final int product_name_tv = 0x7f0d00a4;
	public static final int preferential_policy_tv = 0x7f0d0106;
	public static final int check_out_all_cb = 0x7f0d0105;
	public static final int root_view = 0x7f0d0104;
	public static final int user_icon = 0x7f0d010b;
	public static final int user_icon_root = 0x7f0d0109;
	public static final int brand_icon = 0x7f0d0101;
	public static final int brand_info = 0x7f0d0100;
	public static final int total_price_tv = 0x7f0d00fd;
	public static final int go_cart_root = 0x7f0d00fc;
	public static final int produnt_count = 0x7f0d0103;
	/**
	 * These seven lable_ constants and exit_tv fill 0x010d through 0x0114; user_name, declared
	 * near the end, takes 0x010c just below.
	 */
	public static final int lable_my_delivery_addr_tv = 0x7f0d010e;
	public static final int lable_my_order = 0x7f0d010d;
	public static final int lable_my_coupon = 0x7f0d010f;
	public static final int exit_tv = 0x7f0d0114;
	public static final int lable_share_to_get_voucher = 0x7f0d0110;
	public static final int lable_common_questions = 0x7f0d0112;
	public static final int lable_about_app_tv = 0x7f0d0111;
	public static final int lable_an_evaluation_tv = 0x7f0d0113;
	public static final int delivery_address_tv = 0x7f0d011b;
	public static final int user_name_tv = 0x7f0d0119;
	public static final int user_tel_tv = 0x7f0d011a;
    public static final int category = 0x7f0d0116;
    public static final int delivery_addr_lable_tv = 0x7f0d0117;
	public static final int delete_o2o_shop_list = 0x7f0d011d;
	public static final int store_list = 0x7f0d011c;
	public static final int head_divide = 0x7f0d011e;
	public static final int flow_no = 0x7f0d00a9;
	public static final int flow_status_root = 0x7f0d0120;
	public static final int order_status = 0x7f0d011f;
	public static final int store_des = 0x7f0d0123;
	public static final int main_pic = 0x7f0d0122;
	/**
	 * preview_view through iv_scanner run 0x0124 to 0x012a, with light_switch (0x0128) declared
	 * before back (0x0127).
	 */
	public static final int preview_view = 0x7f0d0124;
	public static final int viewfinder_view = 0x7f0d0125;
	public static final int rl_control = 0x7f0d0126;
	public static final int light_switch = 0x7f0d0128;
	public static final int back = 0x7f0d0127;
	public static final int rl_scanner = 0x7f0d0129;
	public static final int iv_scanner = 0x7f0d012a;
    /**
     * From tv_title at 0x012b through ll_result_real at 0x013b the entries run without a gap
     * across this group, seventeen values; ll_result_tel and ll_result_tel1 are separate
     * constants, 0x0132 and 0x0133.
     */
    public static final int ll_root = 0x7f0d012d;
    public static final int tv_title = 0x7f0d012b;
    public static final int tv_content = 0x7f0d012c;
    public static final int v_devide = 0x7f0d012e;
    public static final int ll_result = 0x7f0d0130;
    public static final int ll_result_name = 0x7f0d0131;
    public static final int ll_result_tel = 0x7f0d0132;
    public static final int ll_result_tel1 = 0x7f0d0133;
    public static final int ll_result_url = 0x7f0d0134;
    public static final int ll_result_email = 0x7f0d0135;
    public static final int ll_result_org = 0x7f0d0136;
    public static final int ll_result_til = 0x7f0d0137;
    public static final int ll_result_adr = 0x7f0d0138;
    public static final int ll_result_note = 0x7f0d0139;
    public static final int ll_result_text = 0x7f0d013a;
    public static final int ll_result_real = 0x7f0d013b;
    public static final int rl_result = 0x7f0d012f;
    /**
     * ll_bad, iv_bad_barcode and tv_bad_text continue at 0x013c to 0x013e; btn_copy,
     * btn_scan_barcode and tv_scan_result follow at 0x013f to 0x0141, though declared in a
     * different order.
     */
    public static final int ll_bad = 0x7f0d013c;
    public static final int iv_bad_barcode = 0x7f0d013d;
    public static final int tv_bad_text = 0x7f0d013e;
    public static final int tv_scan_result = 0x7f0d0141;

	public static final int btn_scan_barcode = 0x7f0d0140;
	public static final int et_qr_string = 0x7f0d0142;
	public static final int btn_add_qrcode = 0x7f0d0143;
	/**
	 * flow_status (0x00a8) is distinct from flow_status_root (0x0120) and sits next to flow_no
	 * (0x00a9).
	 */
	public static final int flow_status = 0x7f0d00a8;
	public static final int vendor_haibao_iv = 0x7f0d00d2;
	public static final int vendor_addr_tv = 0x7f0d00d3;
	public static final int store_name = 0x7f0d00c3;
	public static final int original_price = 0x7f0d00c6;
	/**
	 * prodcut_name (0x00c5), product_name (0x0162) and product_name_tv (0x00a4) are three separate
	 * constants, so changing one spelling to another in calling code changes which id is used.
	 */
	public static final int prodcut_name = 0x7f0d00c5;
	public static final int activity_tag = 0x7f0d00b1;
	public static final int btn_copy = 0x7f0d013f;
	public static final int coupon_root_top_divide = 0x7f0d00e0;
	public static final int coupon_root = 0x7f0d00e1;
	public static final int order_coupon_price = 0x7f0d00e2;
	public static final int order_no = 0x7f0d00e3;
	public static final int orderList = 0x7f0d00e4;
	public static final int nonpay_order_lable = 0x7f0d00e8;
	public static final int img_browser_iv = 0x7f0d00e7;
	public static final int brand_product_count_tv = 0x7f0d006d;
	public static final int shoppingcart_lv = 0x7f0d0108;
	public static final int join_shoppingcart_tv = 0x7f0d00fe;
	public static final int addr_detail_et = 0x7f0d0060;
	public static final int addr_province_city_district_et = 0x7f0d005f;
	public static final int addr_list_lv = 0x7f0d005e;
	public static final int login = 0x7f0d0072;
	public static final int else_login_root = 0x7f0d0073;
	public static final int weixin_login = 0x7f0d0075;
	public static final int else_login_hint = 0x7f0d0074;
	public static final int commit_addr_tv = 0x7f0d0063;
	/**
	 * brand_name (0x0102) and brand_name_tv (0x0067) are likewise different ids.
	 */
	public static final int brand_name = 0x7f0d0102;
	public static final int product_short_name = 0x7f0d00ff;
	public static final int advice_contact_et = 0x7f0d008a;
	public static final int advice_content_et = 0x7f0d0089;
	public static final int main_pic_iv = 0x7f0d00a1;
	public static final int name_tv = 0x7f0d00bc;
	public static final int tel_tv = 0x7f0d00bd;
	public static final int addr_detail_tv = 0x7f0d00be;
	public static final int view_price = 0x7f0d016c;
	public static final int view_count = 0x7f0d016b;
	public static final int view_msg = 0x7f0d016d;
	public static final int default_addr_cb = 0x7f0d00bf;
	public static final int editor_icon = 0x7f0d00c1;
	public static final int remove_addr_iv = 0x7f0d00c0;
	public static final int subtitle_tv = 0x7f0d00c9;
	public static final int  title_tv= 0x7f0d00c8;
	public static final int title_ll = 0x7f0d00c7;
	/**
	 * rightCon is one of nine entries, 0x00d4 through 0x00dc, that run head, content, message,
	 * foot, buttons, LeftCon, positiveButton, rightCon, negativeButton in numeric order, though
	 * they are spread across the class.
	 */
	public static final int rightCon = 0x7f0d00db;
	public static final int content = 0x7f0d00d5;
	/**
	 * preferential1 through preferential4 hold 0x00f1 to 0x00f4 in the order of their suffix, even
	 * though 2, 3 and 4 are declared later in reverse.
	 */
	public static final int preferential1 = 0x7f0d00f1;
	public static final int empty_btn = 0x7f0d00cc;
	public static final int loading = 0x7f0d00cd;
	public static final int net_error = 0x7f0d00ce;
	public static final int invalid_addr_lable = 0x7f0d00c2;
	public static final int delivery_privilege_tv = 0x7f0d00dd;
	public static final int delivery_privilege_des_top_divide = 0x7f0d00de;
	public static final int delivery_privilege_des_tv = 0x7f0d00df;
	public static final int left = 0x7f0d00ed;
	public static final int bottom = 0x7f0d0160;
	public static final int bottom_oper = 0x7f0d00e9;
	public static final int product_discount = 0x7f0d00ec;
	public static final int product_original_price = 0x7f0d00eb;
	public static final int right = 0x7f0d00ea;
	public static final int scrollView = 0x7f0d0064;
	public static final int preferential4 = 0x7f0d00f4;
	public static final int preferential3 = 0x7f0d00f3;
	public static final int preferential2 = 0x7f0d00f2;
	/**
	 * The seven numbered pre_status constants alternate by value, from pre_status1 at 0x00f5, with
	 * a divide after each of the first three, up to pre_status4 at 0x00fb; they are declared from
	 * highest to lowest.
	 */
	public static final int pre_status4 = 0x7f0d00fb;
	public static final int pre_status_divide3 = 0x7f0d00fa;
	public static final int pre_status3 = 0x7f0d00f9;
	public static final int pre_status_divide2 = 0x7f0d00f8;
	public static final int pre_status2 = 0x7f0d00f7;
	public static final int pre_status_divide1 = 0x7f0d00f6;
	public static final int pre_status1 = 0x7f0d00f5;
	public static final int product_des_tag = 0x7f0d00ef;
	public static final int banner_xlv_header_root = 0x7f0d0115;
	public static final int pre_tag = 0x7f0d00ee;
	public static final int left_control = 0x7f0d00ae;
	public static final int right_control = 0x7f0d00ad;
	public static final int buttons = 0x7f0d00d8;
	public static final int foot = 0x7f0d00d7;
	public static final int head = 0x7f0d00d4;
	public static final int message = 0x7f0d00d6;
	public static final int positiveButton = 0x7f0d00da;
	public static final int top_right_tv = 0x7f0d00d1;
	public static final int decor_content_parent = 0x7f0d004d;
	/**
	 * bottom_view2 (0x0161) and bottom_view (0x0084) are distinct entries far apart despite the
	 * shared stem.
	 */
	public static final int bottom_view2 = 0x7f0d0161;
	public static final int item_cb = 0x7f0d0099;
	public static final int cart_item_list = 0x7f0d015f;
	public static final int tel_input = 0x7f0d015e;
	public static final int clear_tel = 0x7f0d015d;
	public static final int confirm = 0x7f0d0163;
	/**
	 * confirm and the four unnumbered pre_status_ names take 0x0163 to 0x0167 consecutively; they
	 * differ from the numbered pre_status constants above.
	 */
	public static final int pre_status_date = 0x7f0d0164;
	public static final int pre_status_icon = 0x7f0d0165;
	public static final int pre_status_des = 0x7f0d0166;
	public static final int pre_status_divide = 0x7f0d0167;
	public static final int share_list = 0x7f0d0168;
	public static final int payment_tv = 0x7f0d016a;
	public static final int tab_indicator_tv = 0x7f0d0169;
	public static final int product_name = 0x7f0d0162;
	public static final int bottom_view = 0x7f0d0084;
	public static final int empty_tv = 0x7f0d016e;
	public static final int cart_emptry_root = 0x7f0d00ca;
	public static final int banner_lv = 0x7f0d00e5;
	public static final int fragment_product_detail_content = 0x7f0d007f;
	/**
	 * The xlistview_ footer entries are 0x016f to 0x0171 and the header content 0x0172; the
	 * remaining header entries, declared at the end of the class, continue at 0x0173 to 0x0175.
	 */
	public static final int xlistview_footer_content = 0x7f0d016f;
	public static final int xlistview_footer_hint_textview = 0x7f0d0171;
	public static final int xlistview_footer_progressbar = 0x7f0d0170;
	public static final int xlistview_header_content = 0x7f0d0172;
	/**
	 * Four consecutive entries, 0x0159 to 0x015c, container first.
	 */
	public static final int addr_wheel_container = 0x7f0d0159;
	public static final int addr_wheel_province = 0x7f0d015a;
	public static final int addr_wheel_city = 0x7f0d015b;
	public static final int addr_wheel_district = 0x7f0d015c;

	/**
	 * top_title_tv, top_left_tv and top_right_tv are 0x00cf, 0x00d0 and 0x00d1, consecutive though
	 * declared in three places.
	 */
	public static final int top_title_tv = 0x7f0d00cf;
	public static final int status_msg = 0x7f0d0148;
	/**
	 * product_price (0x00b9) and product_price_tv (0x00a3) are distinct ids, as are price (0x007b)
	 * and price_tv (0x009a).
	 */
	public static final int product_price = 0x7f0d00b9;
	public static final int product_price_tv = 0x7f0d00a3;

	/**
	 * From here to the end of the class the names are in ASCII order, not value order, with
	 * LeftCon first because capitals sort before lower case.
	 */
	public static final int LeftCon = 0x7f0d00d9;
	public static final int active_time = 0x7f0d00ac;
	public static final int addr_name_list = 0x7f0d0071;
	public static final int bottom_oper_divide_line = 0x7f0d00aa;
	public static final int bottom_oper_root = 0x7f0d00ab;
	public static final int catetory_lable = 0x7f0d00af;
	public static final int catetory_lable_divide = 0x7f0d00b0;
	public static final int checkout_msg = 0x7f0d00c4;
	public static final int consignee_name_et = 0x7f0d0061;
	public static final int consignee_tel_et = 0x7f0d0062;
	public static final int des_top_space_view = 0x7f0d0069;
	public static final int edit_query = 0x7f0d0051;
	public static final int empty_text = 0x7f0d00cb;
	public static final int expand_all_lable_tv = 0x7f0d006a;
	public static final int flow_status_bottom_divide = 0x7f0d0121;
	public static final int haibao_root = 0x7f0d00b2;
	public static final int item_count = 0x7f0d00a7;
	public static final int iv_qr_image = 0x7f0d0144;
	public static final int login_tv = 0x7f0d010a;
	public static final int name = 0x7f0d00a6;
	public static final int negativeButton = 0x7f0d00dc;
	public static final int preferential_root = 0x7f0d00f0;
	public static final int product_haibao = 0x7f0d00b3;
	public static final int product_long_name = 0x7f0d00b6;
	public static final int product_read_count = 0x7f0d00b8;
	public static final int product_sold_count = 0x7f0d00b7;
	public static final int progress_frame = 0x7f0d0147;
	public static final int promoter_frame = 0x7f0d0146;
	public static final int sale_state = 0x7f0d00b4;
	public static final int top_left_tv = 0x7f0d00d0;
	public static final int top_title_view = 0x7f0d005d;
	/**
	 * This run of sixteen constants covers 0x0149 through 0x0158 with no gap, listed by name
	 * rather than by value.
	 */
	public static final int umeng_common_icon_view = 0x7f0d0149;
	public static final int umeng_common_notification = 0x7f0d014d;
	public static final int umeng_common_notification_controller = 0x7f0d014a;
	public static final int umeng_common_progress_bar = 0x7f0d0150;
	public static final int umeng_common_progress_text = 0x7f0d014f;
	public static final int umeng_common_rich_notification_cancel = 0x7f0d014c;
	public static final int umeng_common_rich_notification_continue = 0x7f0d014b;
	public static final int umeng_common_title = 0x7f0d014e;
	public static final int umeng_update_content = 0x7f0d0154;
	public static final int umeng_update_frame = 0x7f0d0151;
	public static final int umeng_update_id_cancel = 0x7f0d0157;
	public static final int umeng_update_id_check = 0x7f0d0155;
	public static final int umeng_update_id_close = 0x7f0d0153;
	public static final int umeng_update_id_ignore = 0x7f0d0158;
	public static final int umeng_update_id_ok = 0x7f0d0156;
	public static final int umeng_update_wifi_indicator = 0x7f0d0152;
	public static final int user_name = 0x7f0d010c;
	/**
	 * Because these are sorted by name, arrow (0x0174) precedes textview (0x0173) here.
	 */
	public static final int xlistview_header_arrow = 0x7f0d0174;
	public static final int xlistview_header_progressbar = 0x7f0d0175;
	public static final int xlistview_header_textview = 0x7f0d0173;
}

/*
 * Maps each string resource name to the int ID that resource lookups take, as 225 static final int
 * constants. Every value shares the prefix 0x7f07, so in the platform's 0xPPTTEEEE ID layout all
 * of them sit in one package and one type, and only the low 16 bits, the entry index, tell them
 * apart. Those indices run from 0x0000 to 0x00e0, one constant per index. Each field is a
 * compile-time constant, so javac copies its value into any class that reads it, and a changed
 * value reaches such a class only when it is recompiled.
 */
package com.weltavik.spring;

/**
 * Fields are declared in name order with uppercase names first, which is not ID order, so
 * declaration order and numeric order differ at the top of the class.
 */
public final class R$string {
    /**
     * The fourteen UM constants take indices 0x0010 through 0x001d, which places them after the
     * abc block numerically even though they are declared first.
     */
    public static final int UMAppUpdate=0x7f070010;
    public static final int UMBreak_Network=0x7f070011;
    public static final int UMDialog_InstallAPK=0x7f070012;
    public static final int UMGprsCondition=0x7f070013;
    public static final int UMIgnore=0x7f070014;
    public static final int UMNewVersion=0x7f070015;
    public static final int UMNotNow=0x7f070016;
    public static final int UMTargetSize=0x7f070017;
    public static final int UMToast_IsUpdating=0x7f070018;
    public static final int UMUpdateCheck=0x7f070019;
    public static final int UMUpdateContent=0x7f07001a;
    public static final int UMUpdateNow=0x7f07001b;
    public static final int UMUpdateSize=0x7f07001c;
    public static final int UMUpdateTitle=0x7f07001d;
    /**
     * The sixteen abc constants hold the lowest indices, 0x0000 to 0x000f, which leaves the
     * sequence to resume at 0x001e just past the last UM entry.
     */
    public static final int abc_action_bar_home_description=0x7f070000;
    public static final int abc_action_bar_home_description_format=0x7f070001;
    public static final int abc_action_bar_home_subtitle_description_format=0x7f070002;
    public static final int abc_action_bar_up_description=0x7f070003;
    public static final int abc_action_menu_overflow_description=0x7f070004;
    public static final int abc_action_mode_done=0x7f070005;
    public static final int abc_activity_chooser_view_see_all=0x7f070006;
    public static final int abc_activitychooserview_choose_application=0x7f070007;
    public static final int abc_searchview_description_clear=0x7f070008;
    public static final int abc_searchview_description_query=0x7f070009;
    public static final int abc_searchview_description_search=0x7f07000a;
    public static final int abc_searchview_description_submit=0x7f07000b;
    public static final int abc_searchview_description_voice=0x7f07000c;
    public static final int abc_shareactionprovider_share_with=0x7f07000d;
    public static final int abc_shareactionprovider_share_with_application=0x7f07000e;
    public static final int abc_toolbar_collapse_description=0x7f07000f;
    /**
     * From here to the end, each field's index is one more than the field above it, so an index
     * can be found by counting: app_name is 25 fields further down, at 0x001e + 25 = 0x0037.
     */
    public static final int activity_brand_detail_title=0x7f07001e;
    public static final int activity_confirm_order_title=0x7f07001f;
    public static final int activity_create_shopping_addr=0x7f070020;
    public static final int activity_login=0x7f070021;
    public static final int activity_login_bind=0x7f070022;
    public static final int activity_modify_shopping_addr=0x7f070023;
    public static final int activity_order_detail=0x7f070024;
    public static final int activity_order_list=0x7f070025;
    public static final int activity_post_advice=0x7f070026;
    public static final int activity_product_detail_title=0x7f070027;
    public static final int activity_product_list_title=0x7f070028;
    public static final int activity_shopping_addr=0x7f070029;
    /**
     * The spelling lable in this name and in later ones, such as the payresult_lable and
     * user_tab_lable groups, is part of each identifier.
     */
    public static final int add_addr_lable=0x7f07002a;
    public static final int add_shopping_addr=0x7f07002b;
    /**
     * Only the ID is held here; any placeholders that addr_area_format or addr_format4 expect are
     * defined in the resource itself, so format arguments a caller passes must match that
     * resource, not anything in this class.
     */
    public static final int addr_area_format=0x7f07002c;
    public static final int addr_detail_hint=0x7f07002d;
    public static final int addr_format4=0x7f07002e;
    public static final int addr_province_district_city_hint=0x7f07002f;
    public static final int advice_contact_hint=0x7f070030;
    public static final int advice_contact_lable=0x7f070031;
    public static final int advice_content_hint=0x7f070032;
    public static final int advice_post=0x7f070033;
    /**
     * advide_content_null_toast is spelled that way in the identifier; the neighbouring advice_
     * names do not include a content_null_toast entry.
     */
    public static final int advide_content_null_toast=0x7f070034;
    public static final int all_order_title=0x7f070035;
    public static final int api_error=0x7f070036;
    /**
     * app_name at 0x7f070037 and weltavik_app_name at 0x7f0700d7 are separate resources with
     * separate IDs; using one in place of the other resolves a different entry.
     */
    public static final int app_name=0x7f070037;
    public static final int banner_tab_bottom_title=0x7f070038;
    public static final int banner_tab_title=0x7f070039;
    /**
     * Dialog strings come in sets of msg, negative, positive and title, as with bind_dlg here and
     * cancel_order_dlg, dele_addr_dlg, delete_dlg, login_out_dlg and store_delete_dlg below, with
     * delete_dlg also having delete_dlg_item_msg. Each member has its own ID, so swapping negative
     * and positive compiles but swaps the resolved text.
     */
    public static final int bind_dlg_msg=0x7f07003a;
    public static final int bind_dlg_negative=0x7f07003b;
    public static final int bind_dlg_positive=0x7f07003c;
    public static final int bind_dlg_title=0x7f07003d;
    public static final int brand_description_lable=0x7f07003e;
    public static final int brand_product_count_lable=0x7f07003f;
    public static final int brand_product_lable=0x7f070040;
    public static final int brand_share_des=0x7f070041;
    public static final int brand_share_title=0x7f070042;
    /**
     * brand_tab_bottom_title (0x0043) and brand_tab_title (0x0044) are distinct IDs, as are the
     * banner, shoppingcart and user pairs; picking the wrong member of a pair still compiles but
     * resolves the other string.
     */
    public static final int brand_tab_bottom_title=0x7f070043;
    public static final int brand_tab_title=0x7f070044;
    public static final int buy_limit_toast=0x7f070045;
    public static final int cancel_order_dlg_msg=0x7f070046;
    public static final int cancel_order_dlg_negative=0x7f070047;
    public static final int cancel_order_dlg_positive=0x7f070048;
    public static final int cancel_order_dlg_title=0x7f070049;
    public static final int cart_empty_btn=0x7f07004a;
    public static final int cart_empty_text=0x7f07004b;
    public static final int category_item_sold_count_hint=0x7f07004c;
    public static final int consignee_name_hint=0x7f07004d;
    public static final int consignee_tel_hint=0x7f07004e;
    public static final int count_fen=0x7f07004f;
    public static final int coupon_share_des=0x7f070050;
    public static final int coupon_share_title=0x7f070051;
    public static final int create_shopping_addr=0x7f070052;
    public static final int default_shopping_addr_lable=0x7f070053;
    public static final int dele_addr_dlg_msg=0x7f070054;
    public static final int dele_addr_dlg_negative=0x7f070055;
    public static final int dele_addr_dlg_positive=0x7f070056;
    public static final int dele_addr_dlg_title=0x7f070057;
    public static final int delete_dlg_item_msg=0x7f070058;
    public static final int delete_dlg_msg=0x7f070059;
    public static final int delete_dlg_negative=0x7f07005a;
    public static final int delete_dlg_positive=0x7f07005b;
    public static final int delete_dlg_title=0x7f07005c;
    public static final int delete_shop_list=0x7f07005d;
    public static final int delivery_addr=0x7f07005e;
    public static final int delivery_location_error=0x7f07005f;
    public static final int delivery_policy=0x7f070060;
    public static final int discount=0x7f070061;
    public static final int else_login_hint=0x7f070062;
    public static final int exit_toast_msg=0x7f070063;
    public static final int expand_all_lable=0x7f070064;
    public static final int fetch_data_failed_toast_msg=0x7f070065;
    public static final int flow_free=0x7f070066;
    public static final int format_location_addr=0x7f070067;
    public static final int input_identity_code_hint=0x7f070068;
    public static final int input_sms_code_error_toast=0x7f070069;
    public static final int input_sms_code_lable=0x7f07006a;
    public static final int input_tel_error_toast=0x7f07006b;
    public static final int input_tel_for_bind_toast=0x7f07006c;
    public static final int input_tel_hint=0x7f07006d;
    public static final int invalid_addr_choose_toast=0x7f07006e;
    public static final int invalid_addr_lable=0x7f07006f;
    public static final int invalid_address_toast=0x7f070070;
    public static final int invoice_title=0x7f070071;
    public static final int join_shopping_cart=0x7f070072;
    public static final int login_out_dlg_msg=0x7f070073;
    public static final int login_out_dlg_negative=0x7f070074;
    public static final int login_out_dlg_positive=0x7f070075;
    public static final int login_out_dlg_title=0x7f070076;
    public static final int look_lable=0x7f070077;
    /**
     * The four main_tab tag constants take consecutive indices 0x0078 to 0x007b, in the same
     * alphabetical order as their names.
     */
    public static final int main_tab_banner_tag=0x7f070078;
    public static final int main_tab_brand_tag=0x7f070079;
    public static final int main_tab_shopping_cart_tag=0x7f07007a;
    public static final int main_tab_user_tag=0x7f07007b;
    /**
     * modefy_shopping_addr is spelled that way in the identifier, unlike
     * activity_modify_shopping_addr; both exist, with different IDs, 0x007c and 0x0023.
     */
    public static final int modefy_shopping_addr=0x7f07007c;
    public static final int net_addr_to_url_instance_error=0x7f07007d;
    public static final int net_error_msg=0x7f07007e;
    public static final int nonpayment_order_title=0x7f07007f;
    public static final int not_login_toast=0x7f070080;
    public static final int o2o_delivery_privilige=0x7f070081;
    /**
     * Names with a trailing 2, such as o2o_exchange_code2, order_total_count2, order_total_price2
     * and retry_send_identity_code2, are separate entries one index above their unsuffixed
     * partner, for example 0x0082 and 0x0083 here.
     */
    public static final int o2o_exchange_code=0x7f070082;
    public static final int o2o_exchange_code2=0x7f070083;
    public static final int o2o_shop_lable=0x7f070084;
    public static final int order_cartitem_count=0x7f070085;
    public static final int order_coupon_empty=0x7f070086;
    public static final int order_coupon_lable=0x7f070087;
    public static final int order_coupon_price=0x7f070088;
    public static final int order_coupon_toast=0x7f070089;
    public static final int order_id_lable=0x7f07008a;
    public static final int order_no=0x7f07008b;
    public static final int order_payment=0x7f07008c;
    public static final int order_status=0x7f07008d;
    public static final int order_total_count=0x7f07008e;
    public static final int order_total_count2=0x7f07008f;
    public static final int order_total_price=0x7f070090;
    public static final int order_total_price2=0x7f070091;
    /**
     * Each pay result string has its own _extra entry at the next index, so pay_failed and
     * pay_failed_extra are 0x0092 and 0x0093, and pay_success and pay_success_extra are 0x0094 and
     * 0x0095.
     */
    public static final int pay_failed=0x7f070092;
    public static final int pay_failed_extra=0x7f070093;
    public static final int pay_success=0x7f070094;
    public static final int pay_success_extra=0x7f070095;
    public static final int payresult_lable_order_info=0x7f070096;
    public static final int payresult_lable_order_price=0x7f070097;
    public static final int payresult_lable_order_title=0x7f070098;
    public static final int payresult_lable_prepare=0x7f070099;
    public static final int payresult_lable_share_click=0x7f07009a;
    public static final int payresult_lable_share_info=0x7f07009b;
    public static final int payresult_lable_successful=0x7f07009c;
    public static final int pre_lable=0x7f07009d;
    public static final int presell_reserve_success=0x7f07009e;
    public static final int price=0x7f07009f;
    public static final int product_count_in_brand=0x7f0700a0;
    public static final int product_description_lable=0x7f0700a1;
    public static final int product_share_des=0x7f0700a2;
    public static final int product_share_title=0x7f0700a3;
    public static final int read_count=0x7f0700a4;
    public static final int remove_cart_items=0x7f0700a5;
    public static final int require_sms_code=0x7f0700a6;
    public static final int retry_send_identity_code=0x7f0700a7;
    public static final int retry_send_identity_code2=0x7f0700a8;
    public static final int shopping_check_all=0x7f0700a9;
    public static final int shopping_checkout=0x7f0700aa;
    public static final int shopping_total=0x7f0700ab;
    public static final int shoppingcart_bottom_tab_title=0x7f0700ac;
    public static final int shoppingcart_lable=0x7f0700ad;
    public static final int shoppingcart_tab_title=0x7f0700ae;
    public static final int sms_code_to_phone=0x7f0700af;
    public static final int sold_count_hint=0x7f0700b0;
    public static final int store_delete_dlg_msg=0x7f0700b1;
    public static final int store_delete_dlg_negative=0x7f0700b2;
    public static final int store_delete_dlg_positive=0x7f0700b3;
    public static final int store_delete_dlg_title=0x7f0700b4;
    public static final int tb_munion_tip_download_prefix=0x7f0700b5;
    public static final int tel_bind=0x7f0700b6;
    public static final int text_null_toast=0x7f0700b7;
    public static final int title_choose_city=0x7f0700b8;
    public static final int to_buy=0x7f0700b9;
    /**
     * The fifteen umeng_common constants run from 0x00ba to 0x00c8 and are not numerically
     * adjacent to the UM block near the top of the class.
     */
    public static final int umeng_common_action_cancel=0x7f0700ba;
    public static final int umeng_common_action_continue=0x7f0700bb;
    public static final int umeng_common_action_info_exist=0x7f0700bc;
    public static final int umeng_common_action_pause=0x7f0700bd;
    public static final int umeng_common_download_failed=0x7f0700be;
    public static final int umeng_common_download_finish=0x7f0700bf;
    public static final int umeng_common_download_notification_prefix=0x7f0700c0;
    /**
     * umeng_common_icon is a string resource ID with type 0x07, not a drawable or mipmap ID, so
     * passing it where an image ID is expected looks up the wrong resource type.
     */
    public static final int umeng_common_icon=0x7f0700c1;
    public static final int umeng_common_info_interrupt=0x7f0700c2;
    public static final int umeng_common_network_break_alert=0x7f0700c3;
    public static final int umeng_common_patch_finish=0x7f0700c4;
    public static final int umeng_common_pause_notification_prefix=0x7f0700c5;
    public static final int umeng_common_silent_download_finish=0x7f0700c6;
    public static final int umeng_common_start_download_notification=0x7f0700c7;
    public static final int umeng_common_start_patch_notification=0x7f0700c8;
    /**
     * user_tab_bottom_title (0x00c9) and user_tab_title (0x00d4) bracket the ten user_tab_lable
     * entries, which puts the two titles eleven indices apart.
     */
    public static final int user_tab_bottom_title=0x7f0700c9;
    public static final int user_tab_lable_about_app=0x7f0700ca;
    public static final int user_tab_lable_advice=0x7f0700cb;
    public static final int user_tab_lable_common_questions=0x7f0700cc;
    public static final int user_tab_lable_exit=0x7f0700cd;
    public static final int user_tab_lable_exit_account=0x7f0700ce;
    public static final int user_tab_lable_login=0x7f0700cf;
    public static final int user_tab_lable_my_coupon=0x7f0700d0;
    public static final int user_tab_lable_my_delivery_address=0x7f0700d1;
    public static final int user_tab_lable_my_order=0x7f0700d2;
    public static final int user_tab_lable_share_to_get_voucher=0x7f0700d3;
    public static final int user_tab_title=0x7f0700d4;
    public static final int vendor_add_lable=0x7f0700d5;
    public static final int waiting_location=0x7f0700d6;
    public static final int weltavik_app_name=0x7f0700d7;
    public static final int wx_api_not_support_toast=0x7f0700d8;
    public static final int wx_not_installed_toast=0x7f0700d9;
    public static final int wx_request_error=0x7f0700da;
    /**
     * The six xlistview constants close the table, and xlistview_header_last_time holds the
     * highest index, 0x00e0, which is 224 and matches 225 entries counted from zero.
     */
    public static final int xlistview_footer_hint_normal=0x7f0700db;
    public static final int xlistview_footer_hint_ready=0x7f0700dc;
    public static final int xlistview_header_hint_loading=0x7f0700dd;
    public static final int xlistview_header_hint_normal=0x7f0700de;
    public static final int xlistview_header_hint_ready=0x7f0700df;
    public static final int xlistview_header_last_time=0x7f0700e0;
  }

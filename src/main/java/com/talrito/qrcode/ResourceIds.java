/*
 * Lists view ids and other ids as int constants. ResultDisplayRunnable passes them to findViewById
 * to reach the result rows and the text views inside them. The fields are static final literals,
 * so their values are inlined into callers, and a changed value needs those callers recompiled.
 * Every result row is searched for the same two child ids, tv_title and tv_content, so each row
 * layout must contain views with both ids.
 */
package com.talrito.qrcode;

public final class ResourceIds {

    public static final int action_bar_activity_content = 0x7f0d0000;
    public static final int action_bar_spinner = 0x7f0d0001;
    public static final int action_menu_divider = 0x7f0d0002;
    public static final int action_menu_presenter = 0x7f0d0003;
    public static final int home = 0x7f0d0013;
    public static final int progress_circular = 0x7f0d0014;
    public static final int progress_horizontal = 0x7f0d0015;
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
    public static final int split_action_bar = 0x7f0d0025;
    public static final int up = 0x7f0d0026;
    public static final int listMode = 0x7f0d0027;
    public static final int normal = 0x7f0d0028;
    public static final int tabMode = 0x7f0d0029;
    public static final int disableHome = 0x7f0d002a;
    public static final int homeAsUp = 0x7f0d002b;
    public static final int none = 0x7f0d002c;
    public static final int showCustom = 0x7f0d002d;
    public static final int showHome = 0x7f0d002e;
    public static final int showTitle = 0x7f0d002f;
    public static final int useLogo = 0x7f0d0030;
    public static final int beginning = 0x7f0d0031;
    public static final int end = 0x7f0d0032;
    public static final int middle = 0x7f0d0033;
    public static final int always = 0x7f0d0034;
    public static final int collapseActionView = 0x7f0d0035;
    public static final int ifRoom = 0x7f0d0036;
    public static final int never = 0x7f0d0037;
    public static final int withText = 0x7f0d0038;
    public static final int dialog = 0x7f0d0039;
    public static final int dropdown = 0x7f0d003a;
    public static final int wrap_content = 0x7f0d003b;
    public static final int action_bar_title = 0x7f0d003c;
    public static final int action_bar_subtitle = 0x7f0d003d;
    public static final int action_mode_close_button = 0x7f0d003e;
    public static final int activity_chooser_view_content = 0x7f0d003f;
    public static final int expand_activities_button = 0x7f0d0040;
    public static final int image = 0x7f0d0041;
    public static final int default_activity_button = 0x7f0d0042;
    public static final int list_item = 0x7f0d0043;
    public static final int icon = 0x7f0d0044;
    public static final int title = 0x7f0d0045;
    public static final int expanded_menu = 0x7f0d0046;
    /**
     * Entries are not kept in numeric order here (shortcut, radio, checkbox, action_bar_container
     * and action_bar_root are out of sequence), so check the whole list before choosing a value.
     */
    public static final int shortcut = 0x7f0d0048;
    public static final int radio = 0x7f0d0049;
    public static final int checkbox = 0x7f0d0047;
    public static final int action_bar_container = 0x7f0d004e;
    public static final int action_bar_root = 0x7f0d004a;
    public static final int action_mode_bar_stub = 0x7f0d004b;
    public static final int action_mode_bar = 0x7f0d004c;
    public static final int decor_content_parent = 0x7f0d004d;
    public static final int action_bar = 0x7f0d004f;
    public static final int action_context_bar = 0x7f0d0050;
    public static final int edit_query = 0x7f0d0051;
    public static final int search_bar = 0x7f0d0052;
    public static final int search_badge = 0x7f0d0053;
    public static final int search_button = 0x7f0d0054;
    public static final int search_edit_frame = 0x7f0d0055;
    public static final int search_mag_icon = 0x7f0d0056;
    public static final int search_plate = 0x7f0d0057;
    public static final int search_src_text = 0x7f0d0058;
    public static final int search_close_btn = 0x7f0d0059;
    public static final int submit_area = 0x7f0d005a;
    public static final int search_go_btn = 0x7f0d005b;
    public static final int search_voice_btn = 0x7f0d005c;
    public static final int name = 0x7f0d00a6;
    public static final int btn_copy = 0x7f0d013f;

    public static final int viewfinder_view = 0x7f0d0125;
    public static final int preview_view = 0x7f0d0124;

    public static final int iv_scanner = 0x7f0d012a;
    public static final int rl_scanner = 0x7f0d0129;
    /**
     * Looked up inside a row rather than on the activity, so one id serves every row that has a
     * title view.
     */
    public static final int tv_title = 0x7f0d012b;
    /**
     * Partner of tv_title; holds the value text of the same row.
     */
    public static final int tv_content = 0x7f0d012c;
    public static final int rl_control = 0x7f0d0126;
    public static final int back = 0x7f0d0127;
    public static final int light_switch = 0x7f0d0128;
    public static final int ll_root = 0x7f0d012d;
    public static final int rl_result = 0x7f0d012f;
    public static final int v_devide = 0x7f0d012e;
    public static final int ll_result = 0x7f0d0130;
    /**
     * Row reused for a contact name, a network's S: field and the first GEO value.
     */
    public static final int ll_result_name = 0x7f0d0131;
    /**
     * Row for the first TEL: field and for the number in smsto: and tel: content.
     */
    public static final int ll_result_tel = 0x7f0d0132;
    /**
     * Filled only when ll_result_tel is already visible; a third TEL: field overwrites it.
     */
    public static final int ll_result_tel1 = 0x7f0d0133;
    /**
     * Fallback row, shown when no field row is visible. It also carries an SMS body and the part
     * of GEO content after the first comma.
     */
    public static final int ll_result_text = 0x7f0d013a;
    public static final int ll_result_email = 0x7f0d0135;
    public static final int ll_result_url = 0x7f0d0134;
    public static final int ll_result_org = 0x7f0d0136;
    public static final int ll_result_til = 0x7f0d0137;
    /**
     * Row reused for an address and for a network's T: field.
     */
    public static final int ll_result_adr = 0x7f0d0138;
    /**
     * Row reused for a note and for a network's P: field.
     */
    public static final int ll_result_note = 0x7f0d0139;
    public static final int ll_result_real = 0x7f0d013b;
    public static final int ll_bad = 0x7f0d013c;
    public static final int btn_add_qrcode = 0x7f0d0143;
    public static final int btn_scan_barcode = 0x7f0d0140;
    public static final int et_qr_string = 0x7f0d0142;
    public static final int tv_scan_result = 0x7f0d0141;
    public static final int iv_qr_image = 0x7f0d0144;
    public static final int iv_bad_barcode = 0x7f0d013d;
    public static final int tv_bad_text = 0x7f0d013e;

}

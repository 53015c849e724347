/*
 * Keeps layout resource ids as int constants for code that inflates or sets a layout by id. Each
 * field is static final and set from a literal, so Java inlines the value into every class that
 * reads it. A changed value therefore takes effect only after those classes are recompiled too.
 */
package com.talrito.qrcode;

public final class LayoutResources {

    /**
     * The abc_ entries run in one unbroken sequence from here to abc_simple_dropdown_hint.
     */
    public static final int abc_action_bar_title_item = 0x7f040000;
    public static final int abc_action_bar_up_container = 0x7f040001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
    public static final int abc_action_menu_item_layout = 0x7f040003;
    public static final int abc_action_menu_layout = 0x7f040004;
    public static final int abc_action_mode_bar = 0x7f040005;
    public static final int abc_action_mode_close_item_material = 0x7f040006;
    public static final int abc_activity_chooser_view = 0x7f040007;
    public static final int abc_activity_chooser_view_list_item = 0x7f040008;
    public static final int abc_expanded_menu_layout = 0x7f040009;
    public static final int abc_list_menu_item_checkbox = 0x7f04000a;
    public static final int abc_list_menu_item_icon = 0x7f04000b;
    public static final int abc_list_menu_item_layout = 0x7f04000c;
    public static final int abc_list_menu_item_radio = 0x7f04000d;
    public static final int abc_popup_menu_item_layout = 0x7f04000e;
    public static final int abc_screen_content_include = 0x7f04000f;
    public static final int abc_screen_simple = 0x7f040010;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f040011;
    public static final int abc_screen_toolbar = 0x7f040012;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f040013;
    public static final int abc_search_view = 0x7f040014;
    public static final int abc_simple_dropdown_hint = 0x7f040015;
    /**
     * Values are not kept in numeric order: this entry sits above the qrcode_ block that follows,
     * whose values are lower. Scan the whole class before picking a value for a new layout.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f040059;


    /**
     * The main activity.
     */
    public static final int qrcode_activity_main = 0x7f040053;

    /**
     * Comm result
     */
    public static final int qrcode_comm_result = 0x7f040055;
    /**
     * ListView item.
     */
    public static final int qrcode_lv_item = 0x7f040056;

    /**
     * The capture activity.
     */
    public static final int qrcode_capture_activity = 0x7f040054;

    /** Layout for result activity. */
    public static final int qrcode_result_activity = 0x7f040057;

    /** Layout for the test activity. */
    public static final int qrcode_test_activity = 0x7f040058;


}

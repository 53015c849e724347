/*
 * Holds color resource identifiers as public static final int constants, one per name. Each is a
 * compile-time constant, so javac copies its value into any class that reads it. A changed value
 * therefore takes effect in such a class only after that class is recompiled.
 */
package com.talrito.qrcode;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one.
 */
public final class ColorResources {

    /**
     * Constants are listed alphabetically by name, not by value. For example,
     * abc_input_method_navigation_guard, third in the list, has a smaller value than the two
     * before it, so declaration order says nothing about value order.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131492943;
    public static final int abc_background_cache_hint_selector_material_light = 2131492944;
    public static final int abc_input_method_navigation_guard = 2131492864;
    public static final int abc_primary_text_disable_only_material_dark = 2131492945;
    public static final int abc_primary_text_disable_only_material_light = 2131492946;
    public static final int abc_primary_text_material_dark = 2131492947;
    public static final int abc_primary_text_material_light = 2131492948;
    /**
     * abc_search_url_text sits far from its _normal, _pressed and _selected variants in value, so
     * names sharing a prefix do not share a value range.
     */
    public static final int abc_search_url_text = 2131492949;
    public static final int abc_search_url_text_normal = 2131492865;
    public static final int abc_search_url_text_pressed = 2131492866;
    public static final int abc_search_url_text_selected = 2131492867;
    public static final int abc_secondary_text_material_dark = 2131492950;
    public static final int abc_secondary_text_material_light = 2131492951;
    /**
     * Most names come in _dark and _light pairs. In every pair listed here the _dark value is one
     * less than the _light value, for example 2131492868 and 2131492869 for accent_material. That
     * pattern is only known for the values in this list, so each constant is still read by its
     * name.
     */
    public static final int accent_material_dark = 2131492868;
    public static final int accent_material_light = 2131492869;
    public static final int background_floating_material_dark = 2131492870;
    public static final int background_floating_material_light = 2131492871;
    public static final int background_material_dark = 2131492872;
    public static final int background_material_light = 2131492873;
    public static final int bright_foreground_disabled_material_dark = 2131492881;
    public static final int bright_foreground_disabled_material_light = 2131492882;
    public static final int bright_foreground_inverse_material_dark = 2131492883;
    public static final int bright_foreground_inverse_material_light = 2131492884;
    public static final int bright_foreground_material_dark = 2131492885;
    public static final int bright_foreground_material_light = 2131492886;
    public static final int button_material_dark = 2131492887;
    public static final int button_material_light = 2131492888;
    /**
     * The six color_qrcode_ constants take the consecutive values 2131492891 to 2131492896.
     */
    public static final int color_qrcode_possible_result_points = 2131492891;
    public static final int color_qrcode_result_view = 2131492892;
    public static final int color_qrcode_viewfinder_corner_color = 2131492893;
    public static final int color_qrcode_viewfinder_frame = 2131492894;
    public static final int color_qrcode_viewfinder_laser = 2131492895;
    public static final int color_qrcode_viewfinder_mask = 2131492896;
    public static final int dim_foreground_disabled_material_dark = 2131492897;
    public static final int dim_foreground_disabled_material_light = 2131492898;
    public static final int dim_foreground_material_dark = 2131492899;
    public static final int dim_foreground_material_light = 2131492900;
    public static final int highlighted_text_material_dark = 2131492909;
    public static final int highlighted_text_material_light = 2131492910;
    public static final int hint_foreground_material_dark = 2131492911;
    public static final int hint_foreground_material_light = 2131492912;
    public static final int link_text_material_dark = 2131492913;
    public static final int link_text_material_light = 2131492914;
    /**
     * The five material_ constants take the consecutive values 2131492915 to 2131492919.
     */
    public static final int material_blue_grey_800 = 2131492915;
    public static final int material_blue_grey_900 = 2131492916;
    public static final int material_blue_grey_950 = 2131492917;
    public static final int material_deep_teal_200 = 2131492918;
    public static final int material_deep_teal_500 = 2131492919;
    public static final int primary_dark_material_dark = 2131492920;
    public static final int primary_dark_material_light = 2131492921;
    public static final int primary_material_dark = 2131492922;
    public static final int primary_material_light = 2131492923;
    public static final int primary_text_default_material_dark = 2131492924;
    public static final int primary_text_default_material_light = 2131492925;
    public static final int primary_text_disabled_material_dark = 2131492926;
    public static final int primary_text_disabled_material_light = 2131492927;
    public static final int ripple_material_dark = 2131492928;
    public static final int ripple_material_light = 2131492929;
    public static final int secondary_text_default_material_dark = 2131492930;
    public static final int secondary_text_default_material_light = 2131492931;
    public static final int secondary_text_disabled_material_dark = 2131492932;
    public static final int secondary_text_disabled_material_light = 2131492933;
    public static final int switch_thumb_normal_material_dark = 2131492940;
    public static final int switch_thumb_normal_material_light = 2131492941;

}

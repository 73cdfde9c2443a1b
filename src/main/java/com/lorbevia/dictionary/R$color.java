/*
 * Maps color resource names to the int IDs the Android platform uses to look those resources up.
 * The class holds only 226 public static final int fields, with no methods, no state and no
 * required call order. Each value follows the standard Android resource ID layout: the high byte
 * is the package, the next byte is the resource type, and the low 16 bits are the entry index.
 * Every field here shares the prefix 0x7f0e, so only the entry index differs. The indices run
 * without gaps from 0x0000 to 0x00e1, one per field.
 */
package com.lorbevia.dictionary;

/**
 * Declared final and holding only constant fields, so it works purely as a namespace; an instance
 * would carry nothing. Each field is a compile-time constant, so javac copies its value into every
 * class that reads it. An edited number therefore reaches those classes only after they are
 * recompiled, and a stale caller keeps asking for the old ID.
 */
public final class R$color {

    /**
     * This field holds entry index 0x0000 yet sits ahead of an alphabetical run, so lookups depend
     * on the value alone. Moving lines around is harmless. Editing a value points the name at
     * whatever entry has that index in the packaged resource table. If no entry has it, the
     * platform's Resources lookups throw Resources.NotFoundException.
     */
    public final static int notification_action_color_filter = 0x7f0e0000;
    /**
     * From here the names run alphabetically, and the index rises by exactly one per line. It
     * starts at 0x0001 at this field and ends at 0x00c7 at word_source_item_left_icon_color.
     * Within this stretch, a field's index equals its position counted after the first field.
     */
    public final static int abc_input_method_navigation_guard = 0x7f0e0001;
    public final static int abc_search_url_text_normal = 0x7f0e0002;
    public final static int abc_search_url_text_pressed = 0x7f0e0003;
    public final static int abc_search_url_text_selected = 0x7f0e0004;
    public final static int accent_material_dark = 0x7f0e0005;
    public final static int accent_material_light = 0x7f0e0006;
    public final static int actionbar_background = 0x7f0e0007;
    public final static int appbar_background = 0x7f0e0008;
    public final static int application_title = 0x7f0e0009;
    public final static int background = 0x7f0e000a;
    public final static int background_floating_material_dark = 0x7f0e000b;
    public final static int background_floating_material_light = 0x7f0e000c;
    public final static int background_material_dark = 0x7f0e000d;
    public final static int background_material_light = 0x7f0e000e;
    public final static int background_pressed = 0x7f0e000f;
    public final static int background_pressed_list_item = 0x7f0e0010;
    public final static int black = 0x7f0e0011;
    /**
     * The percentage in names such as black_12pc or black_87pc exists only in the name. The int is
     * a table index and carries no alpha, red, green or blue bits. The actual color and its
     * opacity come from the resource definition, not from arithmetic on this value.
     */
    public final static int black_100pc = 0x7f0e0012;
    public final static int black_12pc = 0x7f0e0013;
    public final static int black_20pc = 0x7f0e0014;
    public final static int black_24pc = 0x7f0e0015;
    public final static int black_24pc_54 = 0x7f0e0016;
    public final static int black_26pc = 0x7f0e0017;
    public final static int black_30pc = 0x7f0e0018;
    public final static int black_40pc = 0x7f0e0019;
    public final static int black_40pc_10 = 0x7f0e001a;
    public final static int black_41pc = 0x7f0e001b;
    public final static int black_50pc = 0x7f0e001c;
    public final static int black_54pc = 0x7f0e001d;
    public final static int black_60pc = 0x7f0e001e;
    public final static int black_70pc = 0x7f0e001f;
    public final static int black_75pc = 0x7f0e0020;
    public final static int black_87pc = 0x7f0e0021;
    public final static int black_divider = 0x7f0e0022;
    public final static int black_list_item = 0x7f0e0023;
    public final static int black_primary = 0x7f0e0024;
    public final static int black_primary_disabled = 0x7f0e0025;
    public final static int black_secondary = 0x7f0e0026;
    public final static int black_secondary_disabled = 0x7f0e0027;
    public final static int bookmarked = 0x7f0e0028;
    public final static int bottom_navigation_item_icon_color_normal = 0x7f0e0029;
    public final static int bottom_navigation_item_icon_color_selected = 0x7f0e002a;
    public final static int bottom_navigation_item_text_color_normal = 0x7f0e002b;
    public final static int bottom_navigation_item_text_color_selected = 0x7f0e002c;
    public final static int bright_foreground_disabled_material_dark = 0x7f0e002d;
    public final static int bright_foreground_disabled_material_light = 0x7f0e002e;
    public final static int bright_foreground_inverse_material_dark = 0x7f0e002f;
    public final static int bright_foreground_inverse_material_light = 0x7f0e0030;
    public final static int bright_foreground_material_dark = 0x7f0e0031;
    public final static int bright_foreground_material_light = 0x7f0e0032;
    public final static int bullet_color = 0x7f0e0033;
    public final static int button_material_dark = 0x7f0e0034;
    public final static int button_material_light = 0x7f0e0035;
    public final static int cardview_dark_background = 0x7f0e0036;
    public final static int cardview_light_background = 0x7f0e0037;
    public final static int cardview_shadow_end_color = 0x7f0e0038;
    public final static int cardview_shadow_start_color = 0x7f0e0039;
    public final static int clear_btn_color = 0x7f0e003a;
    public final static int colorAccent = 0x7f0e003b;
    public final static int colorPrimary = 0x7f0e003c;
    public final static int colorPrimaryDark = 0x7f0e003d;
    /**
     * The eight sign-in button text IDs here, 0x003e to 0x0045, are separate entries from
     * common_google_signin_btn_text_dark and _light further down at 0x00dc and 0x00dd. Sharing a
     * stem in the name does not tie the IDs together, and each must be looked up on its own.
     */
    public final static int common_google_signin_btn_text_dark_default = 0x7f0e003e;
    public final static int common_google_signin_btn_text_dark_disabled = 0x7f0e003f;
    public final static int common_google_signin_btn_text_dark_focused = 0x7f0e0040;
    public final static int common_google_signin_btn_text_dark_pressed = 0x7f0e0041;
    public final static int common_google_signin_btn_text_light_default = 0x7f0e0042;
    public final static int common_google_signin_btn_text_light_disabled = 0x7f0e0043;
    public final static int common_google_signin_btn_text_light_focused = 0x7f0e0044;
    public final static int common_google_signin_btn_text_light_pressed = 0x7f0e0045;
    /**
     * dark_gray (0x0046) and dark_grey (0x0047) are two distinct entries with consecutive indices,
     * not aliases of one resource. The same holds for mercury, mercury1 and mercury2. Renaming or
     * merging one of a pair changes which entry its callers reach.
     */
    public final static int dark_gray = 0x7f0e0046;
    public final static int dark_grey = 0x7f0e0047;
    public final static int deleted_list_item_color = 0x7f0e0048;
    public final static int design_bottom_navigation_shadow_color = 0x7f0e0049;
    public final static int design_fab_shadow_end_color = 0x7f0e004a;
    public final static int design_fab_shadow_mid_color = 0x7f0e004b;
    public final static int design_fab_shadow_start_color = 0x7f0e004c;
    public final static int design_fab_stroke_end_inner_color = 0x7f0e004d;
    public final static int design_fab_stroke_end_outer_color = 0x7f0e004e;
    public final static int design_fab_stroke_top_inner_color = 0x7f0e004f;
    public final static int design_fab_stroke_top_outer_color = 0x7f0e0050;
    public final static int design_snackbar_background_color = 0x7f0e0051;
    public final static int dialog_title = 0x7f0e0052;
    public final static int dim_foreground_disabled_material_dark = 0x7f0e0053;
    public final static int dim_foreground_disabled_material_light = 0x7f0e0054;
    public final static int dim_foreground_material_dark = 0x7f0e0055;
    public final static int dim_foreground_material_light = 0x7f0e0056;
    public final static int disabled_white = 0x7f0e0057;
    public final static int divider = 0x7f0e0058;
    public final static int divider_color = 0x7f0e0059;
    public final static int error_color_material = 0x7f0e005a;
    public final static int favorite_word_group_color = 0x7f0e005b;
    public final static int foreground_material_dark = 0x7f0e005c;
    public final static int foreground_material_light = 0x7f0e005d;
    public final static int forward = 0x7f0e005e;
    public final static int general = 0x7f0e005f;
    public final static int gray_active_icon = 0x7f0e0060;
    /**
     * Numeric suffixes such as grey_100 through grey_900 belong to the names only and bear no
     * relation to the IDs. grey_100 is 0x0061 and grey_900 is 0x0068: eight consecutive indices,
     * because this group has exactly eight suffixes.
     */
    public final static int grey_100 = 0x7f0e0061;
    public final static int grey_200 = 0x7f0e0062;
    public final static int grey_300 = 0x7f0e0063;
    public final static int grey_500 = 0x7f0e0064;
    public final static int grey_600 = 0x7f0e0065;
    public final static int grey_700 = 0x7f0e0066;
    public final static int grey_800 = 0x7f0e0067;
    public final static int grey_900 = 0x7f0e0068;
    public final static int highlighted_text_material_dark = 0x7f0e0069;
    public final static int highlighted_text_material_light = 0x7f0e006a;
    public final static int hint_color = 0x7f0e006b;
    public final static int ic_copy = 0x7f0e006c;
    public final static int ic_search = 0x7f0e006d;
    public final static int language_chooser_color = 0x7f0e006e;
    public final static int left_action_icon = 0x7f0e006f;
    public final static int light_gray = 0x7f0e0070;
    public final static int light_gray_inactive_icon = 0x7f0e0071;
    public final static int list_item_color = 0x7f0e0072;
    public final static int list_view_word_color = 0x7f0e0073;
    public final static int material_blue_grey_800 = 0x7f0e0074;
    public final static int material_blue_grey_900 = 0x7f0e0075;
    public final static int material_blue_grey_950 = 0x7f0e0076;
    public final static int material_deep_teal_200 = 0x7f0e0077;
    public final static int material_deep_teal_500 = 0x7f0e0078;
    public final static int material_grey_100 = 0x7f0e0079;
    public final static int material_grey_300 = 0x7f0e007a;
    public final static int material_grey_50 = 0x7f0e007b;
    public final static int material_grey_600 = 0x7f0e007c;
    public final static int material_grey_800 = 0x7f0e007d;
    public final static int material_grey_850 = 0x7f0e007e;
    public final static int material_grey_900 = 0x7f0e007f;
    public final static int menu_icon_color = 0x7f0e0080;
    public final static int mercury = 0x7f0e0081;
    public final static int mercury1 = 0x7f0e0082;
    public final static int mercury2 = 0x7f0e0083;
    public final static int navigate_next = 0x7f0e0084;
    public final static int navigation_drawer_header_background_color = 0x7f0e0085;
    public final static int navigation_drawer_header_text_color = 0x7f0e0086;
    public final static int notification_icon_bg_color = 0x7f0e0087;
    public final static int notification_material_background_media_default_color = 0x7f0e0088;
    public final static int outside_color_trans = 0x7f0e0089;
    public final static int overflow_icon_color = 0x7f0e008a;
    public final static int prefix_matched_text_color = 0x7f0e008b;
    public final static int pressed_color = 0x7f0e008c;
    public final static int primary_dark_material_dark = 0x7f0e008d;
    public final static int primary_dark_material_light = 0x7f0e008e;
    public final static int primary_material_dark = 0x7f0e008f;
    public final static int primary_material_light = 0x7f0e0090;
    public final static int primary_text_default_material_dark = 0x7f0e0091;
    public final static int primary_text_default_material_light = 0x7f0e0092;
    public final static int primary_text_disabled_material_dark = 0x7f0e0093;
    public final static int primary_text_disabled_material_light = 0x7f0e0094;
    public final static int purple = 0x7f0e0095;
    public final static int quantum_black_divider = 0x7f0e0096;
    public final static int quantum_grey = 0x7f0e0097;
    public final static int quantum_grey100 = 0x7f0e0098;
    public final static int quantum_grey200 = 0x7f0e0099;
    public final static int quantum_grey300 = 0x7f0e009a;
    public final static int quantum_grey400 = 0x7f0e009b;
    public final static int quantum_grey50 = 0x7f0e009c;
    public final static int quantum_grey500 = 0x7f0e009d;
    public final static int quantum_grey600 = 0x7f0e009e;
    public final static int quantum_grey700 = 0x7f0e009f;
    public final static int quantum_grey900 = 0x7f0e00a0;
    public final static int quantum_white_100 = 0x7f0e00a1;
    /**
     * Worked example of the layout: 0x7f0e00a2 splits into 0x7f in the top byte, 0x0e in the next
     * byte and 0x00a2 in the low 16 bits, so red is entry 162. 0x7f0e00a2 & 0xffff gives that
     * index. (0x7f0e00a2 >>> 16) & 0xff gives the type byte 0x0e, which every field here shares.
     */
    public final static int red = 0x7f0e00a2;
    public final static int ripple_material_dark = 0x7f0e00a3;
    public final static int ripple_material_light = 0x7f0e00a4;
    public final static int screen_background = 0x7f0e00a5;
    public final static int search_box_border_color = 0x7f0e00a6;
    public final static int search_input_background_color = 0x7f0e00a7;
    public final static int search_text_color = 0x7f0e00a8;
    public final static int secondary_text_default_material_dark = 0x7f0e00a9;
    public final static int secondary_text_default_material_light = 0x7f0e00aa;
    public final static int secondary_text_disabled_material_dark = 0x7f0e00ab;
    public final static int secondary_text_disabled_material_light = 0x7f0e00ac;
    public final static int semi_transparent = 0x7f0e00ad;
    public final static int star = 0x7f0e00ae;
    public final static int star_border = 0x7f0e00af;
    public final static int status_bar = 0x7f0e00b0;
    public final static int suggestion_item_pressed_color = 0x7f0e00b1;
    public final static int suggestion_item_regular_color = 0x7f0e00b2;
    public final static int suggestion_list_color = 0x7f0e00b3;
    public final static int swap_language_arrow = 0x7f0e00b4;
    public final static int swap_language_text = 0x7f0e00b5;
    public final static int switch_thumb_disabled_material_dark = 0x7f0e00b6;
    public final static int switch_thumb_disabled_material_light = 0x7f0e00b7;
    public final static int switch_thumb_normal_material_dark = 0x7f0e00b8;
    public final static int switch_thumb_normal_material_light = 0x7f0e00b9;
    public final static int tab_indicator = 0x7f0e00ba;
    public final static int tab_selected_background = 0x7f0e00bb;
    public final static int tab_selected_text = 0x7f0e00bc;
    public final static int tab_text = 0x7f0e00bd;
    public final static int text_color_less_dark = 0x7f0e00be;
    public final static int text_color_less_less_dark = 0x7f0e00bf;
    public final static int tooltip_background_dark = 0x7f0e00c0;
    public final static int tooltip_background_light = 0x7f0e00c1;
    public final static int topic_background_color = 0x7f0e00c2;
    /**
     * transparent is simply index 0x00c3. Whether it resolves to a fully transparent color depends
     * on the resource definition, and the ID gives no way to tell.
     */
    public final static int transparent = 0x7f0e00c3;
    public final static int undo_pressed = 0x7f0e00c4;
    public final static int white = 0x7f0e00c5;
    public final static int word_options_tint_color = 0x7f0e00c6;
    public final static int word_source_item_left_icon_color = 0x7f0e00c7;
    /**
     * Here the alphabetical order restarts at abc_background_cache_hint_selector_material_dark,
     * while the indices carry on from 0x00c8 up to 0x00e1. The file therefore holds two separately
     * sorted runs back to back. A name's alphabetical place says nothing about which run, or which
     * index, it belongs to.
     */
    public final static int abc_background_cache_hint_selector_material_dark = 0x7f0e00c8;
    public final static int abc_background_cache_hint_selector_material_light = 0x7f0e00c9;
    public final static int abc_btn_colored_borderless_text_material = 0x7f0e00ca;
    public final static int abc_btn_colored_text_material = 0x7f0e00cb;
    public final static int abc_color_highlight_material = 0x7f0e00cc;
    public final static int abc_hint_foreground_material_dark = 0x7f0e00cd;
    public final static int abc_hint_foreground_material_light = 0x7f0e00ce;
    public final static int abc_primary_text_disable_only_material_dark = 0x7f0e00cf;
    public final static int abc_primary_text_disable_only_material_light = 0x7f0e00d0;
    public final static int abc_primary_text_material_dark = 0x7f0e00d1;
    public final static int abc_primary_text_material_light = 0x7f0e00d2;
    public final static int abc_search_url_text = 0x7f0e00d3;
    public final static int abc_secondary_text_material_dark = 0x7f0e00d4;
    public final static int abc_secondary_text_material_light = 0x7f0e00d5;
    public final static int abc_tint_btn_checkable = 0x7f0e00d6;
    public final static int abc_tint_default = 0x7f0e00d7;
    public final static int abc_tint_edittext = 0x7f0e00d8;
    public final static int abc_tint_seek_thumb = 0x7f0e00d9;
    public final static int abc_tint_spinner = 0x7f0e00da;
    public final static int abc_tint_switch_track = 0x7f0e00db;
    public final static int common_google_signin_btn_text_dark = 0x7f0e00dc;
    public final static int common_google_signin_btn_text_light = 0x7f0e00dd;
    public final static int design_error = 0x7f0e00de;
    public final static int design_tint_password_toggle = 0x7f0e00df;
    public final static int switch_thumb_material_dark = 0x7f0e00e0;
    /**
     * This is the last entry, index 0x00e1. Indices 0x0000 through 0x00e1 are each used once, so
     * the 226 fields cover the whole range, and 0x7f0e00e2 is the first value of this type with no
     * field here. A field given that value or any other hand-picked one resolves only if the
     * packaged resource table really has that entry.
     */
    public final static int switch_thumb_material_light = 0x7f0e00e1;
}

/*
 * Maps dimension resource names to the int IDs the Android platform uses to fetch them. The class
 * holds only 199 public static final int fields, with no methods, no state and no required call
 * order. Every value starts with 0x7f0a, the package byte and this group's type byte, and the low
 * 16 bits give an entry index. The indices cover 0x0000 through 0x00c6, each used exactly once.
 * The fields are not listed in index order, so a line's position says nothing about its ID.
 */
package com.lorbevia.dictionary;

/**
 * Final and made only of compile-time constants, so it serves purely as a namespace. javac inlines
 * each value into the classes that read it, so an edited value reaches those classes only after
 * they are recompiled.
 */
public final class R$dimen {

    /**
     * The first field listed holds index 0x000c, not 0x0000. The sixteen lowest indices, 0x0000 to
     * 0x000f, are spread through the opening alphabetical block among much higher ones. Sorting
     * these lines by name and sorting them by value give two different orders.
     */
    public final static int abc_action_bar_content_inset_material = 0x7f0a000c;
    public final static int abc_action_bar_content_inset_with_nav = 0x7f0a000d;
    /**
     * Index 0x0001 sits between 0x000c and 0x000e, and 0x0002 appears two lines further down.
     * Finding an ID's numeric neighbours means comparing values, not reading nearby lines.
     */
    public final static int abc_action_bar_default_height_material = 0x7f0a0001;
    public final static int abc_action_bar_default_padding_end_material = 0x7f0a000e;
    public final static int abc_action_bar_default_padding_start_material = 0x7f0a000f;
    public final static int abc_action_bar_elevation_material = 0x7f0a001d;
    public final static int abc_action_bar_icon_vertical_padding_material = 0x7f0a001e;
    public final static int abc_action_bar_overflow_padding_end_material = 0x7f0a001f;
    public final static int abc_action_bar_overflow_padding_start_material = 0x7f0a0020;
    public final static int abc_action_bar_progress_bar_size = 0x7f0a0002;
    public final static int abc_action_bar_stacked_max_height = 0x7f0a0021;
    public final static int abc_action_bar_stacked_tab_max_width = 0x7f0a0022;
    public final static int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a0023;
    public final static int abc_action_bar_subtitle_top_margin_material = 0x7f0a0024;
    public final static int abc_action_button_min_height_material = 0x7f0a0025;
    public final static int abc_action_button_min_width_material = 0x7f0a0026;
    public final static int abc_action_button_min_width_overflow_material = 0x7f0a0027;
    /**
     * This field holds 0x0000, the lowest index in the file, yet it is listed between 0x0027 and
     * 0x0028. Only the value decides which dimension a lookup returns.
     */
    public final static int abc_alert_dialog_button_bar_height = 0x7f0a0000;
    public final static int abc_button_inset_horizontal_material = 0x7f0a0028;
    public final static int abc_button_inset_vertical_material = 0x7f0a0029;
    public final static int abc_button_padding_horizontal_material = 0x7f0a002a;
    public final static int abc_button_padding_vertical_material = 0x7f0a002b;
    public final static int abc_cascading_menus_min_smallest_width = 0x7f0a002c;
    /**
     * Indices 0x0005 through 0x000b belong to this field, the four abc_dialog_fixed_* fields and
     * the two abc_dialog_min_width_* fields. They are interleaved with the 0x002c to 0x0031 range
     * around them.
     */
    public final static int abc_config_prefDialogWidth = 0x7f0a0005;
    public final static int abc_control_corner_material = 0x7f0a002d;
    public final static int abc_control_inset_material = 0x7f0a002e;
    public final static int abc_control_padding_material = 0x7f0a002f;
    public final static int abc_dialog_fixed_height_major = 0x7f0a0006;
    public final static int abc_dialog_fixed_height_minor = 0x7f0a0007;
    public final static int abc_dialog_fixed_width_major = 0x7f0a0008;
    public final static int abc_dialog_fixed_width_minor = 0x7f0a0009;
    public final static int abc_dialog_list_padding_bottom_no_buttons = 0x7f0a0030;
    public final static int abc_dialog_list_padding_top_no_title = 0x7f0a0031;
    public final static int abc_dialog_min_width_major = 0x7f0a000a;
    public final static int abc_dialog_min_width_minor = 0x7f0a000b;
    public final static int abc_dialog_padding_material = 0x7f0a0032;
    public final static int abc_dialog_padding_top_material = 0x7f0a0033;
    public final static int abc_dialog_title_divider_material = 0x7f0a0034;
    /**
     * Fields named for alpha values, such as the disabled, highlight and hint alpha entries, are
     * still plain dimension-type IDs. The int gives no unit, magnitude or number format, so how
     * the stored value must be read is set by the resource definition, not by anything here.
     */
    public final static int abc_disabled_alpha_material_dark = 0x7f0a0035;
    public final static int abc_disabled_alpha_material_light = 0x7f0a0036;
    public final static int abc_dropdownitem_icon_width = 0x7f0a0037;
    public final static int abc_dropdownitem_text_padding_left = 0x7f0a0038;
    public final static int abc_dropdownitem_text_padding_right = 0x7f0a0039;
    public final static int abc_edit_text_inset_bottom_material = 0x7f0a003a;
    public final static int abc_edit_text_inset_horizontal_material = 0x7f0a003b;
    public final static int abc_edit_text_inset_top_material = 0x7f0a003c;
    public final static int abc_floating_window_z = 0x7f0a003d;
    public final static int abc_list_item_padding_horizontal_material = 0x7f0a003e;
    public final static int abc_panel_menu_list_width = 0x7f0a003f;
    public final static int abc_progress_bar_height_material = 0x7f0a0040;
    public final static int abc_search_view_preferred_height = 0x7f0a0041;
    public final static int abc_search_view_preferred_width = 0x7f0a0042;
    public final static int abc_seekbar_track_background_height_material = 0x7f0a0043;
    public final static int abc_seekbar_track_progress_height_material = 0x7f0a0044;
    public final static int abc_select_dialog_padding_start_material = 0x7f0a0045;
    public final static int abc_text_size_body_1_material = 0x7f0a0046;
    public final static int abc_text_size_body_2_material = 0x7f0a0047;
    public final static int abc_text_size_button_material = 0x7f0a0048;
    public final static int abc_text_size_caption_material = 0x7f0a0049;
    public final static int abc_text_size_display_1_material = 0x7f0a004a;
    public final static int abc_text_size_display_2_material = 0x7f0a004b;
    public final static int abc_text_size_display_3_material = 0x7f0a004c;
    public final static int abc_text_size_display_4_material = 0x7f0a004d;
    public final static int abc_text_size_headline_material = 0x7f0a004e;
    public final static int abc_text_size_large_material = 0x7f0a004f;
    public final static int abc_text_size_medium_material = 0x7f0a0050;
    public final static int abc_text_size_menu_header_material = 0x7f0a0051;
    public final static int abc_text_size_menu_material = 0x7f0a0052;
    public final static int abc_text_size_small_material = 0x7f0a0053;
    public final static int abc_text_size_subhead_material = 0x7f0a0054;
    /**
     * The two toolbar text sizes, at 0x0003 and 0x0004, break into the otherwise rising 0x0028 to
     * 0x0055 sequence. The fields either side of them, abc_text_size_subhead_material at 0x0054
     * and abc_text_size_title_material at 0x0055, are consecutive.
     */
    public final static int abc_text_size_subtitle_material_toolbar = 0x7f0a0003;
    public final static int abc_text_size_title_material = 0x7f0a0055;
    public final static int abc_text_size_title_material_toolbar = 0x7f0a0004;
    /**
     * From this field to word_option_separation the listing is strictly sequential: 0x0056 up to
     * 0x00c6, 113 fields with no gap. Within this block, a field's index is 0x0056 plus its
     * distance in lines from actionbar_height.
     */
    public final static int actionbar_height = 0x7f0a0056;
    public final static int actionbar_title = 0x7f0a0057;
    public final static int bottom_shadow_height = 0x7f0a0058;
    public final static int card_content_padding = 0x7f0a0059;
    public final static int card_corner_radius = 0x7f0a005a;
    public final static int card_elevation = 0x7f0a005b;
    public final static int cardview_compat_inset_shadow = 0x7f0a005c;
    public final static int cardview_default_elevation = 0x7f0a005d;
    public final static int cardview_default_radius = 0x7f0a005e;
    public final static int click_event_detect_distance = 0x7f0a005f;
    public final static int compat_button_inset_horizontal_material = 0x7f0a0060;
    public final static int compat_button_inset_vertical_material = 0x7f0a0061;
    public final static int compat_button_padding_horizontal_material = 0x7f0a0062;
    public final static int compat_button_padding_vertical_material = 0x7f0a0063;
    public final static int compat_control_corner_material = 0x7f0a0064;
    public final static int content_margin_left = 0x7f0a0065;
    public final static int content_margin_right = 0x7f0a0066;
    public final static int design_appbar_elevation = 0x7f0a0067;
    public final static int design_bottom_navigation_active_item_max_width = 0x7f0a0068;
    public final static int design_bottom_navigation_active_text_size = 0x7f0a0069;
    public final static int design_bottom_navigation_elevation = 0x7f0a006a;
    public final static int design_bottom_navigation_height = 0x7f0a006b;
    public final static int design_bottom_navigation_item_max_width = 0x7f0a006c;
    public final static int design_bottom_navigation_item_min_width = 0x7f0a006d;
    public final static int design_bottom_navigation_margin = 0x7f0a006e;
    public final static int design_bottom_navigation_shadow_height = 0x7f0a006f;
    public final static int design_bottom_navigation_text_size = 0x7f0a0070;
    public final static int design_bottom_sheet_modal_elevation = 0x7f0a0071;
    public final static int design_bottom_sheet_peek_height_min = 0x7f0a0072;
    public final static int design_fab_border_width = 0x7f0a0073;
    public final static int design_fab_elevation = 0x7f0a0074;
    public final static int design_fab_image_size = 0x7f0a0075;
    public final static int design_fab_size_mini = 0x7f0a0076;
    public final static int design_fab_size_normal = 0x7f0a0077;
    public final static int design_fab_translation_z_pressed = 0x7f0a0078;
    public final static int design_navigation_elevation = 0x7f0a0079;
    public final static int design_navigation_icon_padding = 0x7f0a007a;
    public final static int design_navigation_icon_size = 0x7f0a007b;
    public final static int design_navigation_padding_bottom = 0x7f0a007c;
    public final static int design_navigation_separator_vertical_padding = 0x7f0a007d;
    public final static int design_snackbar_elevation = 0x7f0a007e;
    public final static int design_snackbar_padding_horizontal = 0x7f0a007f;
    public final static int design_snackbar_padding_vertical = 0x7f0a0080;
    public final static int design_snackbar_text_size = 0x7f0a0081;
    public final static int design_tab_max_width = 0x7f0a0082;
    public final static int design_tab_text_size = 0x7f0a0083;
    public final static int design_tab_text_size_2line = 0x7f0a0084;
    public final static int disabled_alpha_material_dark = 0x7f0a0085;
    public final static int disabled_alpha_material_light = 0x7f0a0086;
    public final static int fastscroll_default_thickness = 0x7f0a0087;
    public final static int fastscroll_margin = 0x7f0a0088;
    public final static int fastscroll_minimum_range = 0x7f0a0089;
    public final static int favorite_list_item_min_height = 0x7f0a008a;
    public final static int highlight_alpha_material_colored = 0x7f0a008b;
    public final static int highlight_alpha_material_dark = 0x7f0a008c;
    public final static int highlight_alpha_material_light = 0x7f0a008d;
    public final static int hint_alpha_material_dark = 0x7f0a008e;
    public final static int hint_alpha_material_light = 0x7f0a008f;
    public final static int hint_pressed_alpha_material_dark = 0x7f0a0090;
    public final static int hint_pressed_alpha_material_light = 0x7f0a0091;
    public final static int history_list_item_min_height = 0x7f0a0092;
    public final static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a0093;
    public final static int item_touch_helper_swipe_escape_max_velocity = 0x7f0a0094;
    public final static int item_touch_helper_swipe_escape_velocity = 0x7f0a0095;
    public final static int list_item_left_margin = 0x7f0a0096;
    public final static int list_item_right_margin = 0x7f0a0097;
    public final static int notification_action_icon_size = 0x7f0a0098;
    public final static int notification_action_text_size = 0x7f0a0099;
    public final static int notification_big_circle_margin = 0x7f0a009a;
    public final static int notification_large_icon_height = 0x7f0a009b;
    public final static int notification_large_icon_width = 0x7f0a009c;
    public final static int notification_right_icon_size = 0x7f0a009d;
    public final static int notification_small_icon_background_padding = 0x7f0a009e;
    public final static int notification_small_icon_size_as_large = 0x7f0a009f;
    public final static int notification_subtext_size = 0x7f0a00a0;
    public final static int notification_top_pad = 0x7f0a00a1;
    public final static int notification_top_pad_large_text = 0x7f0a00a2;
    public final static int overlay_circle_diameter = 0x7f0a00a3;
    /**
     * The search_bar, search_box and search_view fields take the consecutive indices 0x00a4 to
     * 0x00b2. Names stay exactly as declared, including search_bar_filter_section_marin_left,
     * because callers refer to each field by that spelling. Renaming one breaks every reference
     * while leaving its ID unchanged.
     */
    public final static int search_bar_filter_section_marin_left = 0x7f0a00a4;
    public final static int search_bar_height = 0x7f0a00a5;
    public final static int search_bar_left_icon_left_margin = 0x7f0a00a6;
    public final static int search_bar_margin_left = 0x7f0a00a7;
    public final static int search_bar_margin_right = 0x7f0a00a8;
    public final static int search_bar_right_icon_right_margin = 0x7f0a00a9;
    public final static int search_bar_search_input_left_margin = 0x7f0a00aa;
    public final static int search_bar_search_input_right_margin = 0x7f0a00ab;
    public final static int search_bar_text_size = 0x7f0a00ac;
    public final static int search_box_bottom_padding = 0x7f0a00ad;
    public final static int search_box_right_padding = 0x7f0a00ae;
    public final static int search_box_top_padding = 0x7f0a00af;
    public final static int search_view_corner_radius = 0x7f0a00b0;
    /**
     * Worked example: 0x7f0a00b1 & 0xffff is 0x00b1, entry 177, and (0x7f0a00b1 >>> 16) & 0xff is
     * 0x0a, the type byte every field here shares. That byte differs from the 0x0e in the color
     * IDs, so a dimension ID and a color ID with the same entry index never coincide.
     */
    public final static int search_view_height = 0x7f0a00b1;
    public final static int search_view_inset = 0x7f0a00b2;
    public final static int setting_item_padding = 0x7f0a00b3;
    public final static int square_button_icon_size = 0x7f0a00b4;
    public final static int square_button_padding = 0x7f0a00b5;
    public final static int square_button_size = 0x7f0a00b6;
    public final static int suggestion_body_text_size = 0x7f0a00b7;
    public final static int swap_language_text_size = 0x7f0a00b8;
    public final static int tab_navigation_view_height = 0x7f0a00b9;
    public final static int text_content_margin = 0x7f0a00ba;
    public final static int tooltip_corner_radius = 0x7f0a00bb;
    public final static int tooltip_horizontal_padding = 0x7f0a00bc;
    public final static int tooltip_margin = 0x7f0a00bd;
    public final static int tooltip_precise_anchor_extra_offset = 0x7f0a00be;
    public final static int tooltip_precise_anchor_threshold = 0x7f0a00bf;
    public final static int tooltip_vertical_padding = 0x7f0a00c0;
    public final static int tooltip_y_offset_non_touch = 0x7f0a00c1;
    public final static int tooltip_y_offset_touch = 0x7f0a00c2;
    public final static int topic_name_height = 0x7f0a00c3;
    public final static int topic_name_left_padding = 0x7f0a00c4;
    public final static int word_option_item_size = 0x7f0a00c5;
    public final static int word_option_separation = 0x7f0a00c6;
    /**
     * The closing block fills the gap between 0x000f and 0x001d left by the sorted part. It holds
     * 0x0019 to 0x001c here, 0x0018 at notification_right_side_padding_top, then 0x0010 to 0x0017
     * for the design_navigation, design_snackbar and design_tab fields. No index from 0x0010 to
     * 0x001c is used above this block.
     */
    public final static int abc_switch_padding = 0x7f0a0019;
    public final static int notification_content_margin_start = 0x7f0a001a;
    public final static int notification_main_column_padding_top = 0x7f0a001b;
    public final static int notification_media_narrow_margin = 0x7f0a001c;
    public final static int notification_right_side_padding_top = 0x7f0a0018;
    public final static int design_navigation_max_width = 0x7f0a0010;
    public final static int design_snackbar_action_inline_max_width = 0x7f0a0011;
    public final static int design_snackbar_background_corner_radius = 0x7f0a0012;
    public final static int design_snackbar_extra_spacing_horizontal = 0x7f0a0013;
    public final static int design_snackbar_max_width = 0x7f0a0014;
    public final static int design_snackbar_min_width = 0x7f0a0015;
    public final static int design_snackbar_padding_vertical_2lines = 0x7f0a0016;
    /**
     * This is the last field listed, at 0x0017. Across all blocks, the 199 fields use each index
     * from 0x0000 to 0x00c6 exactly once, the largest being word_option_separation at 0x7f0a00c6.
     * 0x7f0a00c7 is therefore the first value of this type with no field here. A field with a
     * hand-picked value resolves only if the packaged resource table has that entry.
     */
    public final static int design_tab_scrollable_min_width = 0x7f0a0017;
}

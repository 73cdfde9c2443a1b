/*
 * Holds the int identifiers of the app's layout resources, which code passes to setContentView or
 * a LayoutInflater to build a view tree. Each value has 0x7F03 in its top 16 bits plus an entry
 * index. Here the entries run from 0 to 122 in the order listed, one per field with no gaps:
 * abc_action_bar_title_item is 2130903040 (0x7F030000, entry 0) and word_search_view is 2130903162
 * (entry 122). The fields are sorted by name, and their values follow that order.
 */
package com.lorbevia.dictionary;

/**
 * Each field is a compile-time constant copied into every class that reads it, so a value edited
 * here does not reach classes already compiled against the old one.
 */
public final class R$layout {
    /**
     * Because every entry adds one to the previous value, a field's value minus 2130903040 is its
     * position; for example, activity_main is 2130903072, position 32.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_alert_dialog_title_material = 2130903051;
    public static final int abc_dialog_title_material = 2130903052;
    public static final int abc_expanded_menu_layout = 2130903053;
    public static final int abc_list_menu_item_checkbox = 2130903054;
    public static final int abc_list_menu_item_icon = 2130903055;
    public static final int abc_list_menu_item_layout = 2130903056;
    public static final int abc_list_menu_item_radio = 2130903057;
    public static final int abc_popup_menu_header_item_layout = 2130903058;
    public static final int abc_popup_menu_item_layout = 2130903059;
    public static final int abc_screen_content_include = 2130903060;
    public static final int abc_screen_simple = 2130903061;
    public static final int abc_screen_simple_overlay_action_mode = 2130903062;
    public static final int abc_screen_toolbar = 2130903063;
    public static final int abc_search_dropdown_item_icons_2line = 2130903064;
    public static final int abc_search_view = 2130903065;
    public static final int abc_select_dialog_material = 2130903066;
    public static final int action_item_layout = 2130903067;
    /**
     * The nine activity_* layouts are entries 28 to 36 in a row.
     */
    public static final int activity_about = 2130903068;
    public static final int activity_backup_and_restore = 2130903069;
    public static final int activity_favorite_group = 2130903070;
    public static final int activity_initialization = 2130903071;
    public static final int activity_main = 2130903072;
    public static final int activity_selected_text_search = 2130903073;
    public static final int activity_setting = 2130903074;
    public static final int activity_word_detail = 2130903075;
    public static final int activity_zoom_word = 2130903076;
    public static final int add_edit_favorite_group_name = 2130903077;
    public static final int advanced_primary_word_detail_more = 2130903078;
    public static final int advanced_primary_word_detail_params = 2130903079;
    public static final int antonym_word = 2130903080;
    public static final int bottom_shadow = 2130903081;
    public static final int copy_overlay = 2130903082;
    public static final int definition_item = 2130903083;
    public static final int design_bottom_navigation_item = 2130903084;
    public static final int design_bottom_sheet_dialog = 2130903085;
    public static final int design_layout_snackbar = 2130903086;
    public static final int design_layout_snackbar_include = 2130903087;
    public static final int design_layout_tab_icon = 2130903088;
    public static final int design_layout_tab_text = 2130903089;
    public static final int design_menu_item_action_area = 2130903090;
    public static final int design_navigation_item = 2130903091;
    public static final int design_navigation_item_header = 2130903092;
    public static final int design_navigation_item_separator = 2130903093;
    public static final int design_navigation_item_subheader = 2130903094;
    public static final int design_navigation_menu = 2130903095;
    public static final int design_navigation_menu_item = 2130903096;
    public static final int design_text_input_password_icon = 2130903097;
    public static final int dialog_edit_word_group_name = 2130903098;
    public static final int fab_search_view = 2130903099;
    public static final int favorite_empty_view = 2130903100;
    public static final int favorite_group_item = 2130903101;
    public static final int favorite_group_label_input = 2130903102;
    public static final int favorite_group_name_title = 2130903103;
    public static final int favorite_group_popup_item = 2130903104;
    public static final int favorite_list_item = 2130903105;
    public static final int floating_search_layout = 2130903106;
    /**
     * The six fragment_* layouts are entries 67 to 72.
     */
    public static final int fragment_backup = 2130903107;
    public static final int fragment_favorite = 2130903108;
    public static final int fragment_history = 2130903109;
    public static final int fragment_home = 2130903110;
    public static final int fragment_restore = 2130903111;
    public static final int fragment_search = 2130903112;
    public static final int history_empty_view = 2130903113;
    public static final int history_list_item = 2130903114;
    public static final int list_item_word_source = 2130903115;
    public static final int navigation_drawer_header = 2130903116;
    public static final int next_previous_word_options = 2130903117;
    public static final int notification_action = 2130903118;
    public static final int notification_action_tombstone = 2130903119;
    public static final int notification_media_action = 2130903120;
    public static final int notification_media_cancel_action = 2130903121;
    public static final int notification_template_big_media = 2130903122;
    public static final int notification_template_big_media_custom = 2130903123;
    public static final int notification_template_big_media_narrow = 2130903124;
    public static final int notification_template_big_media_narrow_custom = 2130903125;
    public static final int notification_template_custom_big = 2130903126;
    public static final int notification_template_icon_group = 2130903127;
    public static final int notification_template_lines_media = 2130903128;
    public static final int notification_template_media = 2130903129;
    public static final int notification_template_media_custom = 2130903130;
    public static final int notification_template_part_chronometer = 2130903131;
    public static final int notification_template_part_time = 2130903132;
    public static final int overflow_action_item_layout = 2130903133;
    public static final int primary_word_additional_item = 2130903134;
    public static final int primary_word_extra_item_advanced = 2130903135;
    public static final int remove_option = 2130903136;
    /**
     * This shares its name with the search_query_section ID (2131755290) but holds a layout value.
     * An inflater needs this constant and findViewById needs the ID one; mixing them up finds
     * nothing.
     */
    public static final int search_query_section = 2130903137;
    public static final int search_result_word_row = 2130903138;
    public static final int search_suggestion_item = 2130903139;
    public static final int search_suggestions_section = 2130903140;
    public static final int secondary_word_detail = 2130903141;
    /**
     * The three select_dialog_* layouts are entries 102, 103 and 104, one each for plain,
     * multi-choice and single-choice items.
     */
    public static final int select_dialog_item_material = 2130903142;
    public static final int select_dialog_multichoice_material = 2130903143;
    public static final int select_dialog_singlechoice_material = 2130903144;
    public static final int setting_item_divider = 2130903145;
    public static final int setting_item_heading = 2130903146;
    public static final int similar_word_item = 2130903147;
    public static final int spinner_favorite_group_item = 2130903148;
    public static final int support_simple_spinner_dropdown_item = 2130903149;
    /**
     * tab_bar_shadow and toolbar also exist as IDs with other values. The layout constant inflates
     * the file, and the ID constant finds a view inside it.
     */
    public static final int tab_bar_shadow = 2130903150;
    public static final int to_list_word_item = 2130903151;
    public static final int toolbar = 2130903152;
    public static final int tooltip = 2130903153;
    public static final int undo_list_item = 2130903154;
    public static final int voice_to_text_language_chooser = 2130903155;
    public static final int word_detail = 2130903156;
    public static final int word_detail_basic = 2130903157;
    public static final int word_detail_more = 2130903158;
    public static final int word_detail_options = 2130903159;
    public static final int word_list_loading_progress = 2130903160;
    public static final int word_option_item = 2130903161;
    /**
     * This is entry 122, the highest here. word_search_view is also an ID in the id class
     * (2131755182), a different value of a different type.
     */
    public static final int word_search_view = 2130903162;
}

/*
 * Holds int identifiers, one per named view or item ID the app's resources declare, so Java code
 * can refer to a view or menu item by a constant instead of a string. Each value packs three parts
 * into 32 bits: the top byte is the package (0x7F for the app itself), the next byte is the
 * resource type, and the low 16 bits are the entry index within that type. Every value in this
 * class has 0x7F10 in its top 16 bits; for example, 2131755008 is 0x7F100000, entry 0. The
 * constants carry no behaviour of their own and take effect only when passed to framework lookups
 * such as findViewById or compared with a MenuItem's ID.
 */
package com.lorbevia.dictionary;

/**
 * Every field is a static final int set by a literal, so Java treats it as a compile-time constant
 * and copies the number into each class that reads it. That lets the fields serve as switch case
 * labels, but it also means that editing a value here leaves classes compiled against the old
 * value still using it. A value must also match the app's resource table: a constant with no
 * matching entry makes findViewById return null and makes resource lookups fail.
 */
public final class R$id {
    /**
     * Subtracting the lowest value in this class, 2131755008, from 2131755093 gives entry 85.
     * FUNCTION, META, SHIFT and SYM are entries 85 to 88, while ALT and CTRL, placed much lower in
     * the file, are entries 83 and 84. Position in the file therefore says nothing about value, so
     * find a constant by name.
     */
    public static final int FUNCTION = 2131755093;
    public static final int META = 2131755094;
    public static final int SHIFT = 2131755095;
    public static final int SYM = 2131755096;
    /**
     * action0 is entry 260 and the next field, action_about, is entry 329, so neighbouring names
     * can be far apart in value and no ID can be derived from another by adding an offset.
     */
    public static final int action0 = 2131755268;
    public static final int action_about = 2131755337;
    public static final int action_backup_and_restore = 2131755336;
    public static final int action_bar = 2131755143;
    /**
     * This is entry 0 of the ID type. Its low 16 bits are zero, but the whole value is still
     * non-zero because the package and type bytes are set, so a check that treats 0 as "no ID"
     * never rejects it.
     */
    public static final int action_bar_activity_content = 2131755008;
    public static final int action_bar_container = 2131755142;
    public static final int action_bar_root = 2131755138;
    public static final int action_bar_spinner = 2131755009;
    public static final int action_bar_subtitle = 2131755110;
    public static final int action_bar_title = 2131755109;
    public static final int action_container = 2131755265;
    public static final int action_context_bar = 2131755144;
    public static final int action_divider = 2131755272;
    public static final int action_image = 2131755266;
    public static final int action_menu_divider = 2131755010;
    public static final int action_menu_presenter = 2131755011;
    public static final int action_mode_bar = 2131755140;
    public static final int action_mode_bar_stub = 2131755139;
    public static final int action_mode_close_button = 2131755111;
    public static final int action_setting = 2131755335;
    public static final int action_text = 2131755267;
    public static final int action_voice_search = 2131755338;
    public static final int actions = 2131755281;
    public static final int activity_chooser_view_content = 2131755112;
    public static final int activity_root_view_local = 2131755178;
    public static final int ad_view = 2131755165;
    public static final int add = 2131755056;
    public static final int additional_list_holder = 2131755288;
    public static final int adjust_height = 2131755089;
    public static final int adjust_width = 2131755090;
    public static final int advanced_primary_word_detail_setting_params = 2131755208;
    public static final int alertTitle = 2131755131;
    public static final int all = 2131755076;
    public static final int always = 2131755097;
    /**
     * The antonym_* names are five separate IDs: entries 194, 195, 207, 208 and 209.
     * antonym_wrapper_view (194) and antonym_view_wrapper (207) differ only in word order, so
     * swapping them silently targets another ID. The definition_*, example_* and
     * similar_of_similar_* names repeat the holder/view/switch/wrapper shape, and each has its own
     * value.
     */
    public static final int antonym_holder = 2131755203;
    public static final int antonym_view = 2131755216;
    public static final int antonym_view_switch = 2131755217;
    public static final int antonym_view_wrapper = 2131755215;
    public static final int antonym_wrapper_view = 2131755202;
    public static final int app_name = 2131755171;
    public static final int app_version = 2131755160;
    public static final int app_version_wrapper = 2131755159;
    public static final int async = 2131755083;
    public static final int auto = 2131755059;
    public static final int backup_to_google_drive_view = 2131755249;
    public static final int basic_word_detail_view = 2131755319;
    public static final int basic_word_options = 2131755252;
    public static final int beginning = 2131755087;
    public static final int blocking = 2131755084;
    public static final int body = 2131755299;
    public static final int bottom = 2131755060;
    public static final int bottom_navigation = 2131755184;
    public static final int bottom_navigation_and_ad_view_container = 2131755180;
    /**
     * bottom_navigation_favorite, _history, _home and _search are entries 324, 325, 323 and 326, a
     * block of four consecutive values. Code can switch on a selected item's ID with them as case
     * labels, and they must stay distinct, because Java rejects duplicate case labels.
     */
    public static final int bottom_navigation_favorite = 2131755332;
    public static final int bottom_navigation_history = 2131755333;
    public static final int bottom_navigation_home = 2131755331;
    public static final int bottom_navigation_search = 2131755334;
    public static final int bullet_view = 2131755220;
    public static final int buttonPanel = 2131755118;
    public static final int cancel = 2131755238;
    public static final int cancel_action = 2131755269;
    public static final int card_view_more_wrapper = 2131755200;
    public static final int center = 2131755061;
    public static final int center_horizontal = 2131755062;
    public static final int center_vertical = 2131755063;
    public static final int checkbox = 2131755134;
    public static final int chronometer = 2131755277;
    public static final int clear_btn = 2131755296;
    public static final int clear_history = 2131755190;
    public static final int clip_horizontal = 2131755072;
    public static final int clip_vertical = 2131755073;
    public static final int collapseActionView = 2131755098;
    public static final int container = 2131755223;
    public static final int contentPanel = 2131755121;
    public static final int content_holder = 2131755181;
    public static final int coordinator = 2131755224;
    public static final int coordinator_layout = 2131755179;
    public static final int coordinator_layout_view = 2131755195;
    public static final int copy = 2131755253;
    public static final int copy_overlay_view = 2131755219;
    /**
     * create_favorite_group, edit_favorite_group_name, delete_favorite_group and
     * save_favorite_group are entries 190, 191, 229 and 231. favorite_group_recycler_view,
     * favorite_group_editor_container and favorite_group_name are three more separate IDs at 161,
     * 227 and 228.
     */
    public static final int create_favorite_group = 2131755198;
    public static final int custom = 2131755128;
    public static final int customPanel = 2131755127;
    public static final int dark = 2131755105;
    public static final int decor_content_parent = 2131755141;
    public static final int default_activity_button = 2131755115;
    public static final int definition_holder = 2131755205;
    public static final int definition_view = 2131755212;
    public static final int definition_view_switch = 2131755213;
    public static final int definition_view_wrapper = 2131755204;
    public static final int delete_favorite_group = 2131755237;
    public static final int design_bottom_sheet = 2131755226;
    public static final int design_menu_item_action_area = 2131755233;
    public static final int design_menu_item_action_area_stub = 2131755232;
    public static final int design_menu_item_text = 2131755231;
    public static final int design_navigation_view = 2131755230;
    public static final int detail = 2131755341;
    public static final int disableHome = 2131755039;
    public static final int divider = 2131755248;
    public static final int drawer_navigation_layout = 2131755177;
    public static final int drawer_navigation_view = 2131755185;
    public static final int edit_favorite_group_name = 2131755199;
    public static final int edit_query = 2131755145;
    public static final int empty_view = 2131755241;
    /**
     * enable_copy_to_see_meaning, its _switch and its _wrapper are three different IDs at entries
     * 184, 185 and 183. save_in_history and its _switch and _wrapper follow the same shape at 180,
     * 181 and 179. Reading a switch's state needs the _switch constant; a lookup with the bare
     * name or the _wrapper name finds whatever view carries that other ID.
     */
    public static final int enable_copy_to_see_meaning = 2131755192;
    public static final int enable_copy_to_see_meaning_switch = 2131755193;
    public static final int enable_copy_to_see_meaning_wrapper = 2131755191;
    public static final int end = 2131755064;
    public static final int end_padder = 2131755283;
    public static final int enterAlways = 2131755046;
    public static final int enterAlwaysCollapsed = 2131755047;
    public static final int example_view = 2131755207;
    public static final int example_view_switch = 2131755214;
    public static final int example_view_wrapper = 2131755206;
    public static final int exitUntilCollapsed = 2131755048;
    public static final int expand_activities_button = 2131755113;
    public static final int expanded_menu = 2131755133;
    public static final int extra_holder = 2131755201;
    public static final int favorite_group_editor_container = 2131755235;
    public static final int favorite_group_name = 2131755236;
    public static final int favorite_group_recycler_view = 2131755169;
    public static final int favorite_view = 2131755304;
    public static final int fill = 2131755074;
    public static final int fill_horizontal = 2131755075;
    public static final int fill_vertical = 2131755065;
    public static final int filter_list = 2131755251;
    public static final int fixed = 2131755107;
    public static final int forever = 2131755085;
    public static final int forward_view = 2131755243;
    public static final int from_word_container = 2131755322;
    public static final int from_word_view = 2131755323;
    public static final int ghost_view = 2131755012;
    public static final int history_item_view = 2131755259;
    public static final int home = 2131755013;
    public static final int homeAsUp = 2131755040;
    public static final int ALT = 2131755091;
    public static final int icon = 2131755117;
    public static final int icon_group = 2131755282;
    public static final int icon_only = 2131755102;
    public static final int ifRoom = 2131755099;
    public static final int image = 2131755114;
    public static final int info = 2131755278;
    public static final int italic = 2131755086;
    public static final int CTRL = 2131755092;
    public static final int largeLabel = 2131755222;
    public static final int left = 2131755066;
    public static final int left_action = 2131755292;
    public static final int left_icon = 2131755260;
    public static final int light = 2131755106;
    public static final int line1 = 2131755015;
    public static final int line3 = 2131755016;
    public static final int listMode = 2131755036;
    public static final int list_item = 2131755116;
    public static final int ltr = 2131755081;
    public static final int masked = 2131755329;
    public static final int meaning_list_holder = 2131755307;
    public static final int meaning_view = 2131755247;
    public static final int media_actions = 2131755271;
    public static final int menu_view = 2131755297;
    public static final int message = 2131755311;
    public static final int middle = 2131755088;
    public static final int mini = 2131755077;
    public static final int more_options = 2131755254;
    public static final int multiply = 2131755051;
    public static final int navigation_header_container = 2131755229;
    public static final int navigation_header_text = 2131755262;
    public static final int never = 2131755100;
    /**
     * previous_word and next_word are adjacent entries, 255 and 256, but they are separate IDs
     * with no arithmetic link that code should rely on.
     */
    public static final int next_word = 2131755264;
    public static final int noLeftAction = 2131755078;
    public static final int no_group_name_found = 2131755168;
    public static final int none = 2131755041;
    public static final int normal = 2131755037;
    public static final int notification_background = 2131755280;
    public static final int notification_main_column = 2131755274;
    public static final int notification_main_column_container = 2131755273;
    public static final int option_view = 2131755245;
    public static final int parallax = 2131755070;
    public static final int parentPanel = 2131755120;
    public static final int parent_matrix = 2131755017;
    public static final int pin = 2131755071;
    public static final int plus = 2131755339;
    public static final int previous_word = 2131755263;
    public static final int primary_language = 2131755315;
    public static final int primary_similar_holder = 2131755286;
    public static final int primary_word_type = 2131755287;
    public static final int progress_amount = 2131755175;
    public static final int progress_bar = 2131755174;
    public static final int progress_circular = 2131755018;
    public static final int progress_horizontal = 2131755019;
    public static final int progress_layout = 2131755173;
    public static final int progress_status = 2131755172;
    public static final int progress_unit = 2131755176;
    public static final int prompt_view = 2131755197;
    public static final int pronunciation_holder_view = 2131755305;
    public static final int pronunciation_view = 2131755306;
    public static final int radio = 2131755136;
    public static final int rate_this_app = 2131755162;
    public static final int rate_this_app_wrapper = 2131755161;
    /**
     * recycler_view is a general-purpose ID (entry 242). findViewById searches only the subtree of
     * the view it is called on and returns the first match, so when more than one inflated layout
     * may carry this ID, the lookup must start from the right parent. The same holds for other
     * generic names such as container, text, title and toolbar.
     */
    public static final int recycler_view = 2131755250;
    public static final int remove_option_view = 2131755289;
    public static final int removed_view = 2131755312;
    public static final int restore_from_google_drive_view = 2131755256;
    public static final int right = 2131755067;
    public static final int right_icon = 2131755279;
    public static final int right_side = 2131755275;
    public static final int rtl = 2131755082;
    public static final int save_favorite_group = 2131755239;
    public static final int save_image_matrix = 2131755020;
    public static final int save_in_history = 2131755188;
    public static final int save_in_history_switch = 2131755189;
    public static final int save_in_history_wrapper = 2131755187;
    public static final int save_non_transition_alpha = 2131755021;
    public static final int save_scale_type = 2131755022;
    public static final int screen = 2131755052;
    public static final int scroll = 2131755049;
    public static final int scrollIndicatorDown = 2131755126;
    public static final int scrollIndicatorUp = 2131755122;
    public static final int scrollView = 2131755123;
    public static final int scrollable = 2131755108;
    public static final int search_badge = 2131755147;
    public static final int search_bar = 2131755146;
    /**
     * The search_bar_* IDs are not a contiguous block. search_bar is entry 138 and
     * search_bar_mic_or_ex is 150, while search_bar_overflow_menu,
     * search_bar_left_action_container, search_bar_search_progress and search_bar_text are 276,
     * 283, 285 and 287. They cannot be iterated as a range.
     */
    public static final int search_bar_left_action_container = 2131755291;
    public static final int search_bar_mic_or_ex = 2131755158;
    public static final int search_bar_overflow_menu = 2131755284;
    public static final int search_bar_search_progress = 2131755293;
    public static final int search_bar_text = 2131755295;
    public static final int search_button = 2131755148;
    public static final int search_close_btn = 2131755153;
    public static final int search_edit_frame = 2131755149;
    public static final int search_edit_text = 2131755257;
    public static final int search_fab_view = 2131755240;
    public static final int search_go_btn = 2131755155;
    public static final int search_input_parent = 2131755294;
    public static final int search_mag_icon = 2131755150;
    public static final int search_plate = 2131755151;
    public static final int search_query_section = 2131755290;
    public static final int search_src_text = 2131755152;
    public static final int search_suggestions_section = 2131755300;
    public static final int search_voice_btn = 2131755156;
    public static final int secondary_language = 2131755316;
    public static final int secondary_word = 2131755303;
    public static final int select_dialog_listview = 2131755157;
    /**
     * setting (entry 322) and action_setting (entry 327) are distinct IDs, so code that compares
     * an item's ID must use the one the resource actually declares.
     */
    public static final int setting = 2131755330;
    public static final int shadow = 2131755218;
    public static final int shortcut = 2131755135;
    public static final int showCustom = 2131755042;
    public static final int showHamburger = 2131755079;
    public static final int showHome = 2131755043;
    public static final int showSearch = 2131755080;
    public static final int showTitle = 2131755044;
    public static final int similar_of_similar_view = 2131755210;
    public static final int similar_of_similar_view_switch = 2131755211;
    public static final int similar_of_similar_view_wrapper = 2131755209;
    public static final int similar_text_item = 2131755308;
    public static final int smallLabel = 2131755221;
    public static final int snackbar_action = 2131755228;
    public static final int snackbar_text = 2131755227;
    public static final int snap = 2131755050;
    public static final int spacer = 2131755119;
    public static final int split_action_bar = 2131755023;
    public static final int src_atop = 2131755053;
    public static final int src_in = 2131755054;
    public static final int src_over = 2131755055;
    public static final int standard = 2131755103;
    public static final int start = 2131755068;
    public static final int status_bar_latest_event_content = 2131755270;
    public static final int submenuarrow = 2131755137;
    public static final int submit_area = 2131755154;
    public static final int suggestions_list = 2131755302;
    public static final int suggestions_list_container = 2131755301;
    public static final int support_developer_work = 2131755164;
    public static final int support_developer_wrapper = 2131755163;
    public static final int tabMode = 2131755038;
    public static final int tab_bar_shadow = 2131755309;
    public static final int tabs = 2131755166;
    public static final int text = 2131755024;
    public static final int text2 = 2131755025;
    public static final int textSpacerNoButtons = 2131755125;
    public static final int textSpacerNoTitle = 2131755124;
    public static final int text_input_password_toggle = 2131755234;
    public static final int textinput_counter = 2131755026;
    public static final int textinput_error = 2131755027;
    public static final int time = 2131755276;
    public static final int title = 2131755028;
    public static final int titleDividerNoCustom = 2131755132;
    public static final int title_template = 2131755130;
    public static final int to_list_word_item_view = 2131755310;
    public static final int to_word_list_card_view = 2131755325;
    public static final int to_word_list_holder = 2131755326;
    public static final int to_word_view = 2131755324;
    /**
     * too_word_view (entry 277) and to_word_view (entry 316) differ by one letter and are
     * different IDs; use each exactly as spelled.
     */
    public static final int too_word_view = 2131755285;
    public static final int toolbar = 2131755170;
    public static final int top = 2131755069;
    public static final int topPanel = 2131755129;
    public static final int touch_outside = 2131755225;
    /**
     * The five transition_* constants are consecutive entries 21 to 25.
     */
    public static final int transition_current_scene = 2131755029;
    public static final int transition_layout_save = 2131755030;
    public static final int transition_position = 2131755031;
    public static final int transition_scene_layoutid_cache = 2131755032;
    public static final int transition_transform = 2131755033;
    public static final int undo_view = 2131755314;
    public static final int undo_view_holder = 2131755313;
    public static final int uniform = 2131755057;
    public static final int up = 2131755034;
    public static final int useLogo = 2131755045;
    public static final int view_offset_helper = 2131755035;
    public static final int viewpager = 2131755167;
    public static final int visible = 2131755328;
    public static final int web_view = 2131755186;
    public static final int wide = 2131755104;
    public static final int withText = 2131755101;
    public static final int word_basic_info_view = 2131755321;
    public static final int word_detail_container = 2131755317;
    public static final int word_detail_holder = 2131755194;
    public static final int word_detail_more = 2131755320;
    public static final int word_detail_toolbar = 2131755318;
    public static final int word_detail_wrapper = 2131755183;
    public static final int word_list_loading_progress = 2131755242;
    public static final int word_not_found_view = 2131755258;
    public static final int word_option_view = 2131755327;
    /**
     * word_search_view here (2131755182, entry 174) shares its name, but not its value or type,
     * with word_search_view in the layout class (2130903162). Passing this one to an inflater, or
     * the layout one to findViewById, finds no resource or view. toolbar, tab_bar_shadow,
     * search_query_section, search_suggestions_section and word_list_loading_progress are also
     * named in both classes.
     */
    public static final int word_search_view = 2131755182;
    public static final int word_source_icon = 2131755298;
    public static final int word_source_name = 2131755261;
    public static final int word_source_view = 2131755255;
    public static final int word_view = 2131755246;
    public static final int word_view_wrapper = 2131755244;
    public static final int wrap_content = 2131755058;
    public static final int zoom_in = 2131755340;
    /**
     * zoom_word_view is entry 188. The largest entry in this class is detail at 333 (2131755341),
     * and any new ID needs a value that clashes with none of these.
     */
    public static final int zoom_word_view = 2131755196;
}

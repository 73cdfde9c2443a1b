/*
 * Holds identifiers of integer resources, all with 0x7F0D in their top 16 bits, which code passes
 * to Resources.getInteger to read the actual number.
 */
package com.lorbevia.dictionary;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131558401;
    public static final int abc_config_activityShortDur = 2131558402;
    public static final int app_bar_elevation_anim_duration = 2131558403;
    public static final int bottom_sheet_slide_duration = 2131558404;
    public static final int cancel_button_image_alpha = 2131558405;
    public static final int config_tooltipAnimTime = 2131558406;
    /**
     * At 2131558400 (0x7F0D0000), this is entry 0, although it is listed seventh; the other fields
     * run from entry 1 to entry 10 in listed order.
     */
    public static final int design_snackbar_text_max_lines = 2131558400;
    public static final int google_play_services_version = 2131558407;
    public static final int hide_password_duration = 2131558408;
    public static final int show_password_duration = 2131558409;
    public static final int status_bar_notification_info_maxnum = 2131558410;
}

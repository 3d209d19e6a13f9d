/*
 * Defines int compile-time constants for view ids used by the player layouts, covering controls,
 * labels, containers and aspect-ratio choices. Because they are compile-time constants, their
 * values are inlined into callers. The declaration order does not follow the values: the container
 * and progress ids near the end are smaller than most of those above them. An id must be unique
 * among the ids it is looked up with, so a new value must not repeat an existing one.
 */
package app.res3;

/* id 视图id */
public final class ViewIds
{
    public static final int back = 2131296341;
    public static final int curr_time = 2131296390;
    public static final int fullscreen = 2131296446;
    public static final int iv_battery = 2131296476;
    public static final int iv_icon = 2131296477;
    public static final int iv_play = 2131296478;
    public static final int iv_refresh = 2131296479;
    public static final int iv_replay = 2131296480;
    public static final int loading = 2131296495;
    public static final int lock = 2131296496;
    public static final int net_warning_layout = 2131296801;
    public static final int pro_percent = 2131296833;
    public static final int seekBar = 2131296871;
    public static final int start_play = 2131296905;
    public static final int status_btn = 2131296909;
    public static final int stop_fullscreen = 2131296911;
    public static final int sys_time = 2131296915;
    public static final int title = 2131296946;
    public static final int total_time = 2131296955;
    public static final int tv_percent = 2131296965;
    public static final int bottom_container = 2131296348;
    public static final int bottom_progress = 2131296349;
    public static final int center_container = 2131296361;
    public static final int title_container = 2131296948;
    public static final int thumb = 2131296944;
    public static final int complete_container = 2131296383;
    public static final int message = 2131296765;
    /**
     * The six aspect-ratio type ids run consecutively from 2131296967 to 2131296972, in the order
     * they are declared.
     */
    public static final int type_16_9 = 2131296967;
    public static final int type_4_3 = 2131296968;
    public static final int type_center_crop = 2131296969;
    public static final int type_default = 2131296970;
    public static final int type_match_parent = 2131296971;
    public static final int type_original = 2131296972;
}

/*
 * Defines int constants for the player's drawable resources: battery-level and control icons,
 * seek-bar thumbs, button selectors and background shapes. Each is a static final compile-time
 * constant, so callers get the value inlined when they are compiled, and a changed value reaches
 * them only after they are recompiled. The values run one apart in declaration order, from
 * 2131230917 to 2131230955, so adding an entry in the middle would shift every value after it.
 */
package app.res3;

/* 图形 */
public final class Drawables
{
    public static final int dkplayer_battery_level = 2131230917;
    public static final int dkplayer_ic_action_arrow_back = 2131230918;
    public static final int dkplayer_ic_action_autorenew = 2131230919;
    public static final int dkplayer_ic_action_battery = 2131230920;
    /**
     * Nine battery-level ids follow, named in steps of ten from 10 to 90, with consecutive values.
     * No 0 or 100 variant is declared here, so a caller mapping a level to an id must handle those
     * ends itself.
     */
    public static final int dkplayer_ic_action_battery_10 = 2131230921;
    public static final int dkplayer_ic_action_battery_20 = 2131230922;
    public static final int dkplayer_ic_action_battery_30 = 2131230923;
    public static final int dkplayer_ic_action_battery_40 = 2131230924;
    public static final int dkplayer_ic_action_battery_50 = 2131230925;
    public static final int dkplayer_ic_action_battery_60 = 2131230926;
    public static final int dkplayer_ic_action_battery_70 = 2131230927;
    public static final int dkplayer_ic_action_battery_80 = 2131230928;
    public static final int dkplayer_ic_action_battery_90 = 2131230929;
    public static final int dkplayer_ic_action_brightness = 2131230930;
    public static final int dkplayer_ic_action_close = 2131230931;
    public static final int dkplayer_ic_action_fast_forward = 2131230932;
    public static final int dkplayer_ic_action_fast_rewind = 2131230933;
    public static final int dkplayer_ic_action_fullscreen = 2131230934;
    public static final int dkplayer_ic_action_fullscreen_exit = 2131230935;
    public static final int dkplayer_ic_action_lock_close = 2131230936;
    public static final int dkplayer_ic_action_lock_open = 2131230937;
    public static final int dkplayer_ic_action_pause = 2131230938;
    public static final int dkplayer_ic_action_play_arrow = 2131230939;
    public static final int dkplayer_ic_action_replay = 2131230940;
    public static final int dkplayer_ic_action_volume_off = 2131230941;
    public static final int dkplayer_ic_action_volume_up = 2131230942;
    public static final int dkplayer_layer_progress_bar = 2131230943;
    public static final int dkplayer_progress_loading = 2131230944;
    /**
     * The plain thumb id comes first, followed by separate ids for the normal and pressed thumb
     * states.
     */
    public static final int dkplayer_seekbar_thumb = 2131230945;
    public static final int dkplayer_seekbar_thumb_normal = 2131230946;
    public static final int dkplayer_seekbar_thumb_pressed = 2131230947;
    /**
     * The three selector ids for the full-screen, lock and play buttons sit between the thumb ids
     * and the background shape ids.
     */
    public static final int dkplayer_selector_full_screen_button = 2131230948;
    public static final int dkplayer_selector_lock_button = 2131230949;
    public static final int dkplayer_selector_play_button = 2131230950;
    /**
     * The shape ids keep their names as spelled, including the bottom-background one, so a rename
     * here must be matched in every caller.
     */
    public static final int dkplayer_shape_back_bg = 2131230951;
    public static final int dkplayer_shape_play_bg = 2131230952;
    public static final int dkplayer_shape_standard_controller_top_bg = 2131230953;
    public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131230954;
    public static final int dkplayer_shape_status_view_btn = 2131230955;
}

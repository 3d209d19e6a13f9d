/*
 * Defines int compile-time constants for the player's layout resources, one per view layout from
 * the complete view to the vod control view, with consecutive values in declaration order.
 */
package app.res3;

/* 视图布局 */
public final class LayoutIds
{
    public static final int dkplayer_layout_complete_view = 2131492973;
    public static final int dkplayer_layout_error_view = 2131492974;
    public static final int dkplayer_layout_gesture_control_view = 2131492975;
    public static final int dkplayer_layout_live_control_view = 2131492976;
    public static final int dkplayer_layout_prepare_view = 2131492977;
    public static final int dkplayer_layout_standard_controller = 2131492978;
    public static final int dkplayer_layout_title_view = 2131492979;
    public static final int dkplayer_layout_vod_control_view = 2131492980;
}

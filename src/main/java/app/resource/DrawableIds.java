/*
 * Holds integer drawable resource ids as named constants. Fields with an initializer are
 * compile-time constants, which Java copies into every class that reads them. The four blank
 * finals filled in the static block are not constant expressions, so readers load them from this
 * class at run time.
 */
package app.resource;

public final class DrawableIds {

    /**
     * Constant initializer: the value is inlined into callers when they compile, so changing it
     * takes effect only after those callers are recompiled too.
     */
    public static final int bg_f5f5f5_radius_4 = 2131230833;

    public static final int permission_switch = 2131231156;

    /**
     * Blank final set in the static block, so it cannot serve as a switch case label.
     */
    public static final int bg_add_point_float;

    public static final int bg_add_point_float_running;

    public static final int bg_fff_radius_100 = 2131230837;

    public static final int bg_fff_radius_30 = 2131230838;

    public static final int bg_fff_right_radius_30 = 2131230844;

    public static final int bg_main_bg_radius_4 = 2131230856;

    public static final int bg_main_bg_radius_50 = 2131230857;

    public static final int bg_main_bg_radius_8 = 2131230858;

    public static final int bg_main_color_oval = 2131230859;

    public static final int bg_main_color_radius_30 = 2131230861;

    public static final int bg_main_color_radius_4 = 2131230862;

    public static final int stroke_main_color_radius_3 = 2131231161;

    public static final int stroke_main_color_radius_8 = 2131231163;

    public static final int stroke_main_color_radius_30 = 2131231162;

    public static final int icon_auto_touch_list = 2131230990;

    public static final int icon_auto_touch_stop = 2131230992;

    public static final int icon_auto_touch_excute = 2131230986;

    public static final int icon_auto_touch_fire = 2131230987;

    public static final int icon_auto_touch_download = 2131230985;

    public static final int icon_auto_touch_free = 2131230988;

    public static final int icon_auto_touch_add = 2131230983;

    public static final int icon_auto_touch_add2 = 2131230984;

    public static final int icon_auto_touch_gou = 2131230989;

    public static final int icon_auto_touch_point = 2131230991;

    public static final int icon_script_add2 = 2131231069;

    public static final int icon_script_close2 = 2131231070;

    public static final int icon_float_drag = 2131231024;

    public static final int icon_script_jian2 = 2131231071;

    /**
     * Assigned in the static block like the other blank finals, so it is read at run time rather
     * than inlined.
     */
    public static final int icon_script_play2;

    public static final int icon_script_save2 = 2131231073;

    public static final int icon_script_stop2;

    public static final int icon_float_click = 2131231022;

    public static final int icon_curcor = 2131231015;

    public static final int img_script_help2 = 2131231123;

    public static final int img_float_menu_help = 2131231119;

    public static final int icon_switch_on = 2131231084;

    public static final int icon_switch_off = 2131231083;

    public static final int checkbox_rect = 2131230909;

    public static final int bg_qqgroup = 2131230879;

    public static final int bg_photo_option_btn = 2131230878;

    public static final int bg_login_gradient = 2131230854;

    public static final int bg_script_start_btn = 2131230881;

    public static final int divider_h_linearlayout = 2131230916;

    public static final int stroke_999999_radius_30 = 2131231159;

    public static final int shape_bg_touch = 2131231158;

    static {
        // Each blank final must be assigned exactly once in this block; the compiler rejects a
        // missing or repeated assignment.
        bg_add_point_float = 2131230821;
        bg_add_point_float_running = 2131230822;
        icon_script_play2 = 2131231072;
        icon_script_stop2 = 2131231074;
    }
}

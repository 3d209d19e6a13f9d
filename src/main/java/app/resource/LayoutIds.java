/*
 * Names layout resource ids. Every field is a blank final filled in the static block, so none is a
 * compile-time constant. Each read goes through this class, and the first read triggers its
 * initialization.
 */
package app.resource;

public final class LayoutIds {

    public static final int activity_scripts;

    public static final int activity_edit_script;

    public static final int activity_script_store;

    public static final int dialog_edit_delay;

    public static final int dialog_points;

    public static final int dialog_edit_script_help;

    public static final int item_edit_script;

    public static final int item_script_store;

    public static final int dialog_add_name;

    public static final int dialog_add_point;

    public static final int float_add_point;

    public static final int window_touch_point;

    public static final int item_script;

    public static final int dialog_script_detail;

    public static final int dialog_script_help;

    static {
        // Each of the fifteen fields is set once here from a literal, so the order of these lines
        // has no effect.
        activity_scripts = 2131492919;
        activity_edit_script = 2131492900;
        activity_script_store = 2131492918;
        dialog_edit_delay = 2131492960;
        dialog_points = 2131492967;
        dialog_edit_script_help = 2131492961;
        item_edit_script = 2131493001;
        item_script_store = 2131493020;
        dialog_add_name = 2131492957;
        dialog_add_point = 2131492958;
        float_add_point = 2131492981;
        window_touch_point = 2131493114;
        item_script = 2131493019;
        dialog_script_detail = 2131492969;
        dialog_script_help = 2131492970;
    }
}

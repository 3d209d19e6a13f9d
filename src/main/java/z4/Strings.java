/*
 * Declares a final holder of public static final int values with no methods or instance state. The
 * values are distinct and range from 2131755011 to 2131755172, rising with the alphabetically
 * sorted names. Five of the fields are blank finals assigned once in the static initializer, so
 * they are not Java constant variables and cannot be switch case labels.
 */
package z4;

public final class Strings {
    public static final int abc_action_bar_home_description = 2131755011;
    public static final int abc_action_bar_up_description = 2131755012;
    public static final int abc_action_menu_overflow_description = 2131755013;
    public static final int abc_action_mode_done = 2131755014;
    public static final int abc_activity_chooser_view_see_all = 2131755015;
    public static final int abc_activitychooserview_choose_application = 2131755016;
    public static final int abc_capital_off = 2131755017;
    public static final int abc_capital_on = 2131755018;
    public static final int abc_menu_alt_shortcut_label = 2131755019;
    public static final int abc_menu_ctrl_shortcut_label = 2131755020;
    public static final int abc_menu_delete_shortcut_label = 2131755021;
    public static final int abc_menu_enter_shortcut_label = 2131755022;
    public static final int abc_menu_function_shortcut_label = 2131755023;
    public static final int abc_menu_meta_shortcut_label = 2131755024;
    public static final int abc_menu_shift_shortcut_label = 2131755025;
    public static final int abc_menu_space_shortcut_label = 2131755026;
    public static final int abc_menu_sym_shortcut_label = 2131755027;
    public static final int abc_prepend_shortcut_label = 2131755028;
    public static final int abc_search_hint = 2131755029;
    public static final int abc_searchview_description_clear = 2131755030;
    public static final int abc_searchview_description_query = 2131755031;
    public static final int abc_searchview_description_search = 2131755032;
    public static final int abc_searchview_description_submit = 2131755033;
    public static final int abc_searchview_description_voice = 2131755034;
    public static final int abc_shareactionprovider_share_with = 2131755035;
    public static final int abc_shareactionprovider_share_with_application = 2131755036;
    public static final int abc_toolbar_collapse_description = 2131755037;
    public static final int album_name_all = 2131755065;
    public static final int button_apply = 2131755069;
    public static final int button_apply_default = 2131755070;
    public static final int button_back = 2131755071;
    /**
     * Blank final: the static block assigns 2131755072, which falls between button_back at
     * 2131755071 and button_original at 2131755073.
     */
    public static final int button_ok;
    public static final int button_original = 2131755073;
    public static final int button_preview = 2131755074;
    public static final int button_sure = 2131755075;
    public static final int button_sure_default = 2131755076;
    public static final int empty_text = 2131755092;
    /**
     * error_file_type takes 2131755093. 2131755094 is held by no field in this class, and
     * error_no_video_activity takes 2131755095.
     */
    public static final int error_file_type;
    public static final int error_no_video_activity;
    public static final int error_over_count;
    /**
     * 2131755097 sits between two static-assigned neighbours, error_over_count at 2131755096 and
     * error_over_original_count at 2131755098.
     */
    public static final int error_over_count_default = 2131755097;
    public static final int error_over_original_count;
    public static final int error_over_original_size = 2131755099;
    public static final int error_over_quality = 2131755100;
    public static final int error_type_conflict = 2131755101;
    public static final int error_under_quality = 2131755102;
    public static final int photo_grid_capture = 2131755170;
    public static final int search_menu_title = 2131755171;
    public static final int status_bar_notification_info_overflow = 2131755172;

    static {
        // Runs once, at class initialization. Each of the five blank finals must be assigned
        // exactly once here, or the class fails to compile.
        button_ok = 2131755072;
        error_file_type = 2131755093;
        error_no_video_activity = 2131755095;
        error_over_count = 2131755096;
        error_over_original_count = 2131755098;
    }
}

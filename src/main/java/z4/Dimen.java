/*
 * Declares a final holder of public static final int values, one per named entry, with no methods
 * or instance state. The values are distinct integers from 2131165188 to 2131165551. They rise in
 * the same order as the names, which run alphabetically. All but one field take their value from a
 * literal initializer. media_grid_spacing is left blank and filled once by the static initializer,
 * and that changes how Java treats that one field.
 */
package z4;

/**
 * Every member is static, so code reads the values through the class name and never needs an
 * instance. The final modifier stops any subclass from adding entries under this type.
 */
public final class Dimen {
    /**
     * A field with a literal initializer is a Java constant variable, so it can be a switch case
     * label or an annotation value. Reading it from another class does not run this class's static
     * initializer. Code that uses it keeps the number it was compiled with, so a changed value
     * here reaches that code only once it is compiled again.
     */
    public static final int abc_action_bar_content_inset_material = 2131165188;
    public static final int abc_action_bar_content_inset_with_nav = 2131165189;
    public static final int abc_action_bar_default_height_material = 2131165190;
    public static final int abc_action_bar_default_padding_end_material = 2131165191;
    public static final int abc_action_bar_default_padding_start_material = 2131165192;
    public static final int abc_action_bar_elevation_material = 2131165193;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
    public static final int abc_action_bar_stacked_max_height = 2131165197;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
    public static final int abc_action_button_min_height_material = 2131165201;
    public static final int abc_action_button_min_width_material = 2131165202;
    public static final int abc_action_button_min_width_overflow_material = 2131165203;
    public static final int abc_alert_dialog_button_bar_height = 2131165204;
    public static final int abc_alert_dialog_button_dimen = 2131165205;
    public static final int abc_button_inset_horizontal_material = 2131165206;
    public static final int abc_button_inset_vertical_material = 2131165207;
    public static final int abc_button_padding_horizontal_material = 2131165208;
    public static final int abc_button_padding_vertical_material = 2131165209;
    /**
     * The names sort alphabetically and the values climb with them:
     * abc_button_padding_vertical_material holds 2131165209 and this entry holds 2131165210.
     * Putting a new name out of order, or reusing a number, would break that pairing.
     */
    public static final int abc_cascading_menus_min_smallest_width = 2131165210;
    public static final int abc_config_prefDialogWidth = 2131165211;
    public static final int abc_control_corner_material = 2131165212;
    public static final int abc_control_inset_material = 2131165213;
    public static final int abc_control_padding_material = 2131165214;
    public static final int abc_dialog_corner_radius_material = 2131165215;
    public static final int abc_dialog_fixed_height_major = 2131165216;
    public static final int abc_dialog_fixed_height_minor = 2131165217;
    public static final int abc_dialog_fixed_width_major = 2131165218;
    public static final int abc_dialog_fixed_width_minor = 2131165219;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
    public static final int abc_dialog_list_padding_top_no_title = 2131165221;
    public static final int abc_dialog_min_width_major = 2131165222;
    public static final int abc_dialog_min_width_minor = 2131165223;
    public static final int abc_dialog_padding_material = 2131165224;
    public static final int abc_dialog_padding_top_material = 2131165225;
    public static final int abc_dialog_title_divider_material = 2131165226;
    /**
     * Because of the alphabetical order, each dark and light variant holds consecutive values,
     * 2131165227 for dark and 2131165228 for light. The same holds for the alpha pairs further
     * down.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165227;
    public static final int abc_disabled_alpha_material_light = 2131165228;
    public static final int abc_dropdownitem_icon_width = 2131165229;
    public static final int abc_dropdownitem_text_padding_left = 2131165230;
    public static final int abc_dropdownitem_text_padding_right = 2131165231;
    public static final int abc_edit_text_inset_bottom_material = 2131165232;
    public static final int abc_edit_text_inset_horizontal_material = 2131165233;
    public static final int abc_edit_text_inset_top_material = 2131165234;
    public static final int abc_floating_window_z = 2131165235;
    public static final int abc_list_item_height_large_material = 2131165236;
    public static final int abc_list_item_height_material = 2131165237;
    public static final int abc_list_item_height_small_material = 2131165238;
    public static final int abc_list_item_padding_horizontal_material = 2131165239;
    public static final int abc_panel_menu_list_width = 2131165240;
    public static final int abc_progress_bar_height_material = 2131165241;
    public static final int abc_search_view_preferred_height = 2131165242;
    public static final int abc_search_view_preferred_width = 2131165243;
    public static final int abc_seekbar_track_background_height_material = 2131165244;
    public static final int abc_seekbar_track_progress_height_material = 2131165245;
    public static final int abc_select_dialog_padding_start_material = 2131165246;
    public static final int abc_switch_padding = 2131165247;
    public static final int abc_text_size_body_1_material = 2131165248;
    public static final int abc_text_size_body_2_material = 2131165249;
    public static final int abc_text_size_button_material = 2131165250;
    public static final int abc_text_size_caption_material = 2131165251;
    public static final int abc_text_size_display_1_material = 2131165252;
    public static final int abc_text_size_display_2_material = 2131165253;
    public static final int abc_text_size_display_3_material = 2131165254;
    public static final int abc_text_size_display_4_material = 2131165255;
    public static final int abc_text_size_headline_material = 2131165256;
    public static final int abc_text_size_large_material = 2131165257;
    public static final int abc_text_size_medium_material = 2131165258;
    public static final int abc_text_size_menu_header_material = 2131165259;
    public static final int abc_text_size_menu_material = 2131165260;
    public static final int abc_text_size_small_material = 2131165261;
    public static final int abc_text_size_subhead_material = 2131165262;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
    public static final int abc_text_size_title_material = 2131165264;
    public static final int abc_text_size_title_material_toolbar = 2131165265;
    /**
     * The values jump from 2131165265 to 2131165269, so no field here holds 2131165266 through
     * 2131165268. Values stay distinct across the class, so each number leads back to exactly one
     * name.
     */
    public static final int album_item_height = 2131165269;
    public static final int compat_button_inset_horizontal_material = 2131165275;
    public static final int compat_button_inset_vertical_material = 2131165276;
    public static final int compat_button_padding_horizontal_material = 2131165277;
    public static final int compat_button_padding_vertical_material = 2131165278;
    public static final int compat_control_corner_material = 2131165279;
    public static final int compat_notification_large_icon_max_height = 2131165280;
    public static final int compat_notification_large_icon_max_width = 2131165281;
    /**
     * Another gap: the compat entries end at 2131165281 and this one starts at 2131165329. The
     * order still rises.
     */
    public static final int disabled_alpha_material_dark = 2131165329;
    public static final int disabled_alpha_material_light = 2131165330;
    public static final int fastscroll_default_thickness = 2131165340;
    public static final int fastscroll_margin = 2131165341;
    public static final int fastscroll_minimum_range = 2131165342;
    public static final int highlight_alpha_material_colored = 2131165343;
    public static final int highlight_alpha_material_dark = 2131165344;
    public static final int highlight_alpha_material_light = 2131165345;
    public static final int hint_alpha_material_dark = 2131165346;
    public static final int hint_alpha_material_light = 2131165347;
    public static final int hint_pressed_alpha_material_dark = 2131165348;
    public static final int hint_pressed_alpha_material_light = 2131165349;
    /**
     * The item_touch_helper trio runs 2131165350 to 2131165352, directly after
     * hint_pressed_alpha_material_light at 2131165349. The entries are contiguous across the
     * prefix change.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165350;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165351;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165352;
    /**
     * media_grid_size holds 2131165358. The next field gets 2131165359 from the static block, so
     * the ascending order holds even though that value is assigned later.
     */
    public static final int media_grid_size = 2131165358;
    /**
     * Declared blank final, so Java requires exactly one assignment before the static initializer
     * ends, and the block below supplies it. With no constant initializer it is not a constant
     * variable. It therefore cannot be a switch case label, and a read from another class forces
     * this class to initialize first.
     */
    public static final int media_grid_spacing;
    /**
     * The values jump from 2131165359 to 2131165523. The notification entries then run without a
     * gap up to 2131165537.
     */
    public static final int notification_action_icon_size = 2131165523;
    public static final int notification_action_text_size = 2131165524;
    public static final int notification_big_circle_margin = 2131165525;
    public static final int notification_content_margin_start = 2131165526;
    public static final int notification_large_icon_height = 2131165527;
    public static final int notification_large_icon_width = 2131165528;
    public static final int notification_main_column_padding_top = 2131165529;
    public static final int notification_media_narrow_margin = 2131165530;
    public static final int notification_right_icon_size = 2131165531;
    public static final int notification_right_side_padding_top = 2131165532;
    public static final int notification_small_icon_background_padding = 2131165533;
    public static final int notification_small_icon_size_as_large = 2131165534;
    public static final int notification_subtext_size = 2131165535;
    public static final int notification_top_pad = 2131165536;
    public static final int notification_top_pad_large_text = 2131165537;
    /**
     * The tooltip entries run 2131165544 to 2131165551. The last of them holds the highest value
     * in the class.
     */
    public static final int tooltip_corner_radius = 2131165544;
    public static final int tooltip_horizontal_padding = 2131165545;
    public static final int tooltip_margin = 2131165546;
    public static final int tooltip_precise_anchor_extra_offset = 2131165547;
    public static final int tooltip_precise_anchor_threshold = 2131165548;
    public static final int tooltip_vertical_padding = 2131165549;
    public static final int tooltip_y_offset_non_touch = 2131165550;
    public static final int tooltip_y_offset_touch = 2131165551;

    static {
        // Runs once, when the class is initialized. If this assignment is deleted or a second one
        // is added, compilation fails, because the blank final field above must be assigned
        // exactly once.
        media_grid_spacing = 2131165359;
    }
}

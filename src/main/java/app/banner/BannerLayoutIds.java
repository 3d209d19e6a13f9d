/*
 * Layout resource ids for the banner pager, a custom dialog and notification templates, held as
 * literal int values instead of being read from the generated R class.
 */
package app.banner;

public final class BannerLayoutIds {
    public static final int bvp_layout = 2131492938;
    public static final int custom_dialog = 2131492939;
    public static final int notification_action = 2131493074;
    public static final int notification_action_tombstone = 2131493075;
    public static final int notification_template_custom_big = 2131493082;
    public static final int notification_template_icon_group = 2131493083;
    public static final int notification_template_part_chronometer = 2131493087;
    public static final int notification_template_part_time = 2131493088;
}

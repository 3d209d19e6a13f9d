/*
 * Holds drawable identifiers as literal int constants rather than reading them from the generated
 * R class, so nothing in the code links a number to its name: if the resource table were rebuilt
 * with other numbers, these fields would keep the old ones. Every field is a static final int set
 * from a literal, which makes it a compile-time constant. Callers inline the number, can use it as
 * a switch label, and must be recompiled when a value changes. Entries are listed in ascending
 * numeric order and all share the prefix 0x7f08.
 */
package app.config;

public final class DrawableResources {

    /**
     * Lowest value in the class. Each later entry is larger than the one before it, so a new
     * constant can be placed by value to keep that order.
     */
    public static final int bg_000_radius_3_alpha80 = 0x7f080063;
    public static final int bg_ff0000_oval = 0x7f080072;
    public static final int bg_fff_stroke_eee = 0x7f08007d;
    public static final int bg_fff_top_radius_20 = 0x7f08007e;
    public static final int bg_goods = 0x7f080080;
    public static final int bg_main_color_radius_5 = 0x7f080090;
    public static final int bg_pay = 0x7f080099;
    public static final int bg_pay_btn = 0x7f08009a;
    public static final int bg_search_daju = 0x7f0800a2;
    public static final int bg_sender_dialog_edit = 0x7f0800a3;
    public static final int bg_sender_dialog_edit_warn = 0x7f0800a4;
    public static final int bg_sender_keyboard_item = 0x7f0800a5;
    public static final int bg_yiliufa_channel = 0x7f0800b2;
    public static final int free_bg = 0x7f0800f4;
    /**
     * The two launcher layers take adjacent values, 0x7f0800fa and 0x7f0800fb.
     */
    public static final int ic_launcher_background = 0x7f0800fa;
    public static final int ic_launcher_foreground = 0x7f0800fb;
    public static final int icon_category_ss = 0x7f08011f;
    public static final int icon_clear_edit = 0x7f080123;
    public static final int icon_default_user = 0x7f080128;
    public static final int icon_download_qr = 0x7f08012a;
    public static final int icon_float_close = 0x7f08012f;
    public static final int icon_game_download = 0x7f080132;
    public static final int icon_game_new = 0x7f080133;
    public static final int icon_game_search = 0x7f080134;
    public static final int icon_gonglue = 0x7f080136;
    public static final int icon_huojian = 0x7f080138;
    public static final int icon_logo_white = 0x7f080150;
    public static final int icon_more = 0x7f080152;
    public static final int icon_pay_fail = 0x7f080154;
    public static final int icon_pay_success = 0x7f080157;
    public static final int icon_pay_title_left = 0x7f080158;
    public static final int icon_pay_title_right = 0x7f080159;
    public static final int icon_rock = 0x7f08015c;
    public static final int icon_sender_float_del = 0x7f080163;
    public static final int icon_sender_hot = 0x7f080164;
    public static final int icon_shouqi = 0x7f080166;
    public static final int icon_show_pwd = 0x7f080167;
    public static final int icon_site_edit = 0x7f080168;
    public static final int icon_ss_search_send = 0x7f080169;
    public static final int icon_strategy_zan = 0x7f08016a;
    /**
     * icon_vip_tip1 through icon_vip_tip9 take nine consecutive values, 0x7f080179 to 0x7f080181.
     * Tip n therefore equals icon_vip_tip1 + (n - 1); for example, tip 5 is 0x7f080179 + 4 =
     * 0x7f08017d.
     */
    public static final int icon_vip_tip1 = 0x7f080179;
    public static final int icon_vip_tip2 = 0x7f08017a;
    public static final int icon_vip_tip3 = 0x7f08017b;
    public static final int icon_vip_tip4 = 0x7f08017c;
    public static final int icon_vip_tip5 = 0x7f08017d;
    public static final int icon_vip_tip6 = 0x7f08017e;
    public static final int icon_vip_tip7 = 0x7f08017f;
    public static final int icon_vip_tip8 = 0x7f080180;
    public static final int icon_vip_tip9 = 0x7f080181;
    public static final int icon_wechat = 0x7f080188;
    public static final int icon_wenhao = 0x7f080189;
    public static final int icon_xunfuchuang = 0x7f08018a;
    public static final int icon_zan_default = 0x7f08018b;
    public static final int icon_zan_selected = 0x7f08018c;
    public static final int icon_zhankai = 0x7f08018d;
    public static final int img_uid = 0x7f080195;
    /**
     * Highest value in the class, one above img_uid (0x7f080195 + 1 = 0x7f080196).
     */
    public static final int layer_sender_progress = 0x7f080196;
}

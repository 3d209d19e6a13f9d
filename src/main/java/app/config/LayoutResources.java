/*
 * Lists layout identifiers as literal int compile-time constants sharing the prefix 0x7f0c, in
 * ascending value order. Names group by prefix along that order: activity_ entries first, then
 * dialog_, then item_, then popup_ and view_. A value edited here reaches callers only after they
 * are recompiled, because the numbers are inlined.
 */
package app.config;

public final class LayoutResources {

    /**
     * activity_ entries span 0x7f0c0022 to 0x7f0c0043. The dialog_ block then starts at
     * 0x7f0c005f.
     */
    public static final int activity_brasaria_set = 0x7f0c0022;
    public static final int activity_edit_site = 0x7f0c0025;
    public static final int activity_input_channel = 0x7f0c0029;
    public static final int activity_kt = 0x7f0c002a;
    public static final int activity_photo = 0x7f0c0031;
    public static final int activity_qa = 0x7f0c0034;
    public static final int activity_sender = 0x7f0c003c;
    public static final int activity_site_info = 0x7f0c003e;
    public static final int activity_ss_main = 0x7f0c0041;
    public static final int activity_ss_web = 0x7f0c0042;
    public static final int activity_strategy = 0x7f0c0043;
    public static final int dialog_brasaria_list = 0x7f0c005f;
    public static final int dialog_edit_uid = 0x7f0c0062;
    public static final int dialog_qa = 0x7f0c0068;
    public static final int dialog_select_address = 0x7f0c006b;
    public static final int dialog_sender = 0x7f0c006c;
    /**
     * item_ entries span 0x7f0c007f to 0x7f0c00ae and are not all consecutive; for example,
     * item_game_add (0x7f0c008c) is followed by item_order (0x7f0c0092).
     */
    public static final int item_bt_game = 0x7f0c007f;
    public static final int item_curcor = 0x7f0c0083;
    /**
     * item_brasaria comes after item_curcor because the order follows value (0x7f0c0083 <
     * 0x7f0c0084), not spelling.
     */
    public static final int item_brasaria = 0x7f0c0084;
    public static final int item_brasaria_set = 0x7f0c0085;
    public static final int item_dialog_sender = 0x7f0c0087;
    public static final int item_game = 0x7f0c008b;
    public static final int item_game_add = 0x7f0c008c;
    public static final int item_order = 0x7f0c0092;
    public static final int item_pay_goods = 0x7f0c0093;
    public static final int item_photo = 0x7f0c0094;
    public static final int item_qa = 0x7f0c0098;
    public static final int item_qa_a = 0x7f0c0099;
    public static final int item_sale = 0x7f0c009a;
    public static final int item_sender_btn = 0x7f0c009f;
    public static final int item_sender_question = 0x7f0c00a0;
    public static final int item_site_info = 0x7f0c00a3;
    public static final int item_ss_search = 0x7f0c00a4;
    public static final int item_strategy = 0x7f0c00a5;
    public static final int item_strategy_my = 0x7f0c00a6;
    public static final int item_view_float_sender = 0x7f0c00ac;
    public static final int item_vip_tip = 0x7f0c00ad;
    public static final int item_yiliufa = 0x7f0c00ae;
    public static final int popup_wheel_picker = 0x7f0c00e3;
    /**
     * Highest value in the class. It is listed last, after popup_wheel_picker (0x7f0c00e3).
     */
    public static final int view_float_sender = 0x7f0c00f7;
}

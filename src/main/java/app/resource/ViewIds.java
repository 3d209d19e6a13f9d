/*
 * Names view ids. Five fields have constant initializers and are inlined into callers at compile
 * time. The other forty-three are blank finals assigned in the static block and read from this
 * class at run time.
 */
package app.resource;

public final class ViewIds {

    /**
     * Constant initializer, so the value is copied into compiled callers and changing it requires
     * recompiling them.
     */
    public static final int layout_content = 2131296487;

    /**
     * Blank final like most fields here, so it cannot appear as a switch case label; code that
     * dispatches on these ids must compare them with if-else.
     */
    public static final int m_1000;

    public static final int m_2000;

    public static final int m_3000;

    public static final int m_500;

    public static final int m_access_permission;

    public static final int m_cancel;

    public static final int m_checkbox;

    public static final int m_close;

    public static final int m_del;

    public static final int m_delay;

    /**
     * One of the five constant fields; unlike its blank-final neighbours it may be used in switch
     * case labels.
     */
    public static final int m_navigator = 2131296637;

    public static final int m_delete;

    public static final int m_detail = 2131296553;

    public static final int m_divider;

    public static final int m_download;

    public static final int m_edit;

    public static final int m_empty;

    public static final int m_finish;

    public static final int m_float_permission;

    public static final int m_free = 2131296568;

    public static final int m_help1;

    public static final int m_help2;

    public static final int m_help3;

    public static final int m_help4;

    public static final int m_img;

    public static final int m_save_layout;

    public static final int m_left;

    public static final int m_add_point;

    public static final int m_list;

    public static final int m_name;

    public static final int m_next1;

    public static final int m_next2;

    public static final int m_next3;

    public static final int m_ok;

    public static final int m_point;

    public static final int m_prev1;

    public static final int m_prev2;

    public static final int m_prev3;

    public static final int m_progress;

    public static final int m_right;

    public static final int m_save;

    public static final int m_start;

    public static final int m_add;

    public static final int m_times;

    public static final int m_tip;

    public static final int m_title;

    public static final int m_text = 2131296732;

    static {
        // The assignment order here differs from the declaration order, which is harmless because
        // each line sets a distinct field from a literal.
        m_1000 = 2131296497;
        m_2000 = 2131296498;
        m_3000 = 2131296499;
        m_500 = 2131296500;
        m_access_permission = 2131296502;
        m_cancel = 2131296525;
        m_checkbox = 2131296535;
        m_close = 2131296538;
        m_del = 2131296549;
        m_delay = 2131296550;
        m_delete = 2131296551;
        m_divider = 2131296554;
        m_download = 2131296555;
        m_edit = 2131296557;
        m_empty = 2131296558;
        m_finish = 2131296565;
        m_float_permission = 2131296567;
        m_help1 = 2131296587;
        m_help2 = 2131296588;
        m_help3 = 2131296589;
        m_help4 = 2131296590;
        m_img = 2131296598;
        m_save_layout = 2131296704;
        m_left = 2131296616;
        m_add_point = 2131296507;
        m_list = 2131296624;
        m_name = 2131296635;
        m_next1 = 2131296642;
        m_next2 = 2131296643;
        m_next3 = 2131296644;
        m_ok = 2131296649;
        m_point = 2131296669;
        m_prev1 = 2131296670;
        m_prev2 = 2131296671;
        m_prev3 = 2131296672;
        m_progress = 2131296678;
        m_right = 2131296696;
        m_save = 2131296703;
        m_start = 2131296720;
        m_add = 2131296505;
        m_times = 2131296737;
        m_tip = 2131296738;
        m_title = 2131296739;
    }
}

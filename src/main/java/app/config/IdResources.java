/*
 * Lists view identifiers as literal int constants that share the prefix 0x7f09. They are ordered
 * by ascending value, not by name, so a few names fall outside alphabetical order. Like the other
 * literal holders, each field is a compile-time constant that callers inline and may use in switch
 * labels. Changing a number here has no effect on compiled callers until they are rebuilt.
 */
package app.config;

public final class IdResources {

    /**
     * center, horizontal, left, right and vertical are the only fields without the m_ prefix. They
     * still sit in value order, which is why right and vertical come last rather than next to
     * left.
     */
    public static final int center = 0x7f090068;
    public static final int horizontal = 0x7f0900cf;
    public static final int left = 0x7f0900e8;
    public static final int m_account = 0x7f0900f7;
    public static final int m_account_layout = 0x7f0900f8;
    public static final int m_add_img = 0x7f0900fa;
    public static final int m_anwser = 0x7f0900fd;
    public static final int m_ask = 0x7f0900ff;
    public static final int m_back = 0x7f090100;
    public static final int m_cancel = 0x7f09010d;
    /**
     * m_cancel and m_cancle are two separate constants with neighbouring values, 0x7f09010d and
     * 0x7f09010e. They compare unequal, so code that matches against one never matches the other.
     */
    public static final int m_cancle = 0x7f09010e;
    public static final int m_channel_addr = 0x7f090115;
    public static final int m_channel_name = 0x7f090116;
    public static final int m_clear = 0x7f090118;
    public static final int m_close = 0x7f09011a;
    public static final int m_code = 0x7f09011b;
    public static final int m_content = 0x7f09011e;
    public static final int m_copy = 0x7f09011f;
    public static final int m_count = 0x7f090120;
    public static final int m_curcor = 0x7f090121;
    /**
     * m_brasaria_layout breaks the alphabetical run between m_curcor and m_delete but keeps
     * ascending value order: 0x7f090121 < 0x7f090124 < 0x7f090127.
     */
    public static final int m_brasaria_layout = 0x7f090124;
    public static final int m_delete = 0x7f090127;
    public static final int m_divider = 0x7f09012a;
    public static final int m_edit = 0x7f09012d;
    public static final int m_empty = 0x7f09012e;
    public static final int m_error = 0x7f09012f;
    /**
     * m_extra, m_extra_key and m_extra_layout take three consecutive values, 0x7f090130 to
     * 0x7f090132.
     */
    public static final int m_extra = 0x7f090130;
    public static final int m_extra_key = 0x7f090131;
    public static final int m_extra_layout = 0x7f090132;
    public static final int m_float = 0x7f090136;
    public static final int m_gg = 0x7f090145;
    public static final int m_grid = 0x7f090147;
    public static final int m_group = 0x7f090148;
    public static final int m_help = 0x7f09014a;
    public static final int m_host = 0x7f090151;
    public static final int m_hot = 0x7f090152;
    public static final int m_icon = 0x7f090154;
    public static final int m_img = 0x7f090156;
    public static final int m_input = 0x7f090162;
    public static final int m_input_layout = 0x7f090163;
    public static final int m_jiaochen = 0x7f090165;
    public static final int m_keyboard = 0x7f090166;
    public static final int m_kt = 0x7f090167;
    public static final int m_left = 0x7f090168;
    public static final int m_like = 0x7f09016e;
    public static final int m_like_layout = 0x7f09016f;
    public static final int m_list = 0x7f090170;
    public static final int m_marquee = 0x7f090172;
    public static final int m_modify_uid = 0x7f090175;
    public static final int m_more = 0x7f090178;
    public static final int m_move = 0x7f090179;
    public static final int m_name = 0x7f09017b;
    public static final int m_navigator = 0x7f09017d;
    public static final int m_new = 0x7f09017f;
    public static final int m_nickname = 0x7f090185;
    public static final int m_num = 0x7f090186;
    public static final int m_num_layout = 0x7f090187;
    public static final int m_number = 0x7f090188;
    public static final int m_ok = 0x7f090189;
    public static final int m_onkeysend = 0x7f09018b;
    public static final int m_open = 0x7f09018c;
    public static final int m_original = 0x7f090190;
    public static final int m_pager = 0x7f090192;
    /**
     * m_password is distinct from m_pwd (0x7f0901a8), and the two are not interchangeable.
     */
    public static final int m_password = 0x7f090195;
    public static final int m_photo = 0x7f090197;
    public static final int m_pic = 0x7f090199;
    public static final int m_picker = 0x7f09019b;
    public static final int m_price = 0x7f0901a2;
    public static final int m_price_tag = 0x7f0901a5;
    public static final int m_progress = 0x7f0901a6;
    public static final int m_progress_layout = 0x7f0901a7;
    public static final int m_pwd = 0x7f0901a8;
    public static final int m_qu_layout = 0x7f0901ac;
    public static final int m_qu_text = 0x7f0901ad;
    public static final int m_question = 0x7f0901ae;
    public static final int m_question_layout = 0x7f0901af;
    public static final int m_regist = 0x7f0901b4;
    public static final int m_right = 0x7f0901b8;
    public static final int m_root = 0x7f0901bd;
    public static final int m_sale_count = 0x7f0901be;
    public static final int m_screenshot_layout = 0x7f0901c1;
    public static final int m_script_list = 0x7f0901c3;
    public static final int m_search = 0x7f0901c4;
    public static final int m_send = 0x7f0901c6;
    public static final int m_shouqi = 0x7f0901c9;
    public static final int m_site = 0x7f0901cb;
    public static final int m_submit = 0x7f0901d3;
    public static final int m_subname = 0x7f0901d4;
    public static final int m_tab_layout = 0x7f0901da;
    public static final int m_text = 0x7f0901dc;
    public static final int m_times = 0x7f0901e1;
    public static final int m_tip = 0x7f0901e2;
    public static final int m_title = 0x7f0901e3;
    /**
     * The six uid entries from m_uid to m_uid_tip run consecutively from 0x7f0901e6 to 0x7f0901eb.
     * m_uname_layout continues the sequence at 0x7f0901ec.
     */
    public static final int m_uid = 0x7f0901e6;
    public static final int m_uid_input = 0x7f0901e7;
    public static final int m_uid_text = 0x7f0901e8;
    public static final int m_uid_text_layout = 0x7f0901e9;
    public static final int m_uid_text_tip = 0x7f0901ea;
    public static final int m_uid_tip = 0x7f0901eb;
    public static final int m_uname_layout = 0x7f0901ec;
    public static final int m_unit = 0x7f0901ed;
    public static final int m_web = 0x7f0901f2;
    public static final int m_webbg = 0x7f0901f4;
    public static final int m_wenhao = 0x7f0901f5;
    public static final int m_word = 0x7f0901f6;
    /**
     * right (0x7f090249) and vertical (0x7f0902d6) lie well above the last m_ entry, m_word at
     * 0x7f0901f6, so the values are not contiguous across the class.
     */
    public static final int right = 0x7f090249;
    public static final int vertical = 0x7f0902d6;
}

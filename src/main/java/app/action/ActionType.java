/*
 * Maps fixed integer codes to action kinds. Each kind also carries a mutable enabled flag that
 * starts false, and because enum constants are single instances, that flag is shared app-wide.
 */
package app.action;

public enum ActionType {
    URL(1001), QQGROUP(1002), SS(1003), SCRIPT(1004), SPEED(1005),
    ONE_KEY_REGIST(1006), CDK(1007), TAOBAO(1008), FREE(1009),
    VIDEO(1012), JIEBANG(1014), CUT(1015), SELL(1016), QQ(1017), WX(1018);

    public int code;
    public boolean enabled;

    ActionType(int code) {
        this.code = code;
        this.enabled = false;
    }

    public static ActionType fromCode(int code) {
        for (ActionType type : ActionType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        // Any code not listed, such as 1010, falls back to URL instead of failing.
        return ActionType.URL;
    }
}

package app.script;

import android.app.Activity;
import android.graphics.Color;

import com.seldevel.autoclick.utils.StatusBarUtil;

public final class ThemeHelper {
    /** White status bar with dark icons, content kept below it. */
    public static void applyTheme(Activity activity) {
        StatusBarUtil.setStatusBarColorWithPaddingTop(activity, Color.WHITE);
    }
}

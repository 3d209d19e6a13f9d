package com.seldevel.autoclick.fw_permission;

import android.content.Context;
import android.os.Build;

public abstract class BelowApi23CompatImpl implements FloatWinPermissionCompat.CompatImpl {
    /**
     * Below KitKat the app-op is never queried and the permission always reports as granted.
     */
    @Override
    public boolean check(Context cxt) {
        // 24 is the app-op code for drawing over other apps
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? FloatWinPermissionCompat.checkOp(cxt, 24) : true;
    }
}

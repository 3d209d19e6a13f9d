package com.seldevel.autoclick.fw_permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

public class FloatWinPermissionCompat {

    public interface CompatImpl {
        boolean check(Context context);
    }

    /** Whether the app-op with this code is allowed for this app (its int form is not public API). */
    public static boolean checkOp(Context context, int op) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Object mode = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class)
                    .invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            return (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }
}

package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.ServiceUtils;

/**
 * Checks and settings screens for the permissions the downloads, installs and the auto-clicker need.
 */
public final class PermissionUtils {

    public static boolean isStorageGranted(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isInstallAllowed(Context context) {
        return context.getPackageManager().canRequestPackageInstalls();
    }

    public static void requestInstall(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName())));
    }

    public static boolean isServiceRunning(Class<?> service, Context context) {
        return ServiceUtils.isServiceRunning(service);
    }

    public static void openAccessibilitySettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

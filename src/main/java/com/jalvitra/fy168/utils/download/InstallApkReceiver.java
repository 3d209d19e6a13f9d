/*
 * Handles the ACTION_INSTALL_APK broadcast by passing its "filePath" extra to
 * InstallHelper.installApk; other actions and a missing path are ignored.
 */
package com.jalvitra.fy168.utils.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallApkReceiver extends BroadcastReceiver {
    /**
     * Senders must use exactly this action string for the receiver to act.
     */
    public static final String ACTION_INSTALL_APK = "com.jalvitra.fy168.ACTION_INSTALL_APK";
    public static final String EXTRA_FILE_PATH = "filePath";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_INSTALL_APK.equals(intent.getAction())) {
            String filePath = intent.getStringExtra(EXTRA_FILE_PATH);
            if (filePath != null) {
                InstallHelper.installApk(context, filePath);
            }
        }
    }
}

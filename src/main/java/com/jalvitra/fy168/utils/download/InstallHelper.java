/*
 * Opens the system package installer for a downloaded APK once the app may install other apps.
 * installApk first runs checkPermission, which shows a dialog offering to request that permission,
 * or only a toast when no activity is in front, and stops; the user must tap install again after
 * granting. It then requires the file to exist and shares it through a FileProvider content URI.
 */
package com.jalvitra.fy168.utils.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.dialog.ModalDialog;
import com.jalvitra.fy168.MyApplication;

import java.io.File;

import util.PermissionUtils;

public class InstallHelper {

    private static boolean checkPermission(){
        Activity activity = ActivityUtils.getTopActivity();
        if (!PermissionUtils.isInstallAllowed(MyApplication.getInstance())) {
            // With no foreground activity there is nothing to build the dialog on, so only a toast
            // is shown.
            if (activity == null) {
                ToastUtils.showShort("请允许App安装其他应用的权限,方可安装");
                return false;
            }
            View.OnClickListener listener = view -> {
                PermissionUtils.requestInstall(ActivityUtils.getTopActivity());
            };
            new ModalDialog.Builder()
                    .title("权限申请")
                    .content("请允许App安装其他应用的权限,方可安装")
                    .left("好的")
                    .leftClick(listener)
                    .cancelable(true)
                    .light(ModalDialog.LightType.LEFT)
                    .autoDismiss(true)
                    .build(ActivityUtils.getTopActivity())
                    .show();
            return false;
        }
        return true;
    }
    public static void installApk(Context context, String filePath) {
        if(!checkPermission())return;
        File apkFile = new File(filePath);
        if (!apkFile.exists()) {
            ToastUtils.showShort("源文件不存在，请重新下载！");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                apkFile
        );

        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // Needed because the context may not be an activity, e.g. the context a broadcast receiver
        // gets.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}

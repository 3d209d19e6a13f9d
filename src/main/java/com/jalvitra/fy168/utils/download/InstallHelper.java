package com.jalvitra.fy168.utils.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.a_2;
import com.jalvitra.fy168.MyApplication;

import java.io.File;

import dialog.ConfirmDialogBuilder;

import toast.ToastUtil;

import permission.PermissionHelper;

public class InstallHelper {

    private static boolean checkPermission(){
        Activity activity = a_2.a();
        if(activity == null)return false;
        if (!PermissionHelper.hasInstallPermission(MyApplication.getInstance())) {
            View.OnClickListener listener = view -> {
                PermissionHelper.openInstallSettings(a_2.a());
            };
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(
                    a_2.a(),
                    "权限申请",
                    "请允许App安装其他应用的权限,方可安装",
                    null,
                    "好的",
                    null,
                    listener,
                    null,
                    true,
                    1,
                    true,
                    null
            );
            builder.show();
            return false;
        }
        return true;
    }
    public static void installApk(Context context, String filePath) {
        if(!checkPermission())return;
        File apkFile = new File(filePath);
        if (!apkFile.exists()) {
            ToastUtil.show("源文件不存在，请重新下载！");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                apkFile
        );

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}

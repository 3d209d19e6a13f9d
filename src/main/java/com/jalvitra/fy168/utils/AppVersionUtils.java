package com.jalvitra.fy168.utils;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.utils.download.DownloadManager;
import com.solrimex.base.dialog.ModalDialog;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.MyDownloadInfo;
import top.solrimex.library.request.bean.Version;

/**
 * Asks the server for the newest version; a newer one is offered in a dialog and downloaded
 * through DownloadManager.
 */
public class AppVersionUtils {

    private static boolean newVersion;

    public static boolean hasNewVersion() {
        return newVersion;
    }

    /**
     * showTip also tells the user when the app is up to date.
     */
    public static void checkVersion(Activity activity, boolean showTip) {
        ARequest.create(FyRequestService.class).getVersion(AppUtils.getAppVersionCode())
                .compose(ARequestUtil.async())
                .subscribe(response -> onVersion(activity, response, showTip));
    }

    private static void onVersion(Activity activity, ObjResponse<Version> response, boolean showTip) {
        Version version = response.data;
        newVersion = version != null && version.versionCode > AppUtils.getAppVersionCode();
        if (!newVersion) {
            if (showTip) {
                ToastUtils.showShort("已是最新版本");
            }
            return;
        }
        handleVersion(activity, version, version.descript);
    }

    /**
     * Shows the update dialog with the given text; a forced update has no later button and
     * cannot be dismissed.
     */
    public static Version handleVersion(Activity activity, Version version, String descript) {
        new ModalDialog.Builder()
                .title("发现新版本")
                .content(descript)
                .left(version.forceUpdate ? null : "以后再说")
                .right("立即更新")
                .leftClick(AppVersionUtils::onLaterClick)
                .rightClick(view -> {
                    if (version.forceUpdate) {
                        ToastUtils.showShort("正在下载新版本，请稍后...");
                    }
                    download(version);
                })
                .cancelable(!version.forceUpdate)
                .light(ModalDialog.LightType.RIGHT)
                .autoDismiss(!version.forceUpdate)
                .build(activity).show();
        return version;
    }

    public static void onUpdateConfirmClick(Activity activity, ObjResponse<Version> response, View view) {
        download(response.data);
    }

    public static void onForceUpdateClick(Activity activity, ObjResponse<Version> response, View view) {
        ToastUtils.showShort("正在下载新版本，请稍后...");
        download(response.data);
    }

    public static void onLaterClick(View view) {
    }

    private static void download(Version version) {
        MyDownloadInfo info = new MyDownloadInfo();
        info.gameName = AppUtils.getAppName();
        info.siteName = "v" + version.versionCode;
        info.downloadUrl = version.downloadUrl;
        info.gameId = String.valueOf(version.versionCode);
        DownloadManager.getInstance().start(info);
    }
}

/*
 * Wraps the application's shared Fetch instance in a lazily created singleton that starts, pauses,
 * resumes, deletes and looks up APK downloads. start only proceeds once storage access is granted
 * and notifications are enabled, then saves the caller's MyDownloadInfo as JSON in the request
 * extras under "info". The single listener attached in the constructor reads that JSON back
 * through getInfoFromDownload to title progress, paused, completed and error notifications, and
 * reposts most state changes on RxBus so screens can refresh their buttons. Id-based operations
 * forward straight to Fetch.
 */
package com.jalvitra.fy168.utils.download;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.dialog.ModalDialogUtils;
import com.solrimex.base.rxbus.RxBus;
import com.google.gson.Gson;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Extras;
import com.tonyodev.fetch2core.Func;
import com.jalvitra.fy168.MyApplication;
import com.jalvitra.fy168.ui.home.MainFragmentCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.solrimex.library.request.bean.MyDownloadInfo;

import util.PermissionUtils;

public class DownloadManager {

    /**
     * One Gson serves both start, which writes the "info" JSON, and getInfoFromDownload, which
     * reads it back, so both sides use the same mapping.
     */
    private Gson gson = new Gson();
    private static final String TAG = "DownloadManager";

    /**
     * Created on the first getInstance call; guarded by that method's lock.
     */
    private static DownloadManager instance;
    private final Fetch fetch;
    private NotificationHelper notificationHelper;


    private DownloadManager() {
        // MyApplication must already hold a Fetch instance here, because the listener below is
        // attached to it immediately.
        fetch = MyApplication.getInstance().fetchInstance;
        notificationHelper = new NotificationHelper(MyApplication.getInstance());
        // 添加下载监听器
        fetch.addListener(new FetchListener() {
            @Override
            public void onAdded(Download download) {
                MyDownloadInfo info = getInfoFromDownload(download);
                if (info != null) {
                    // Notification title is "(siteName)gameName", e.g. site "A" and game "B" give
                    // "(A)B"; a newly added download starts at 0 percent.
                    notificationHelper.showProgress(download.getId(),"("+info.siteName+")"+info.gameName, 0);
                }
            }

            @Override
            public void onWaitingNetwork(Download download) {

            }

            @Override
            public void onQueued(Download download, boolean b) {
                RxBus.getDefault().post(download);
            }

            @Override
            public void onCompleted(Download download) {
                MyDownloadInfo info = getInfoFromDownload(download);
                if (info != null) {
                    // Passes the saved file path along with the completed notification, keyed by
                    // the same download id as the progress one so it takes its place.
                    notificationHelper.showComplete(download.getId(),"("+info.siteName+")"+info.gameName, download.getFile());
                }
                RxBus.getDefault().post(download);

            }

            @Override
            public void onError(Download download, com.tonyodev.fetch2.Error error, Throwable throwable) {
                MyDownloadInfo info = getInfoFromDownload(download);
                if (info != null) {
                    // Error notifications use the bare game name and the Fetch error's text.
                    notificationHelper.showError(download.getId(), info.gameName, error.toString());
                }
                RxBus.getDefault().post(download);
            }

            @Override
            public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int i) {

            }

            @Override
            public void onStarted(Download download, List<? extends DownloadBlock> list, int i) {

            }

            @Override
            public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
                int progress = download.getProgress();
                MyDownloadInfo info = getInfoFromDownload(download);
                if (info != null) {
                    notificationHelper.showProgress(download.getId(),"("+info.siteName+")"+info.gameName, progress);
                }
                // Posted on every progress tick so subscribed list rows can redraw the percentage.
                RxBus.getDefault().post(download);
            }

            @Override
            public void onPaused(Download download) {
                RxBus.getDefault().post(download);
                MyDownloadInfo info = getInfoFromDownload(download);
                if (info != null) {
                    notificationHelper.showPaused(download.getId(),"("+info.siteName+")"+info.gameName, download.getProgress());
                }

            }

            @Override
            public void onResumed(Download download) {

            }

            @Override
            public void onCancelled(Download download) {
                if (getInfoFromDownload(download) != null) {
                    // Removes the notification under the same download id that was used to show
                    // it.
                    notificationHelper.cancel(download.getId());
                }
                RxBus.getDefault().post(download);
                ToastUtils.showShort(getInfoFromDownload(download).gameName+":下载已取消");
            }

            @Override
            public void onRemoved(Download download) {
                if (getInfoFromDownload(download) != null) {
                    notificationHelper.cancel(download.getId());
                }
                RxBus.getDefault().post(download);
            }

            @Override
            public void onDeleted(Download download) {

                RxBus.getDefault().post(download);
            }
        });
    }
    // 下载前需要存储及通知权限
    private boolean checkPermission(){
        // Storage is checked first, so with both missing the user sees one dialog; returning false
        // makes start return before anything is queued.
        if (!PermissionUtils.isStorageGranted(MyApplication.getInstance())) {
            ModalDialogUtils.tip(ActivityUtils.getTopActivity(), "请允许存储及通知权限后再试！", DownloadManager::handlePermissionClick);
            return false;
        }
        if (!NotificationManagerCompat.from(MyApplication.getInstance()).areNotificationsEnabled()) {
            ModalDialogUtils.tip(ActivityUtils.getTopActivity(), "请允许存储及通知权限后再试！", DownloadManager::handlePermissionClick);
            return false;
        }
        return true;
    }

    /**
     * Synchronized so two first calls cannot build two managers, which would attach the listener
     * twice and double every notification and post.
     */
    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * 从 Download 的附加数据中解析 MyDownloadInfo
     * @param download Download
     * @return MyDownloadInfo      null： download为空，下载时未传入info，或者解析失败
     */
    public MyDownloadInfo getInfoFromDownload(Download download){
        if(download  == null) return null;
        Extras extras = download.getExtras();
        if (extras == null) return null;
        String infoStr = extras.getMap().get("info");
        if (infoStr == null) return null;
        if (TextUtils.isEmpty(infoStr)) return null;
        try {
            MyDownloadInfo info = gson.fromJson(infoStr,MyDownloadInfo.class);
            // The id is taken from Fetch rather than the JSON, because start serializes the info
            // before Fetch assigns an id.
            info.downloadId = download.getId();
            return info;
        }catch (Exception e) {

        }
        // Reached when Gson throws or yields null, since the null dereference above is caught too.
        return null;
    }

    /**
     * 开始下载一个任务
     * @param info MyDownloadInfo
     */
    public void start(MyDownloadInfo info){
        if(!checkPermission())return;
        // E.g. site "A/B" and game "Game" give "A_B-Game.apk" in the public Downloads folder; a
        // null part becomes the text "null", and the same site and game always map to the same
        // path.
        String fileName = toFileNamePart(info.siteName)+"-"+toFileNamePart(info.gameName)+".apk";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        String filePath = file.getAbsolutePath();

        Request request = new Request(info.downloadUrl,filePath);
        HashMap<String,String> map = new HashMap<>();
        // The whole info travels with the request so listener callbacks and later list lookups can
        // rebuild it without other storage.
        map.put("info",gson.toJson(info));
        Extras extras = new Extras(map);
        request.setExtras(extras);

        // Enqueue success and failure go to the static handlers below; progress and state reach
        // the UI through the listener.
        fetch.enqueue(request, DownloadManager::handleStartRequest, DownloadManager::handleStartError);
    }



    // 文件名中不允许出现路径分隔符
    private static String toFileNamePart(String part) {
        // Null passes through unchanged and is concatenated as "null" by start.
        if (part == null) return null;
        return part.replace('/', '_').replace('\\', '_');
    }

    /**
     * 删除一个任务
     * @param id downloadId
     */
    public void delete(int id){
        fetch.delete(id);
    }

    /**
     * 暂停一个任务
     * @param id downloadId
     */
    public void pause(int id){
        fetch.pause(id);
    }

    /**
     * 继续一个任务
     * @param id downloadId
     */
    public void resume(int id){
        fetch.resume(id);
    }

    /**
     * 获取一个记录的任务下载
     * @param id           downloadId
     * @param callback     回调
     */
    public void getDownload(int id,Func<Download> callback){
        // The caller's callback is wrapped in MainFragmentCallback, built with the constant 1,
        // before Fetch delivers the result.
        fetch.getDownload(id, new MainFragmentCallback(callback, 1));
    }

    /**
     * 获取下载列表 -- 所有的下载记录
     * @param callback  回调
     */
    public void getDownloads(Func<List<Download>> callback) {
        // Fetch's full list of download records is handed to the caller unchanged.
        fetch.getDownloads(downloads -> {
            callback.call(downloads);
        });
    }

    public static void handleStartRequest(Request request){
    }

    public static void handleDownloadCallback(Func<Download> callback, Download download) {
        callback.call(download);
    }

    public static void handleStartError(com.tonyodev.fetch2.Error error){
    }

    public static void handlePermissionClick(View view) {
        ArrayList<Integer> permissions = new ArrayList<>();
        permissions.add(1);
        permissions.add(2);
        // Sends the two integer codes under the "permissions" key to the "/app/permission" route.
        ARouter.getInstance().build("/app/permission").withIntegerArrayList("permissions", permissions).navigation();
    }
}

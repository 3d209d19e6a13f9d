/*
 * Maps Fetch download state onto download-button TextViews and wires their clicks to start, pause,
 * resume or install through the DownloadManager singleton. updateDownloadListTextView works from a
 * Download record directly, while updateTextView starts from a MyDownloadInfo and, when it carries
 * a nonzero downloadId, looks the record up asynchronously before setting text and click handling.
 * updateList and updateSingle copy download ids from Fetch records onto Game and
 * GamePhotoResp.Photo items, matched by channel and game id, so later updateTextView calls can
 * find the record. Every click subscription acts on the first tap in each 3-second window;
 * formatFileSize renders byte counts for display.
 */
package com.jalvitra.fy168.utils.download;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.tonyodev.fetch2.Download;
import com.jalvitra.fy168.GameFieldMapper;
import com.jalvitra.fy168.R;
import com.seldevel.wanxianggm.ui.sender.SenderFieldMapper;
import com.seldevel.wanxianggm.ui.sender.SenderGetterMapper;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.MyDownloadInfo;

import com.tonyodev.fetch2core.Func;

import kotlin.Unit;

import app.util.AppUtils;

/**
 * 根据下载状态更新TextView文本及点击行为
 */
public class DownloadUpdater {

    /**
     * At most two decimals with trailing zeros dropped, e.g. 1.50 is written as "1.5".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");
    /**
     * 根据字节数选择合适的单位
     * @param sizeInByte sizeInByte
     */
    public static String formatFileSize(long sizeInByte) {
        // Zero and negative sizes both print "0 B".
        if (sizeInByte <= 0) return "0 B";
        // 换算为MB（1024*1024）
        double sizeInMB = sizeInByte / (1024.0 * 1024.0 );
        // Checked first from the MB value, e.g. 1610612736 bytes is 1536 MB, giving "1.5 GB"; then
        // 1536 bytes gives "1.5 KB" and 5242880 bytes gives "5 MB".
        if (sizeInMB >= 1024) {     // 大于 1024M
            return DECIMAL_FORMAT.format(sizeInMB / 1024) + " GB";
        }
        if (sizeInByte < 1024) {    // 小于 1K
            return sizeInByte + " B";
        }
        if (sizeInByte < 1024 * 1024) {  // 小于 1M
            return DECIMAL_FORMAT.format(sizeInByte / 1024.0) + " KB";
        }
        // 否则使用MB（1024*1024）
        return DECIMAL_FORMAT.format(sizeInMB) + " MB";
    }

    /**
     * 下载和安装功能
     * @param downloadTV TextView 需要展示文本状态的TextView
     * @param download  Download 下载记录
     */
    public static void updateDownloadListTextView(TextView downloadTV, Download download) {
        if (downloadTV == null) return;
        // The info rebuilt from the extras is what a start or retry click enqueues again.
        MyDownloadInfo info = DownloadManager.getInstance().getInfoFromDownload(download);
        // Style is reset on every call so a view that earlier showed the completed style goes back
        // to gray.
        downloadTV.setBackgroundResource(R.drawable.bg_gray_radius_40);
        downloadTV.setTextColor(Color.parseColor("#404040"));
        try {
            switch (download.getStatus()) {
                case ADDED -> {
                    downloadTV.setText("0%");
                }
                case QUEUED -> {
                    downloadTV.setText("等待");
                }
                case DOWNLOADING -> {
                    downloadTV.setText(download.getProgress() + "%");
                }
                case PAUSED -> {
                    downloadTV.setText("暂停");
                }
                case COMPLETED -> {
                    downloadTV.setText("安装");
                    downloadTV.setBackgroundResource(R.drawable.bg_main_color_radius_40);
                    downloadTV.setTextColor(Color.WHITE);
                }
                case FAILED -> {
                    downloadTV.setText("重试");
                }
                // Statuses not listed keep whatever text the view already had.
                default -> {}
            }
            // 下载 or 重试
            AppUtils.clicks(downloadTV).throttleFirst(3, TimeUnit.SECONDS).subscribe((event) -> {
                if (download == null) {
                    DownloadManager.getInstance().start(info);
                    return;
                }
                switch (download.getStatus()) {
                    // Retry calls start again with the same info, which targets the same
                    // site-and-game file path.
                    case NONE,FAILED -> {
                        DownloadManager.getInstance().start(info);
                    }
                    // Queued downloads can be paused as well as running ones.
                    case DOWNLOADING,QUEUED -> {
                        DownloadManager.getInstance().pause(download.getId());
                    }
                    case PAUSED -> {
                        DownloadManager.getInstance().resume(download.getId());
                    }
                    case COMPLETED -> {
                        InstallHelper.installApk(downloadTV.getContext(),download.getFile());
                    }
                    default -> {}
                }
            });
        } catch (Exception ignore) {}
    }

    /**
     * 根据下载记录更新列表中游戏及截图的downloadId
     * @param dataList 数据列表
     * @param callback 有下载记录时回调1，否则回调0
     */
    public static void updateList(List dataList, Func<Integer> callback) {
        // An empty or null list returns without invoking the callback at all.
        if (dataList == null || dataList.size() == 0) return;
        DownloadManager.getInstance().getDownloads(sourceDownloadList -> {
            if (sourceDownloadList == null || sourceDownloadList.size() == 0) {
                callback.call(0);
                return;
            }
            List<MyDownloadInfo> downloadInfoList = (List<MyDownloadInfo>) sourceDownloadList.stream().map(SenderGetterMapper.DOWNLOAD_DATA).collect(Collectors.toList());
            // key：channel_gameId
            Map<String, MyDownloadInfo> downloadInfoMap = (Map<String, MyDownloadInfo>) downloadInfoList.stream().collect(Collectors.toMap(GameFieldMapper.downloadMapper, SenderFieldMapper.DOWNLOAD_INFO, (s, item) -> s));

            for (Object data : dataList) {
                if (data instanceof Game) {
                    Game d = (Game) data;
                    // E.g. channel 2 and id 15 look up "2_15"; photos build the key from gid
                    // instead of id.
                    MyDownloadInfo info = downloadInfoMap.get(d.channel+"_"+d.id);
                    if (info != null) {
                        // Items with no matching record keep whatever downloadId they already had.
                        d.downloadId = info.downloadId;
                    }
                } else if (data instanceof GamePhotoResp.Photo) {
                    GamePhotoResp.Photo d = (GamePhotoResp.Photo) data;
                    MyDownloadInfo info = downloadInfoMap.get(d.channel+"_"+d.gid);
                    if (info != null) {
                        d.downloadId = info.downloadId;
                    }
                }
            }
            // Reports 1 whenever Fetch holds any records, even if no item matched.
            callback.call(1);
        });
    }

    // 返回更新项的下标，未找到返回 -1
    public static int updateSingle(List dataList, MyDownloadInfo info) {
        if (dataList == null || info == null) return -1;
        for (int i =0;i<dataList.size();i++) {
            Object data = dataList.get(i);
            if (data instanceof Game) {
                Game d = (Game) data;
                // Game ids are compared as text by prefixing "", while photo gid is compared
                // directly; only the first match is updated and its index returned.
                if (d.channel==info.channel && info.gameId.equals("" + d.id)) {
                    d.downloadId = info.downloadId;
                    return i;
                }
            } else if (data instanceof GamePhotoResp.Photo) {
                GamePhotoResp.Photo d = (GamePhotoResp.Photo) data;
                if (d.channel==info.channel && info.gameId.equals(d.gid)) {
                    d.downloadId = info.downloadId;
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 更新单个游戏的下载按钮状态
     * @param downloadTV 要更新的下载TextView
     * @param info 下载信息
     * @param type 为3时显示“下载游戏”
     */
    public static void updateTextView(TextView downloadTV, MyDownloadInfo info,int type) {
        String def;
        if (type == 3) {
            def = "下载游戏";
        } else {
            def = "下载";
        }
        if (downloadTV == null) return;
        // Selected is set only for COMPLETED below, so it is cleared first for reused views.
        downloadTV.setSelected(false);
        // 没有下载链接
        if (TextUtils.isEmpty(info.downloadUrl)) {
            downloadTV.setText(def);
            downloadTV.setOnClickListener(null);
            // With no URL the button just shows the default label and takes no taps.
            downloadTV.setClickable(false);
            downloadTV.setFocusable(false);
            return;
        }
        downloadTV.setClickable(true);
        downloadTV.setFocusable(true);

        try {
            // A zero id means no Fetch record has been linked by updateList or updateSingle, so a
            // tap starts a fresh download.
            if (info.downloadId == 0) {
                downloadTV.setText(def);
                AppUtils.clicks(downloadTV).throttleFirst(3, TimeUnit.SECONDS).subscribe(event -> onDownloadStartClick(info, event));
            } else {
                // The lookup is asynchronous; text and click wiring happen only when Fetch
                // answers, and a missing record falls back to the default label and a start on
                // tap.
                DownloadManager.getInstance().getDownload(info.downloadId, download -> {
                    if (download == null) {
                        downloadTV.setText(def);
                    } else {
                        switch (download.getStatus()) {
                            case NONE -> {
                                downloadTV.setText(def);
                            }
                            case ADDED -> {
                                downloadTV.setText("0%");
                            }
                            case QUEUED -> {
                                downloadTV.setText("等待");
                            }
                            case DOWNLOADING -> {
                                downloadTV.setText(download.getProgress() + "%");
                            }
                            case PAUSED -> {
                                downloadTV.setText("暂停");
                            }
                            case COMPLETED -> {
                                downloadTV.setSelected(true);
                                downloadTV.setText("安装");
                            }
                            case FAILED -> {
                                downloadTV.setText("重试");
                            }
                            default -> {}
                        }
                    }
                    // 下载 or 重试
                    AppUtils.clicks(downloadTV).throttleFirst(3, TimeUnit.SECONDS).subscribe(event -> handleTextViewClick(download, info, downloadTV, event));
                });
            }
        }catch (Exception ig) {}

    }

    // 供点击及列表映射回调使用
    public static void handleTextViewClick(Download download, MyDownloadInfo info, TextView downloadTV, Unit clickEvent) {
        onDownloadTextViewClick(download, info, downloadTV, clickEvent);
    }

    public static void handleStartClick(MyDownloadInfo info, Unit clickEvent) {
        onDownloadStartClick(info, clickEvent);
    }

    public static MyDownloadInfo toDownloadInfo(Download download) {
        return infoFromDownload(download);
    }

    public static MyDownloadInfo toSameInfo(MyDownloadInfo info) {
        return identityInfo(info);
    }

    public static String toGameKey(MyDownloadInfo info) {
        return gameKey(info);
    }

    public static void onDownloadStartClick(MyDownloadInfo info, Unit clickEvent) {
        DownloadManager.getInstance().start(info);
    }

    /**
     * Same dispatch as the list button, but pause and resume use info.downloadId, the id linked
     * onto the item, rather than the record's own id.
     */
    public static void onDownloadTextViewClick(Download download, MyDownloadInfo info, TextView downloadTV,Unit clickEvent) {
        if (download == null) {
            DownloadManager.getInstance().start(info);
            return;
        }
        switch (download.getStatus()) {
            case NONE,FAILED -> {
                DownloadManager.getInstance().start(info);
            }
            case DOWNLOADING,QUEUED -> {
                DownloadManager.getInstance().pause(info.downloadId);
            }
            case PAUSED -> {
                DownloadManager.getInstance().resume(info.downloadId);
            }
            case COMPLETED -> {
                InstallHelper.installApk(downloadTV.getContext(),download.getFile());
            }
            default -> {}
        }
    }

    private static String gameKey(MyDownloadInfo info) {
        // E.g. channel 2 and gameId "15" give "2_15", the same format updateList uses for its
        // lookup keys.
        return info.channel +"_"+info.gameId;
    }

    private static MyDownloadInfo identityInfo(MyDownloadInfo info) {
        // Returns the very same instance, not a copy.
        return info;
    }

    private static MyDownloadInfo infoFromDownload(Download download) {
        return DownloadManager.getInstance().getInfoFromDownload(download);
    }
}

/*
 * Posts and updates one status notification per download on a silent, minimum-importance channel.
 * Each notification id maps to a cached builder, so progress and paused updates reuse it and keep
 * the settings made when it was created. showComplete, showError and cancel drop the cached
 * builder, so a later call with the same id starts again from the defaults in getBuilder. The
 * constructor creates the channel before anything is posted, because on API 26 and up a
 * notification posted to an unregistered channel is not shown.
 */
package com.jalvitra.fy168.utils.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalvitra.fy168.MyApplication;
import com.jalvitra.fy168.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {

    /**
     * The same id is used to create the channel and by every builder, so all download
     * notifications share one user-visible channel.
     */
    private static final String CHANNEL_ID = "download_channel";
    private final NotificationManager notificationManager;
    private final Context context;
    /**
     * Keyed by notification id; an entry lives from the first update until completion, error or
     * cancel.
     */
    private final Map<Integer, NotificationCompat.Builder> builderCache;

    public NotificationHelper(Context context) {
        // The application context is kept because the helper and its PendingIntents can outlive
        // the Activity that created them.
        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builderCache = new HashMap<>();
        createNotificationChannel();
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26; on older versions the builder's priority plays the same
        // role.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "下载通知",
                    NotificationManager.IMPORTANCE_MIN // IMPORTANCE_MIN 避免弹出
            );
            channel.setDescription("显示下载进度");
            notificationManager.createNotificationChannel(channel);
        }
    }

    // 获取或创建通知构建器
    private NotificationCompat.Builder getBuilder(int notificationId) {
        NotificationCompat.Builder builder = builderCache.get(notificationId);
        // Only the first call for an id creates a builder, with an indeterminate bar and no sound
        // or vibration. Only-alert-once stops repeated notify calls with the same id from alerting
        // again.
        if (builder == null) {
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            int icon = getNotificationIcon();
            builder.setSmallIcon(icon);
            builder.setContentTitle("下载中");
            builder.setContentText("准备下载...");
            // PRIORITY_LOW is the pre-channel counterpart of the MIN channel importance.
            builder.setPriority(NotificationCompat.PRIORITY_LOW);
            builder.setOngoing(true);
            // The bar stays indeterminate until the first showProgress or showPaused sets a real
            // value.
            builder.setProgress(100,0,true);
            // No sound (STREAM_DEFAULT with sonification attributes, as setSound sets them).
            builder.setSound(null);
            builder.setVibrate(null); // 确保无振动
            builder.setOnlyAlertOnce(true); // 设置为静默更新
            builderCache.put(notificationId, builder);
        }
        return builder;
    }

    private int getNotificationIcon() {
        String packageName = MyApplication.getInstance().getPackageName();
        // Suffixes are tested in this order, and the first match wins. For example, a package
        // ending in "hm" gets icon_logo_hm, and one that matches no suffix gets the default icon.
        if (packageName.endsWith("fy168")) {
            return R.drawable.icon_logo;
        } else if (packageName.endsWith("hm")) {
            return R.drawable.icon_logo_hm;
        } else if (packageName.endsWith("df")) {
            return R.drawable.icon_logo_df;
        } else {
            return R.drawable.icon_logo_default;
        }
    }


    public void showProgress(int notificationId, String fileName, int progress) {
        NotificationCompat.Builder builder = getBuilder(notificationId);
        builder.setContentTitle(fileName);
        builder.setContentText("下载中: " + progress + "%");
        // progress is read as a percent of 100. For example, 42 gives the text "下载中: 42%" and a
        // bar filled to 42 of 100.
        builder.setProgress(100, progress, false);
        notificationManager.notify(notificationId, builder.build());
    }

    public void showComplete(int notificationId, String fileName, String filePath) {
        NotificationCompat.Builder builder = getBuilder(notificationId);

        // 安装 PendingIntent（指向安装广播）
        Intent installIntent = new Intent(context, InstallApkReceiver.class);
        installIntent.setAction("com.jalvitra.fy168.ACTION_INSTALL_APK");
        installIntent.putExtra("filePath", filePath);
        // The notification id is used as the request code, so each download gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT replaces the filePath extra when an id is reused, and
        // an immutable flag is required when targeting API 31 and up.
        PendingIntent installPi = PendingIntent.getBroadcast(
                context, notificationId, installIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        builder.setContentTitle(fileName);
        builder.setContentText("下载完成,点击安装");
        builder.setContentInfo(null); // 清除附加信息
        builder.setProgress(100, 100, false);   // 保留进度条，显示100%
        builder.setOngoing(false);             // 允许用户清除
        builder.setAutoCancel(true);                // 点击后自动取消
        builder.setContentIntent(installPi);

        notificationManager.notify(notificationId, builder.build());
        // The builder is dropped only after it has been posted. A new download that reuses this id
        // therefore gets a fresh, ongoing builder and not this auto-cancel one.
        builderCache.remove(notificationId);
    }

    // 错误
    public void showError(int notificationId, String fileName, String error) {
        NotificationCompat.Builder builder = getBuilder(notificationId);
        builder.setContentTitle(fileName);
        builder.setContentText("下载失败: " + error);
        // A max of 0 with determinate mode removes the progress bar.
        builder.setProgress(0, 0, false);
        builder.setOngoing(false);

        notificationManager.notify(notificationId, builder.build());
        builderCache.remove(notificationId);
    }

    public void cancel(int notificationId) {
        // Removes the posted notification and forgets its builder, so no stale progress state
        // carries over.
        notificationManager.cancel(notificationId);
        builderCache.remove(notificationId);
    }

    public void showPaused(int notificationId, String fileName, int progress) {
        NotificationCompat.Builder builder =  getBuilder(notificationId);
        builder.setContentTitle(fileName);
        builder.setContentText("已暂停");
        builder.setProgress(100, progress, false);
        // A paused download stays ongoing, and its builder stays cached, so a later showProgress
        // continues with the same settings.
        builder.setOngoing(true);
        notificationManager.notify(notificationId, builder.build());
    }
}

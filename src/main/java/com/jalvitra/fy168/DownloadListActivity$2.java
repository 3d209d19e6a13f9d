package com.jalvitra.fy168;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.dialog.ModalDialog;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.jalvitra.fy168.utils.download.DownloadManager;
import com.jalvitra.fy168.utils.download.DownloadUpdater;

import java.io.File;
import java.util.List;

import top.solrimex.library.request.bean.MyDownloadInfo;


/**
 * Binds the activity's show list and reads and writes its downloadInfos map.
 */
class DownloadListActivity$2 extends CommonAdapter<Download> {
    public final DownloadListActivity this$0;

    @Override
    public void convert(ViewHolder holder, Download download, int position) {
        Log.i("Ellis", "" + System.identityHashCode(holder));
        MyDownloadInfo info = DownloadManager.getInstance().getInfoFromDownload(download);
        Glide.with(holder.context).load(info.gameIcon).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into((ImageView) holder.getView(R.id.m_game_icon));
        holder.setText(R.id.m_game_name, info.gameName);
        holder.setText(R.id.m_site_name, info.siteName);
        DownloadUpdater.updateDownloadListTextView((TextView) holder.getView(R.id.m_download), download);
        holder.setVisible(R.id.m_current, download.getStatus() != Status.COMPLETED);
        holder.setVisible(R.id.m_current_limit, download.getStatus() != Status.COMPLETED);
        // An entry is created on the first full bind with a baseline of 0. The first speed shown
        // for a running download is therefore its whole downloaded size.
        DownloadListActivity.ItemExtra extra = this$0.downloadInfos.get(download.getId());
        if (null == extra) {
            extra = new DownloadListActivity.ItemExtra(0, false);
            this$0.downloadInfos.put(download.getId(), extra);
        }

        holder.setVisible(R.id.m_delete, extra.edit);
        holder.setText(R.id.m_total, DownloadUpdater.formatFileSize(download.getTotal()));
        long current = download.getDownloaded();
        holder.setText(R.id.m_current, DownloadUpdater.formatFileSize(current));
        switch (download.getStatus()) {
            case DOWNLOADING:
                // Speed is the byte delta since the previous bind. For example, 5,000,000 then
                // 6,048,576 gives a delta of 1,048,576.
                holder.setText(R.id.m_status, DownloadUpdater.formatFileSize(current - extra.downloaded) + "/s");
                // The baseline advances only while downloading. A paused row keeps its last value.
                extra.downloaded = current;
                break;
            case PAUSED:
                holder.setText(R.id.m_status, download.getProgress() + "%");
                break;
            case COMPLETED:
                holder.setText(R.id.m_status, "已完成");
                break;
            case FAILED:
                holder.setText(R.id.m_status, "下载失败请重试");
                break;
            case QUEUED:
                holder.setText(R.id.m_status, "等待中");
                break;
            default:
                break;
        }
        // Tapping the status toggles delete mode for this download. The entry is always present
        // here because the lines above put it before this listener is set.
        holder.setOnClickListener(R.id.m_status, v -> {
            DownloadListActivity.ItemExtra itemExtra;
            holder.setVisible(R.id.m_delete, (itemExtra = this$0.downloadInfos.get(download.getId())).edit = !itemExtra.edit);
        });
        holder.setOnClickListener(R.id.m_delete, new DownloadWebClickListener(this, download, 0));
    }

    static void onDeleteClicked(DownloadListActivity$2 adapter, Download download, View v) {
        // 删除下载项
        new ModalDialog.Builder().title("提示").content("是否删除任务及文件？").left("取消").right("确定")
                .rightClick(new AdapterItemClickListener(adapter, download, 0))
                .cancelable(true).light(ModalDialog.LightType.RIGHT).autoDismiss(true).build(adapter.this$0).show();
    }

    static void onDeleteConfirmed(DownloadListActivity$2 adapter, Download download, View v1) {
        new File(download.getFile()).deleteOnExit();
        DownloadManager.getInstance().delete(download.getId());
        // Reloading after the delete refreshes both the rows and the tab counts.
        adapter.this$0.loadTask();
    }

    /**
     * An empty payload means a full bind. A non-empty payload comes from notifyItemChanged with
     * the id and refreshes only the progress, size and speed texts, skipping the icon load and
     * listeners. The row is read from show at position, not from the payload.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Download download = this$0.show.get(position);
            DownloadUpdater.updateDownloadListTextView((TextView) holder.getView(R.id.m_download), download);
            long current = download.getDownloaded();
            holder.setText(R.id.m_current, DownloadUpdater.formatFileSize(current));
            DownloadListActivity.ItemExtra extra = this$0.downloadInfos.get(download.getId());
            // With no entry the row was never fully bound, so the speed text is left as it was.
            if (null != extra) {
                holder.setText(R.id.m_status, DownloadUpdater.formatFileSize(current - extra.downloaded) + "/s");
                extra.downloaded = current;
            }
        }
    }

    public DownloadListActivity$2(DownloadListActivity activity, Context context, int layoutId, List data) {
        super(context, layoutId, data);

        this.this$0 = activity;
    }
}

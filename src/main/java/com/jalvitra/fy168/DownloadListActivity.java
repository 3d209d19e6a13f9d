/*
 * Shows the app's download tasks in two tabs, one for unfinished tasks and one for completed ones,
 * and keeps the rows current while downloads run. Each time a tab is selected, the list is rebuilt
 * from DownloadManager. Fetch Download events arrive through RxBus and are handled in two ways:
 * progress ticks on a task that is downloading patch only that one row, and any other status
 * reloads the whole list. The adapter keeps some state between binds in the activity's
 * downloadInfos map. This state is the last downloaded byte count, used to work out speed, and an
 * edit flag that shows or hides the delete button.
 */
package com.jalvitra.fy168;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.solrimex.base.rxbus.RxBus;
import com.google.android.material.tabs.TabLayout;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import io.reactivex.disposables.Disposable;
import com.jalvitra.fy168.databinding.ActivityDownloadListBinding;
import com.jalvitra.fy168.utils.download.DownloadManager;

import app.dialog.DialogHelper;
import ui.tabs.TabSelectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.dialog.ModalDialog;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.jalvitra.fy168.utils.download.DownloadUpdater;
import java.io.File;
import top.solrimex.library.request.bean.MyDownloadInfo;

@Route(path = "/app/DownloadList")
public class DownloadListActivity extends AppCompatActivity {
    public ActivityDownloadListBinding binding;

    /**
     * Creates the shared row list and the per-id extras map before the adapter and the RxBus
     * subscription exist. Events and binds read both of them, so setting them up later would give
     * a null pointer on the first update.
     */
    private void setAdapter() {
        downloadInfos = new HashMap<>();
        show = new ArrayList<>();
        binding.mList.setAdapter(new DownloadAdapter(this, this, R.layout.item_download_list, show));
        // Kept so that onDestroy can dispose it; until then, events keep reaching this activity.
        downloadSubscription = RxBus.getDefault().toObservable(Download.class).subscribe(this::onDownloadUpdated);
    }

    private void onDownloadUpdated(Download download) throws Exception {
        notifyUpdateDownload(download);
    }

    /**
     * Changes the UI only while this screen is the top activity, so events that arrive while it is
     * covered are dropped. A fresh load happens on the next tab selection or on the next event
     * that is not a progress tick.
     */
    private void notifyUpdateDownload(Download download) {
        if (ActivityUtils.getTopActivity() instanceof DownloadListActivity) {
            if (download.getStatus() == Status.DOWNLOADING) {
                int position = -1;
                for (int i = 0; i < show.size(); i++) {
                    if (download.getId() == show.get(i).getId()) {
                        position = i;
                        break;
                    }
                }
                // A download not in the visible list, for example a running task while the
                // completed tab is shown, has position -1 and is ignored.
                if (position > -1) {
                    show.set(position, download);
                    // Passing a non-empty payload sends the bind to the partial path in
                    // DownloadAdapter.onBindViewHolder instead of a full convert.
                    binding.mList.getAdapter().notifyItemChanged(position, download.getId());
                }
            } else {
                // A status other than DOWNLOADING can move a task between tabs, so the counts and
                // the filtered list are rebuilt from scratch.
                loadTask();
            }
        }
    }

    /**
     * Fetches every download and keeps the ones that fit the selected tab: completed tasks for tab
     * 1, all others for tab 0. It then rewrites both tab labels with counts.
     */
    void loadTask() {
        DownloadManager.getInstance().getDownloads(downloads -> {
            this.downloads = downloads;
            boolean isDone = binding.mTabLayout.getTabAt(1).isSelected();
            List<Download> tasks = this.downloads.stream().filter(download -> isDone ? download.getStatus() == Status.COMPLETED : download.getStatus() != Status.COMPLETED).collect(Collectors.toList());
            // Example: 5 downloads, 2 of them completed, tab 0 selected. tasks holds the 3
            // unfinished ones, so tab 0 shows (3) and tab 1 shows 5 − 3 = 2. With tab 1 selected,
            // tasks holds the 2 completed ones and tab 0 shows 5 − 2 = 3.
            binding.mTabLayout.getTabAt(0).setText("下载中(" + (isDone ? downloads.size() - tasks.size() : tasks.size()) + ")");
            binding.mTabLayout.getTabAt(1).setText("已下载(" + (isDone ? tasks.size() : downloads.size() - tasks.size()) + ")");
            // show is cleared and refilled in place, not replaced, because the adapter holds this
            // same list object.
            show.clear();
            show.addAll(tasks);
            binding.mList.getAdapter().notifyDataSetChanged();
        });
    }

    /**
     * Static forwarders that take the activity as an explicit argument and call the private
     * instance handlers.
     */
    public static void onBackClicked(DownloadListActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void onDownloadUpdated(DownloadListActivity activity, Download download) throws Exception {
        activity.onDownloadUpdated(download);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Every tab selection reloads and refilters the list; no other code starts the first load.
     */
    private void addListener() {
        binding.mTabLayout.addOnTabSelectedListener(new TabSelectionAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadTask();
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DownloadListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_list);
        DialogHelper.Builder builder = DialogHelper.create(binding.mNavigator.getRoot());
        builder.title = "下载列表";
        builder.leftIconRes = 2131230993;
        builder.left1Listener = this::onBackClicked;
        builder.apply();
        setAdapter();
        addListener();
        // The listener is registered before the tabs are added. TabLayout selects the first tab it
        // is given and reports that selection, which starts the first loadTask.
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText("下载中"));
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText("已完成"));
    }

    @Override
    protected void onDestroy() {
        // Stops RxBus delivery so that later events no longer reach this finished activity.
        if (downloadSubscription != null) {
            downloadSubscription.dispose();
        }
        super.onDestroy();
    }

    private Disposable downloadSubscription;

    /**
     * Last full result from DownloadManager, covering both tabs.
     */
    public List<Download> downloads;
    /**
     * Rows currently displayed, shared with the adapter as its data list.
     */
    public List<Download> show;
    /**
     * Per-download state keyed by download id. It outlives single binds, so speed and edit mode
     * stay the same when a row is rebound.
     */
    public Map<Integer, ItemExtra> downloadInfos;

    /**
     * downloaded is the byte count seen at the previous bind and is used as the baseline for the
     * speed text; edit controls whether the delete button is visible.
     */
    public static class ItemExtra {
        public long downloaded;
        public boolean edit;

        public ItemExtra(long downloaded, boolean edit) {
            this.downloaded = downloaded;
            this.edit = edit;
        }
    }

    /**
     * Binds Download rows. It reads the activity's show list and downloadInfos map directly, so it
     * has to be built after setAdapter has created them.
     */
    static class DownloadAdapter extends CommonAdapter<Download> {
        public final DownloadListActivity activity;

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
            // An extra is created the first time an id is bound, with downloaded 0 and edit off.
            // The first speed shown for a task therefore equals its whole downloaded size.
            DownloadListActivity.ItemExtra extra = activity.downloadInfos.get(download.getId());
            if (null == extra) {
                extra = new DownloadListActivity.ItemExtra(0, false);
                activity.downloadInfos.put(download.getId(), extra);
            }

            holder.setVisible(R.id.m_delete, extra.edit);
            holder.setText(R.id.m_total, DownloadUpdater.formatFileSize(download.getTotal()));
            long current = download.getDownloaded();
            holder.setText(R.id.m_current, DownloadUpdater.formatFileSize(current));
            switch (download.getStatus()) {
                case DOWNLOADING:
                    // Speed is the byte difference since the previous bind for this id, labeled
                    // per second. Example: baseline 1,000,000 and current 1,500,000 give the
                    // formatted size of 500,000 plus "/s", and the baseline then becomes
                    // 1,500,000.
                    holder.setText(R.id.m_status, DownloadUpdater.formatFileSize(current - extra.downloaded) + "/s");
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
            // Clicking the status text flips the stored edit flag and shows or hides the delete
            // button to match. Because the flag is stored by id, it stays set when the row is
            // rebound.
            holder.setOnClickListener(R.id.m_status, v -> {
                DownloadListActivity.ItemExtra itemExtra;
                holder.setVisible(R.id.m_delete, (itemExtra = activity.downloadInfos.get(download.getId())).edit = !itemExtra.edit);
            });
            holder.setOnClickListener(R.id.m_delete, new DownloadWebClickListener(this, download, 0));
        }

        /**
         * Static handler that takes the adapter explicitly and asks for confirmation in a modal
         * dialog that closes itself, using the adapter's activity as the host.
         */
        static void onDeleteClicked(DownloadAdapter adapter, Download download, View v) {
            // 删除下载项
            new ModalDialog.Builder().title("提示").content("是否删除任务及文件？").left("取消").right("确定")
                    .rightClick(new AdapterItemClickListener(adapter, download, 0))
                    .cancelable(true).light(ModalDialog.LightType.RIGHT).autoDismiss(true).build(adapter.activity).show();
        }

        /**
         * Removes the task from DownloadManager by id, then reloads the list so that the counts
         * and rows reflect the removal.
         */
        static void onDeleteConfirmed(DownloadAdapter adapter, Download download, View v1) {
            new File(download.getFile()).deleteOnExit();
            DownloadManager.getInstance().delete(download.getId());
            adapter.activity.loadTask();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads);
            } else {
                // The row is read fresh from show at this position, because notifyUpdateDownload
                // has already replaced that entry with the latest Download.
                Download download = activity.show.get(position);
                DownloadUpdater.updateDownloadListTextView((TextView) holder.getView(R.id.m_download), download);
                long current = download.getDownloaded();
                holder.setText(R.id.m_current, DownloadUpdater.formatFileSize(current));
                DownloadListActivity.ItemExtra extra = activity.downloadInfos.get(download.getId());
                // With no extra for this id yet, the speed is not updated; the current size still
                // is.
                if (null != extra) {
                    holder.setText(R.id.m_status, DownloadUpdater.formatFileSize(current - extra.downloaded) + "/s");
                    extra.downloaded = current;
                }
            }
        }

        /**
         * data is the activity's show list, so changes made by the activity show up here after a
         * notify call.
         */
        public DownloadAdapter(DownloadListActivity activity, Context context, int layoutId, List data) {
            super(context, layoutId, data);

            this.activity = activity;
        }
    }
}

/*
 * Loads the list of game tools once when the screen opens and shows them as rows with an icon, a
 * name and a description. The adapter is only attached when the response arrives. Row clicks are
 * throttled to the first one per second.
 */
package com.jalvitra.fy168;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.databinding.ActivityGameToolsBinding;

import app.base.BaseActivity;
import com.seldevel.autoclick.utils.StatusBarUtil;
import app.base.DrawableRes;
import app.dialog.DialogHelper;

import top.solrimex.library.request.FyRequestService;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.CommonAdapter;
import java.util.List;
import java.util.concurrent.TimeUnit;
import top.solrimex.library.request.bean.Tools;
import com.solrimex.base.dialog.ModalDialog;
import com.solrimex.base.recyclerview.base.ViewHolder;
import app.util.AppUtils;
import kotlin.Unit;

public class GameToolsActivity extends BaseActivity {
    public ActivityGameToolsBinding binding;

    /**
     * The response is tied to this activity's lifecycle, and errors go to onRxError under request
     * code 1.
     */
    private void request() {
        ARequest.create(FyRequestService.class).getTools()
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, this::onRxError))
                .subscribe(this::onToolsLoaded);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GameToolsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_tools);
        DialogHelper.Builder builder = DialogHelper.create(binding.mNavigator.getRoot());
        builder.title = "游戏工具";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = this::onBackClicked;
        builder.apply();
        request();
    }

    private void onBackClicked(View v) {
        finish();
    }

    public static void onBackClicked(GameToolsActivity activity, View v) {
        activity.onBackClicked(v);
    }

    public static void onToolsLoaded(GameToolsActivity activity, ListResponse data) throws Exception {
        activity.onToolsLoaded(data);
    }

    private void onToolsLoaded(ListResponse data) throws Exception {
        // A new adapter is created for each response, with the response list as its data.
        binding.mList.setAdapter(new ToolsAdapter(this, this, R.layout.item_game_tools, data.data));
    }

    /**
     * Errors are accepted and nothing else happens, so the list stays without an adapter.
     */
    public void onRxError(int requestCode, ErrorType type) {
    }

    /**
     * Binds Tools rows and keeps the activity, which it uses as the dialog host and as the context
     * for opening links.
     */
    static class ToolsAdapter extends CommonAdapter<Tools> {
        public final GameToolsActivity activity;

        @Override
        public void convert(ViewHolder holder, Tools item, int position) {
            // Glide rounds the icon corners with a 20-pixel radius and caches both the original
            // and the transformed images on disk.
            Glide.with(holder.convertView).load(item.icon)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) holder.getView(R.id.m_icon));
            holder.setText(R.id.m_name, item.name);
            holder.setText(R.id.m_desc, item.detail);
            // throttleFirst passes only the first click in each one-second window, so a quick
            // double tap produces a single event.
            AppUtils.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new ToolsConfigConsumer(this, item, 0));
        }

        /**
         * Shows a modal dialog saying the download will open in the browser. Its button listener
         * gets the adapter, the item and code 1.
         */
        static void onDownloadClicked(ToolsAdapter adapter, Tools item, Unit clickEvent) {
            new ModalDialog(adapter.activity, "提示", "即将跳转到浏览器下载", null,
                    "我知道了", null, new AdapterItemClickListener(adapter, item, 1),
                    null, true, 1, true).show();
        }

        /**
         * Passes the tool's url to AppUtils.openUri with the activity as the context.
         */
        static void onToolClicked(ToolsAdapter adapter, Tools item, View v) {
            AppUtils.openUri(adapter.activity, item.url);
        }

        /**
         * data is the raw list from the tools response.
         */
        public ToolsAdapter(GameToolsActivity activity, Context context, int layoutId, List data) {
            super(context, layoutId, data);

            this.activity = activity;
        }
    }
}

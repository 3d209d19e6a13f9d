package com.jalvitra.fy168;

import android.content.Context;
import android.view.View;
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

class GameToolsActivity$1 extends CommonAdapter<Tools> {
    public final GameToolsActivity this$0;

    @Override
    public void convert(ViewHolder holder, Tools item, int position) {
        // DiskCacheStrategy.ALL caches both the source image and the rounded result.
        Glide.with(holder.convertView).load(item.icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.m_icon));
        holder.setText(R.id.m_name, item.name);
        holder.setText(R.id.m_desc, item.detail);
        // throttleFirst drops taps that come within one second of an accepted tap, so quick
        // repeats open one dialog.
        AppUtils.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new ToolsConfigConsumer(this, item, 0));
    }

    static void onDownloadClicked(GameToolsActivity$1 adapter, Tools item, Unit clickEvent) {
        // The dialog warns about a browser download. item.url is opened through
        // AppUtils.openUri from the dialog's listener.
        new ModalDialog(adapter.this$0, "提示", "即将跳转到浏览器下载", null,
                "我知道了", null, new AdapterItemClickListener(adapter, item, 1),
                null, true, 1, true).show();
    }

    static void onToolClicked(GameToolsActivity$1 adapter, Tools item, View v) {
        AppUtils.openUri(adapter.this$0, item.url);
    }

    public GameToolsActivity$1(GameToolsActivity activity, Context context, int layoutId, List data) {
        super(context, layoutId, data);

        this.this$0 = activity;
    }
}

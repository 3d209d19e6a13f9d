/*
 * Row delegate that renders a Game with its icon, name and fuli text and attaches an
 * ActivityClickListener of kind 7. openGameLink navigates to the /app/WebView route, passing the
 * game's link as the "url" extra.
 */
package com.seldevel.wanxianggm.ui.items;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvitra.fy168.R;
import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;

import top.solrimex.library.request.bean.Game;

import com.seldevel.autoclick.dialog.ActivityClickListener;

public class BtGameItem implements ItemViewDelegate {
    @Override
    public boolean isForViewType(Object item, int position) {
        // Every Game instance matches, whatever its fields hold.
        return item instanceof Game;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_bt_game;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        Game g = (Game) item;
        // The icon is drawn with 20-pixel rounded corners. DiskCacheStrategy.ALL caches both the
        // source and the transformed image on disk.
        RequestBuilder rb = Glide.with(holder.itemView).load(g.icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)));
        DiskCacheStrategy rv = DiskCacheStrategy.ALL;
        ((RequestBuilder)((RequestBuilder)rb.diskCacheStrategy(rv)).diskCacheStrategy(rv)).into((ImageView) holder.getView(R.id.m_icon));
        holder.setText(R.id.m_name, g.name);
        holder.setText(R.id.m_subname, g.fuli);
        holder.itemView.setOnClickListener(new ActivityClickListener(g, 7));
    }

    private static void openLink(Game g, View v) {
        ARouter.getInstance().build("/app/WebView").withString("url", g.link).navigation();
    }

    public static void openGameLink(Game g, View v) { openLink(g, v); }
}

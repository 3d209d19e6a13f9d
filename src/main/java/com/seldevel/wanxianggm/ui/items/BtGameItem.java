package com.seldevel.wanxianggm.ui.items;

import android.view.View;
import android.widget.ImageView;

import caching.CachePolicy;
import caching.CachePolicy$Default;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.b_2;

import imaging.BaseImageOptions;
import imaging.ImageOptions;

import recycler.ItemDelegate;
import recycler.ViewHolder;

import res.Ids;
import res.Layouts;

import top.solrimex.library.request.bean.Game;

import transform.CornerTransform;

import com.seldevel.autoclick.dialog.ActivityClickListener;

/**
 * Row for any Game item: icon, name and the fuli text, with a tap opening the game's link.
 */
public class BtGameItem implements ItemDelegate {
    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof Game;
    }

    @Override
    public int getItemViewLayoutId() {
        return Layouts.item_bt_game;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        Game g = (Game) item;
        BaseImageOptions rb = b_2.g(holder.itemView).c(g.icon)
                .a(ImageOptions.ofTransform(new CornerTransform(20)));
        CachePolicy$Default rv = CachePolicy.DEFAULT;
        ((com.bumptech.glide.f_2)((com.bumptech.glide.f_2)rb.cachePolicy(rv)).cachePolicy(rv)).v((ImageView) holder.getView(Ids.m_icon));
        holder.setText(Ids.m_name, g.name);
        holder.setText(Ids.m_subname, g.fuli);
        holder.itemView.setOnClickListener(new ActivityClickListener(g, 7));
    }

    private static void lambda$convert$0(Game g, View v) {
        // g.link is sent as the "url" extra, and this route string must match the one the web view
        // screen is registered under.
        ARouter.getInstance().build("/app/WebView").withString("url", g.link).navigation();
    }

    public static void openGameLink(Game g, View v) { lambda$convert$0(g, v); }
}

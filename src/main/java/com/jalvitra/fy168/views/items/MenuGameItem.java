/*
 * Binds a Game into a category-grid cell showing its rounded icon and name with the count label
 * hidden. A tap, throttled to one per second, goes through MultiTargetConsumer's view-game branch
 * back to openGameLink, which opens the game's link in WebActivity.
 */
package com.jalvitra.fy168.views.items;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.WebActivity;

import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;
import kotlin.Unit;
import app.util.AppUtils;

import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.bean.Game;

public class MenuGameItem implements ItemViewDelegate {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_category;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof Game;
    }

    @Override
    public void convert(ViewHolder holder, Object t, int position) {
        Game game = ((Game) t);
        Glide.with(holder.context)
                .load(game.icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.findView(R.id.m_img));
        // setPadding takes pixels, so the inset is 12 px on every side whatever the screen
        // density.
        holder.findView(R.id.m_img).setPadding(12, 12, 12, 12);
        holder.setText(R.id.m_name, game.name);
        // Hidden explicitly because the shared item_category layout has a count view this cell
        // does not use.
        holder.setVisible(R.id.m_count, false);
        AppUtils.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new MultiTargetConsumer(holder, game, 2));
    }

    public static void openGameLink(ViewHolder holder, Game game, Unit event) {
        WebActivity.start(holder.context, game.link);
    }
}

/*
 * Binds an SsGame without photos into a row showing icon, name and channel label. A tap, throttled
 * to one per three seconds, goes through MultiItemConsumer's default branch to openSsGame. That
 * method refuses games that need a newer client, stores the game in the shared ConfigHolder, then
 * opens either the question screen or the sender screen.
 */
package com.jalvitra.fy168.views.items;

import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.solrimex.base.dialog.ModalDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.seldevel.wanxianggm.ui.QaActivity;
import com.seldevel.wanxianggm.ui.sender.SenderActivity;
import com.jalvitra.fy168.R;

import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;
import kotlin.Unit;
import app.config.ConfigHolder;

import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.site.SiteInfoManager;

public class SsGameItem implements ItemViewDelegate {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_ss_game;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // SsGame items that carry photos are not matched by this delegate.
        return item instanceof SsGame && ((SsGame) item).photos == null;
    }

    @Override
    public void convert(ViewHolder holder, Object t, int position) {
        SsGame game = (SsGame) t;
        Glide.with(holder.itemView)
                .load(game.icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.findView(R.id.m_icon));
        holder.setText(R.id.m_name, game.name);
        // The channel label is looked up by number in SiteInfoManager on every bind.
        holder.setText(R.id.m_channel, SiteInfoManager.getInstance().getSite(game.channel).name);
        // Always hidden in this row, so a recycled view never shows the marker.
        holder.setVisible(R.id.m_new, false);
        // Type 2 is not a named MultiItemConsumer constant, so it takes the default branch, which
        // calls openSsGame.
        app.util.AppUtils.clicks(holder.itemView)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new MultiItemConsumer( game, holder, 2));
    }

    public static void openSsGame(SsGame ssGame, ViewHolder holder, Unit event) {
        // The game needs a newer client than the one installed
        if (ssGame.version > AppUtils.getAppVersionCode()) {
            new ModalDialog(holder.context, "提示", "您需要升级到最新版本，才能使用该游戏！",
                    null, "我知道了", null, null, null, true, 1, true).show();
            return;
        }
        // Set before either screen starts, because neither start call passes the game itself.
        ConfigHolder.getInstance().ssGame = ssGame;
        // Games flagged strategy open the question screen by id; all others open the sender
        // screen.
        if (ssGame.strategy) {
            QaActivity.start(holder.context, ssGame.id);
        } else {
            SenderActivity.start(holder.context);
        }
    }
}

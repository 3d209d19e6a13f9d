/*
 * Binds a Game into a search-result row: its icon, up to three screenshots, text badges, a
 * download status line, up to three comma-separated perk labels and an optional button for a
 * matching SsGame. Taps arrive as click streams throttled to one per second and are handed to
 * MultiItemConsumer, MultiTargetConsumer and ActionConsumer, which call back into the static
 * methods at the bottom. Screenshots load asynchronously, so the picture layout's tag holds the
 * Game currently bound and late bitmaps from an earlier binding are dropped. A long press pins the
 * game and broadcasts a list update.
 */
package com.jalvitra.fy168.views.items;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solrimex.base.rxbus.RxBus;
import com.seldevel.wanxianggm.ui.GameFilterPredicate;
import com.seldevel.wanxianggm.ui.PhotoActivity;
import com.seldevel.wanxianggm.ui.SsMainFilter;
import com.seldevel.wanxianggm.ui.sender.SenderActivity;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.MyApplication;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.WebActivity;
import com.jalvitra.fy168.utils.download.ActionConsumer;
import com.jalvitra.fy168.utils.download.DownloadUpdater;

import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;
import kotlin.Unit;
import app.config.ConfigHolder;
import top.solrimex.library.event.OnGameListUpdate;
import app.util2.ARouterLogger;
import com.blankj.utilcode.util.ToastUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.MyDownloadInfo;
import top.solrimex.library.request.bean.SsGame;

public class ItemSearchGame implements ItemViewDelegate {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_search;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof Game;
    }


    @Override
    public void convert(ViewHolder holder, Object t, int position) {
        // The cast assumes isForViewType accepted the item, so only Game instances reach here.
        Game data = (Game) t;
        Glide.with(holder.itemView)
                .load(data.icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.findView(R.id.m_img));
        // The tag must be set before the bitmap request starts, because onResourceReady compares
        // against it to detect that the row was rebound.
        holder.findView(R.id.m_pic_layout).setTag(data);
        if (data.pics != null && data.pics.size() > 0) {
            holder.setVisible(R.id.m_pic_layout, true);
            Glide.with(holder.context)
                    .asBitmap()
                    .load(data.pics.get(0))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Recycled holders can be rebound to another Game before this bitmap
                            // arrives; the reference comparison drops such stale results so one
                            // row never shows another game's screenshots.
                            if (holder.findView(R.id.m_pic_layout).getTag() != data) {
                                return;
                            }
                            // Landscape cover uses the wide image view, otherwise up to three portrait shots
                            if (resource.getWidth() > resource.getHeight()) {
                                holder.setVisible(R.id.m_img_h, true);
                                holder.setVisible(R.id.m_img_v_layout, false);
                                Glide.with(holder.itemView)
                                        .load(resource)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into((ImageView) holder.findView(R.id.m_img_h));
                            } else {
                                holder.setVisible(R.id.m_img_h, false);
                                holder.setVisible(R.id.m_img_v_layout, true);
                                // The first portrait slot reuses the bitmap already decoded here
                                // rather than loading pics.get(0) again.
                                Glide.with(holder.itemView)
                                        .load(resource)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into((ImageView) holder.findView(R.id.m_img_v1));
                                // INVISIBLE rather than GONE keeps the empty slot's space, so the
                                // shown shots keep their width and position; for two pictures,
                                // slots one and two are filled and slot three is left blank.
                                if (data.pics.size() > 1) {
                                    Glide.with(holder.itemView)
                                            .load(data.pics.get(1))
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into((ImageView) holder.findView(R.id.m_img_v2));
                                    holder.findView(R.id.m_img_v2).setVisibility(View.VISIBLE);
                                } else {
                                    holder.findView(R.id.m_img_v2).setVisibility(View.INVISIBLE);
                                }
                                if (data.pics.size() > 2) {
                                    Glide.with(holder.itemView)
                                            .load(data.pics.get(2))
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into((ImageView) holder.findView(R.id.m_img_v3));
                                    holder.findView(R.id.m_img_v3).setVisibility(View.VISIBLE);
                                } else {
                                    holder.findView(R.id.m_img_v3).setVisibility(View.INVISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                    });
        } else {
            // Rows without screenshots hide the whole picture area, so a recycled row does not
            // keep the previous game's pictures.
            holder.setVisible(R.id.m_pic_layout, false);
        }
        DownloadUpdater.updateTextView((TextView) holder.findView(R.id.m_detail), MyDownloadInfo.getFromGame(data), 2);
        holder.setText(R.id.m_name, data.name);
        holder.setText(R.id.m_from, data.from);
        holder.setText(R.id.m_level, data.level);
        holder.setText(R.id.m_hot, data.views);
        holder.setText(R.id.m_intro, data.intro);
        // The source label needs a non-empty value and a cate below 900; for cate 905 it stays
        // hidden even when from is set.
        holder.setVisible(R.id.m_from, !TextUtils.isEmpty(data.from) && data.cate < 900);
        holder.setVisible(R.id.m_level, !TextUtils.isEmpty(data.level));
        // A view count of "0" is treated like a missing one and hidden.
        holder.setVisible(R.id.m_hot, !TextUtils.isEmpty(data.views) && !"0".equals(data.views));
        holder.setVisible(R.id.m_intro, !TextUtils.isEmpty(data.intro));
        // The button is only considered when the game has a positive channel and the shared SsGame
        // list has been loaded; otherwise it is hidden.
        if (data.channel > 0
                && MyApplication.getInstance().ssGames != null) {
            // Keeps the first SsGame that passes both filters, or null if none does.
            SsGame ssGame = (SsGame) MyApplication.getInstance().ssGames.stream()
                    .filter(new GameFilterPredicate(data, 3))
                    .filter(new SsMainFilter(data, 2))
                    .findFirst().orElse(null);
            holder.setVisible(R.id.m_houtai, ssGame != null);
            AppUtils.clicks(holder.findView(R.id.m_houtai))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new MultiTargetConsumer(ssGame, holder));
        } else {
            holder.setVisible(R.id.m_houtai, false);
        }
        // Each of the three labels is shown or hidden explicitly so recycled rows never keep old
        // text; for "a,b" labels one and two show and three is hidden, and for "," split returns
        // an empty array, so all three are hidden.
        if (!TextUtils.isEmpty(data.fuli)) {
            String[] fulis = data.fuli.split(",");
            if (fulis.length > 0) {
                holder.setVisible(R.id.m_fuli1, true);
                holder.setText(R.id.m_fuli1, fulis[0]);
            } else {
                holder.setVisible(R.id.m_fuli1, false);
            }
            if (fulis.length > 1) {
                holder.setVisible(R.id.m_fuli2, true);
                holder.setText(R.id.m_fuli2, fulis[1]);
            } else {
                holder.setVisible(R.id.m_fuli2, false);
            }
            if (fulis.length > 2) {
                holder.setVisible(R.id.m_fuli3, true);
                holder.setText(R.id.m_fuli3, fulis[2]);
            } else {
                holder.setVisible(R.id.m_fuli3, false);
            }
        } else {
            holder.setVisible(R.id.m_fuli1, false);
            holder.setVisible(R.id.m_fuli2, false);
            holder.setVisible(R.id.m_fuli3, false);
        }
        // Tapping the row takes MultiItemConsumer's game branch, which calls openGame;
        // throttleFirst lets only the first tap in each second through, so a double tap opens one
        // page.
        AppUtils.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new MultiItemConsumer(data, holder, 1));
        AppUtils.clicks(holder.findView(R.id.m_pic_layout))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ActionConsumer(this,holder, data, 1));
        // Returning true consumes the long press so the normal click handling does not also run.
        holder.itemView.setOnLongClickListener(v -> {
            // An empty result means the game could not be pinned
            String result = ARouterLogger.saveTopGame(data);
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showShort("该游戏无法置顶！");
            } else {
                ToastUtils.showShort( "置顶成功");
                // Subscribers to OnGameListUpdate on the RxBus are told to refresh after a
                // successful pin.
                RxBus.getDefault().post(new OnGameListUpdate());
            }
            return true;
        });
    }

    /**
     * Copies the game's screenshot URLs into a new list and opens the viewer at index 0; pics must
     * be non-null, since addAll throws on null.
     */
    private void openPhotos(ViewHolder holder, Game data, Unit event) {
        PhotoActivity.start(holder.context, new ArrayList<String>() {{
            addAll(data.pics);
        }}, 0);
    }

    /**
     * Static entry point that lets code holding a delegate reference reach the private openPhotos.
     */
    public static void onItemClick(ItemSearchGame item, ViewHolder holder, Game data, Unit event) {
        item.openPhotos(holder, data, event);
    }

    /**
     * Reached from the row tap. The view-report request is sent asynchronously and not awaited, so
     * the web page opens immediately whatever the request's outcome.
     */
    public static void openGame(Game game, ViewHolder holder, Unit event) {
        ARequest.create(FyRequestService.class)
                .onViewGame(game.channel, game.id)
                .compose(ARequestUtil.async())
                .subscribe();
        WebActivity.start(holder.context, game.link);
    }

    /**
     * Reached from the button via MultiTargetConsumer. The start call carries no game, so the
     * chosen SsGame is handed over through ConfigHolder's shared field, which is set before the
     * screen opens.
     */
    public static void openSender(SsGame ssGame, ViewHolder holder, Unit event) {
        ConfigHolder.getInstance().ssGame = ssGame;
        SenderActivity.start(holder.context);
    }


    /**
     * Compares the string gameId with the numeric id in decimal form, so id 42 matches gameId
     * "42".
     */
    public static boolean matchesGame(Game game, SsGame ssGame) {
        return ssGame.gameId.equals(String.valueOf(game.id));
    }

    /**
     * Matches on channel number alone.
     */
    public static boolean matchesGameItem(Game game, SsGame ssGame) {
        return game.channel == ssGame.channel;

    }
}

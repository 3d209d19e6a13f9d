/*
 * Binds Game entries into home list rows: icon, name with a pinned marker, tags, view count, new
 * flag, download state and an optional strip of three preview images. A tap records the view
 * through FyRequestService and opens the game's link. A long press pins or unpins the game through
 * the SPUtils key top_game and ARouterLogger.saveTopGame, then posts OnGameListUpdate over RxBus.
 */
package com.jalvitra.fy168.views.items;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.rxbus.RxBus;
import com.seldevel.wanxianggm.ui.PhotoActivity;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.WebActivity;
import com.jalvitra.fy168.utils.download.DownloadUpdater;

import java.util.ArrayList;

import top.solrimex.library.event.OnGameListUpdate;
import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.MyDownloadInfo;

import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;

import app.util2.ARouterLogger;

public class ItemHomeGame implements ItemViewDelegate {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_bz_game;
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return o instanceof Game;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        Game game = (Game) o;
        Glide.with(holder.context).load(game.icon).apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .dontAnimate()
                .into((ImageView) holder.getView(R.id.m_icon));

        holder.setText(R.id.m_name, (game.top ? "[置顶]" : "") + game.name);
        holder.setText(R.id.m_type, game.type);
        holder.setText(R.id.m_desc, game.intro);
        holder.setText(R.id.m_site_name, game.from);
        // views is a string; null or non-numeric values throw and hide the count. Values above
        // 1000 show in thousands by integer division, so 2500 shows 2k while exactly 1000 shows
        // 1000; zero or negative values are hidden.
        try {
            int hot = Integer.parseInt(game.views);
            holder.setVisible(R.id.m_hot, hot > 0);
            if(hot > 1000){
                holder.setText(R.id.m_hot, hot / 1000 + "k");
            }else{
                holder.setText(R.id.m_hot, hot + "");
            }
        } catch (Exception e) {
            holder.setVisible(R.id.m_hot, false);
        }

        ((TextView) holder.getView(R.id.m_type)).setTextColor(holder.context.getResources().getColor(game.tagColor));
        ((TextView) holder.getView(R.id.m_site_name)).setTextColor(holder.context.getResources().getColor(game.tagColor));
        // tagBg is a drawable resource id applied to both tags, just as tagColor is a color
        // resource id applied to both above.
        holder.getView(R.id.m_type).setBackgroundResource(game.tagBg);
        holder.getView(R.id.m_site_name).setBackgroundResource(game.tagBg);
        // Exactly one tag shows: the type when showType is 2, otherwise the site name.
        holder.setVisible(R.id.m_site_name, game.showType != 2);
        holder.setVisible(R.id.m_type, game.showType == 2);
        holder.setVisible(R.id.m_new, game.isNew);

        DownloadUpdater.updateTextView(holder.getView(R.id.m_download), MyDownloadInfo.getFromGame(game), 1);

        // 显示预览图
        if(game.pics != null && game.pics.size() > 2){
            // Previews need at least three pictures and show only the first three; each opens
            // PhotoActivity on a new copy of the full list, starting at index 0, 1 or 2.
            holder.setVisible(R.id.m_img_layout, true);
            Glide.with(holder.context).load(game.pics.get(0)).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into((ImageView) holder.getView(R.id.m_img_v1));
            Glide.with(holder.context).load(game.pics.get(1)).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into((ImageView) holder.getView(R.id.m_img_v2));
            Glide.with(holder.context).load(game.pics.get(2)).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into((ImageView) holder.getView(R.id.m_img_v3));

            holder.setOnClickListener(R.id.m_img_v1, view -> previewPicFirst(holder, game, view));
            holder.setOnClickListener(R.id.m_img_v2, view -> previewPicSecond(this, holder, game, view));
            holder.setOnClickListener(R.id.m_img_v3, view -> PhotoActivity.start(holder.context, new ArrayList<String>() {{addAll(game.pics);}}, 2));
        }else{
            // With fewer than three pictures, or none, the preview strip is hidden.
            holder.setVisible(R.id.m_img_layout, false);
        }

        // 点击记录浏览并打开游戏页面
        holder.convertView.setOnClickListener(view -> onGameClick(game, view));
        // 长按切换置顶
        holder.convertView.setOnLongClickListener(view -> {
            // Unpinning clears the stored top_game value; pinning fails when saveTopGame returns
            // an empty string, which shows a toast and skips the list update.
            if(game.top){
                SPUtils.getInstance().put("top_game","");
            }else{
                if(TextUtils.isEmpty(ARouterLogger.saveTopGame(game))){
                    ToastUtils.showShort("该游戏无法置顶！");
                    return true;
                }
            }
            // game.top still holds the state from before the toggle, so unpinning prefixes 取消 to
            // the success toast.
            ToastUtils.showShort((game.top ?  "取消" : "") +"置顶成功");
            RxBus.getDefault().post(new OnGameListUpdate());
            // Returning true consumes the long press so the click listener does not also fire.
            return true;
        });
    }

    private void previewPicFirst(ViewHolder holder, Game game, View view) {
        PhotoActivity.start(holder.context, new ArrayList<String>(){{addAll(game.pics);}}, 0);
    }

    public static void previewPicSecond(ItemHomeGame item, ViewHolder holder, Game game, View view) {
        PhotoActivity.start(holder.context, new ArrayList<String>(){{addAll(game.pics);}}, 1);
    }

    /**
     * The view-record request runs through ARequestUtil.async() and is subscribed with no
     * handlers, so its result is ignored and the web page opens without waiting for it.
     */
    public static void onGameClick(Game game, View view){
        ARequest.create(FyRequestService.class).onViewGame(game.channel, game.id)
                .compose(ARequestUtil.async()).subscribe();
        WebActivity.start(view.getContext(), game.link);
    }
}

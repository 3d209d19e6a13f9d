/*
 * Binds GamePhotoResp.Photo entries into photo-album cards: a rounded background and foreground
 * built from the same cover, the game icon, a composed title line and a download button. Tapping
 * the card opens PhotoActivity for the album, tapping the bottom strip opens the photo's link in
 * WebActivity, and the download button opens that same link only when the photo has no
 * downloadUrl.
 */
package com.jalvitra.fy168.views.items;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding4.view.RxView;
import com.solrimex.base.views.SpannableTextView;
import com.seldevel.wanxianggm.ui.PhotoActivity;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.WebActivity;
import com.jalvitra.fy168.utils.GlideRoundTransform;
import com.jalvitra.fy168.utils.download.DownloadUpdater;

import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.MyDownloadInfo;

import kotlin.Unit;

import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;

public class GamePhotoItem implements ItemViewDelegate {
    /**
     * Both option sets are shared by every bind; the background is centre-cropped then passed
     * through GlideRoundTransform with 30, while imgOption only rounds corners with a 30-pixel
     * radius.
     */
    public RequestOptions bgOptions = new RequestOptions().centerCrop()
            .transform(new GlideRoundTransform(30));
    public RequestOptions imgOption = RequestOptions.bitmapTransform(new RoundedCorners(30));

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_game_photos;
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return o instanceof GamePhotoResp.Photo;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        GamePhotoResp.Photo photo = (GamePhotoResp.Photo) o;
        // The cover is loaded twice, once cropped into the background view and once rounded into
        // the foreground view.
        Glide.with(holder.convertView)
                .load(photo.cover)
                .apply(bgOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.m_bg));

        // 封面
        Glide.with(holder.convertView)
                .load(photo.cover)
                .apply(imgOption)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.m_img));
        // 图标
        Glide.with(holder.convertView)
                .load(photo.icon)
                .apply(imgOption)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.m_game_icon));

        SpannableTextView tvName = holder.getView(R.id.m_name);
        // Unless filterCate is set, the category is prefixed in 【】 brackets; for cateName A,
        // gameName B, siteName C and size 5 the line reads 【A】B(C) 5图, the last part drawn in the
        // given color.
        if (!photo.filterCate) {
            tvName.setText(new StringBuilder().append("【").append(photo.cateName).append("】").toString());
            tvName.append(photo.gameName);
        } else {
            tvName.setText(photo.gameName);
        }
        tvName.append(new StringBuilder().append("(").append(photo.siteName).append(")")
                .toString());

        // 图片数量
        int colorFormat = holder.context.getResources().getColor(2131099786);
        tvName.append(SpannableTextView.SpannableItem.spannable(new SpannableTextView.SpannableItem(
                new StringBuilder().append(" ").append(photo.size).append("图").toString(),
                colorFormat), tvName));

        // DownloadUpdater sets the button's state from a MyDownloadInfo built from the photo, with
        // 3 as its last argument.
        DownloadUpdater.updateTextView(holder.getView(R.id.m_download),
                MyDownloadInfo.getFromPhoto(photo),
                3);

        // 点击预览图片
        RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openPhotoActivity(holder, photo, e));
        // 点击游戏
        RxView.clicks(holder.getView(R.id.m_bottom_layout)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openPhotoLink(holder, photo, e));
        // 点击下载
        if(TextUtils.isEmpty(photo.downloadUrl)){
            // Only when downloadUrl is empty does this bind attach a handler to the download view,
            // and that handler opens photo.link.
            RxView.clicks(holder.getView(R.id.m_download)).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(e -> openPhotoCoverLink(holder, photo, e));
        }

    }

    public static void openPhotoActivity(ViewHolder holder, GamePhotoResp.Photo photo, Unit e) {
        PhotoActivity.start(holder.context, photo);
    }

    public static void openPhotoLink(ViewHolder holder, GamePhotoResp.Photo photo, Unit e) {
        WebActivity.start(holder.context, photo.link);
    }

    /**
     * Opens photo.link, the same target as openPhotoLink.
     */
    public static void openPhotoCoverLink(ViewHolder holder, GamePhotoResp.Photo photo, Unit e) {
        WebActivity.start(holder.context, photo.link);
    }

}

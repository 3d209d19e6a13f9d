package com.jalvitra.fy168.views.items;

import android.text.TextUtils;
import android.widget.ImageView;

import com.solrimex.base.views.SpannableTextView;
import com.seldevel.wanxianggm.ui.PhotoActivity;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.WebActivity;
import com.jalvitra.fy168.utils.GlideRoundTransform;
import com.jalvitra.fy168.utils.download.DownloadUpdater;

import i2.f_2;

import java.util.concurrent.TimeUnit;

import s1.l_2;

import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.MyDownloadInfo;

import u5.e_2;

import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;

import z1.t_2;

public class GamePhotoItem implements ItemViewDelegate {
    /**
     * Both option sets are built once per delegate and reused for every bound row.
     */
    public f_2 bgOptions = new f_2().b()
            .q(new GlideRoundTransform(30), true);
    public f_2 imgOption = f_2.s(new t_2(30));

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
        // The cover is loaded twice: into m_bg with bgOptions, and into m_img with imgOption.
        com.bumptech.glide.b_2.g(holder.convertView)
                .c(photo.cover)
                .a(bgOptions)
                .e(l_2.a)
                .v((ImageView) holder.getView(R.id.m_bg));

        // 封面
        com.bumptech.glide.b_2.g(holder.convertView)
                .c(photo.cover)
                .a(imgOption)
                .e(l_2.a)
                .v((ImageView) holder.getView(R.id.m_img));
        // 图标
        com.bumptech.glide.b_2.g(holder.convertView)
                .c(photo.icon)
                .a(imgOption)
                .e(l_2.a)
                .v((ImageView) holder.getView(R.id.m_game_icon));

        SpannableTextView tvName = holder.getView(R.id.m_name);
        // The 【cateName】 prefix appears only when filterCate is false. The site name and picture
        // count are always appended, as in 【cate】Game(Site) 12图.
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
        // Only the picture count is colored with colorFormat; the rest of the name keeps the
        // default text color.
        tvName.append(SpannableTextView.Span.spannable(new SpannableTextView.Span(
                new StringBuilder().append(" ").append(photo.size).append("图").toString(),
                colorFormat), tvName));

        DownloadUpdater.updateTextView(holder.getView(R.id.m_download),
                MyDownloadInfo.getFromPhoto(photo),
                3);

        // 点击预览图片
        f2.b_2.n(holder.convertView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openPhotoActivity(holder, photo, e));
        // 点击游戏
        f2.b_2.n(holder.getView(R.id.m_bottom_layout)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openPhotoLink(holder, photo, e));
        // 点击下载
        if(TextUtils.isEmpty(photo.downloadUrl)){
            f2.b_2.n(holder.getView(R.id.m_download)).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(e -> openPhotoCoverLink(holder, photo, e));
        }

    }

    private static void openPhotoActivity(ViewHolder holder, GamePhotoResp.Photo photo, e_2 e) throws Throwable {
        PhotoActivity.start(holder.context, photo);
    }

    private static void openPhotoLink(ViewHolder holder, GamePhotoResp.Photo photo, e_2 e) throws Throwable {
        WebActivity.start(holder.context, photo.link);
    }

    private static void openPhotoCoverLink(ViewHolder holder, GamePhotoResp.Photo photo, e_2 e) throws Throwable {
        WebActivity.start(holder.context, photo.link);
    }

}

package com.seldevel.wanxianggm.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;

import app.config.IdResources;
import app.util.AppUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.GameQa;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.base.ViewHolder;

/**
 * Adapter for the answers under one question, with avatar, text and like count.
 */
class QaActivity$1$1
        extends CommonAdapter<GameQa> {
    public final QaActivity$1 this$1;

    public QaActivity$1$1(final QaActivity$1 this$1, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.this$1 = this$1;
    }

    @Override
    public void convert(ViewHolder helper, GameQa item, int position) {
        final View likeView;
        Glide.with(helper.convertView).load(item.headimgurl).apply(
                RequestOptions.bitmapTransform(
                        new RoundedCorners(20))).diskCacheStrategy(
                DiskCacheStrategy.ALL).into((ImageView) helper.getView(IdResources.m_img));
        helper.setText(IdResources.m_nickname, item.account);
        helper.setText(IdResources.m_content, item.content);
        helper.setText(IdResources.m_like, new StringBuilder().append(item.zan).append("").toString());
        likeView = helper.getView(IdResources.m_like_layout);
        // Liked state comes from ids stored on this device, not from the server.
        likeView.setSelected(this.this$1.this$0.likes.contains(item.id));
        AppUtils.clicks(helper.getView(IdResources.m_like)).throttleFirst(5, TimeUnit.SECONDS).subscribe(event -> {
            // An answer can be liked only once per device. The shown count adds 1 locally, while
            // item.zan itself stays unchanged.
            if (!likeView.isSelected()) {
                likeView.setSelected(true);
                helper.setText(IdResources.m_like, "" + (item.zan + 1));
                this.this$1.this$0.likes.add(item.id);
                // Status 1 is sent for a like. The response is not checked.
                ARequest.create(FyRequestService.class).updateQa(item.id, 1)
                        .compose(ARequestUtil.asyncInActivity(this.this$1.this$0.lifecycle())).subscribe();
            }
        });
        AppUtils.longClicks(helper.convertView).throttleFirst(4, TimeUnit.SECONDS).subscribe(
                event -> this.this$1.this$0.deleteQa(item));
    }
}

package com.seldevel.wanxianggm.ui.view;

import android.content.Context;

import com.solrimex.base.recyclerview.base.ViewHolder;

import com.seldevel.wanxianggm.databinding.DialogBrasariaListBinding;
import com.jalvitra.fy168.views.items.GamePhotoItem;
import com.jalvitra.fy168.views.popup.WebMorePopup;

import kotlin.Unit;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import request.poll.RequestPoller;

import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.GamePhotoResp;

/**
 * One Consumer whose behaviour is chosen by tag. The target and argument must be the types cast
 * for that tag, or accept throws ClassCastException.
 */
public final class TaggedConsumer implements Consumer {

    private final Object target;
    private final Object argument;
    private final int tag;

    public TaggedConsumer(Object target, Object argument, int tag) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @Override public final void accept(Object event) {
        switch (tag) {
            case 0: {
                BrasariaSetDialog dialog = (BrasariaSetDialog) this.target;
                DialogBrasariaListBinding binding = (DialogBrasariaListBinding) this.argument;
                // A stopped dialog treats the send tap as close.
                if (dialog.stopped) {
                    dialog.dismiss();
                } else {
                    RequestPoller poller = RequestPoller.instance;
                    List<Brasaria> items = dialog.items;
                    // Polling is started before this dialog's items are added to its pending
                    // queue. The button text then switches to "发送中".
                    poller.startPolling();
                    poller.pending.addAll(items);
                    binding.send.setText("发送中");
                    ToastUtils.showShort("任务开始");
                }
                break;
            }
            case 1:
                GamePhotoItem.openPhotoLink((ViewHolder) this.target, (GamePhotoResp.Photo) this.argument, (Unit) event);
                break;
            case 2:
                WebMorePopup.handleItemClick((WebMorePopup) this.target, (WebMorePopup.OnItemClickListener) this.argument, (Unit) event);
                break;
            // Any tag other than 0, 1 or 2 lands here.
            default:
                WebMorePopup.handleContextClick((WebMorePopup) this.target, (Context) this.argument, (Unit) event);
                break;
        }
    }
}

package com.seldevel.wanxianggm.ui.view;

import android.content.Context;
import android.widget.ProgressBar;

import com.solrimex.base.recyclerview.base.ViewHolder;

import app.config.IdResources;
import app.config.LayoutResources;
import app.util.AppUtils;

import bus.DaojuProgressEvent;

import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.rxbus.RxBus;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherA;
import com.seldevel.wanxianggm.databinding.DialogBrasariaListBinding;

import com.solrimex.base.dialog.CommonDialog;

import common.DelayedRetryAction;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.bean.Brasaria;

/**
 * Dialog listing each Brasaria with its send progress and a button that queues all of them for
 * sending. It cannot be cancelled by back or outside touch.
 */
public final class BrasariaSetDialog extends CommonDialog<DialogBrasariaListBinding> {

    public static final int DEFAULT_VALUE = 0;

    public String title;
    public int intervalMs;
    public List<Brasaria> items;
    public boolean stopped;

    public BrasariaSetDialog(Context context, int intervalMs, String title, List<Brasaria> items) {
        super(context, LayoutResources.dialog_brasaria_list);
        setCancelable(false);
        this.title = title;
        this.items = items;
        this.intervalMs = intervalMs;
        // Must run after the fields are assigned, because convert reads title, items and
        // intervalMs.
        convert(getBinding());
        // Progress is followed until the dialog is dismissed.
        Disposable progress = RxBus.getDefault()
                .toObservable(DaojuProgressEvent.class)
                .subscribe(new DelayedRetryAction(this, 5));
        setOnDismissListener(dialog -> progress.dispose());
    }

    @Override
    public final void convert(DialogBrasariaListBinding b) {

        // With a null list nothing is bound: no title, no click handlers and no adapter.
        if (items == null) {
            return;
        }
        b.title.setText(title);

        // Estimated sending time: total send count times the interval, as minutes and seconds
        String time = "";
        if (items != null && items.size() != 0) {
            int sum = 0;
            for (Brasaria item : items) {
                sum = sum + item.times;
            }

            // Integer division drops partial seconds. For example, times totalling 100 at 1000 ms
            // gives 100 s, shown as "1分40秒". A total of 8 at 1500 ms gives 12 s, shown as "12秒".
            int second = sum * intervalMs / 1000;
            int min = second / 60;
            int sec = second % 60;

            if (min > 0) {
                time = min + "分";
            }
            time = time + sec + "秒";
        }

        // An empty list leaves time as "", so the button reads "发送()".
        b.send.setText("发送(" + time + ")");

        // Taps within one second of the last accepted tap are dropped, on both buttons.
        AppUtils.clicks(b.closeButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new DialogAcceptDispatcherA(this, 2));
        AppUtils.clicks(b.send)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new TaggedConsumer(this, b, DEFAULT_VALUE));
        b.list.setAdapter(new CommonAdapter<Brasaria>(getContext(), LayoutResources.item_ss_search, items) {
            @Override
            public void convert(ViewHolder holder, Brasaria item, int position) {
                holder.setVisible(IdResources.m_hot, false);
                holder.setVisible(IdResources.m_progress_layout, true);
                holder.setText(IdResources.m_text, item.name + "：" + item.num + "x" + item.times);
                holder.setText(IdResources.m_num, item.currTimes + "/" + item.times);
                // The bar's max is the planned count and its progress is the count done so far,
                // matching the "currTimes/times" text.
                int total = item.times;
                ((ProgressBar) holder.getView(IdResources.m_progress)).setMax(total);
                int currProg = item.currTimes;
                ((ProgressBar) holder.getView(IdResources.m_progress)).setProgress(currProg);
            }
        });
    }
}

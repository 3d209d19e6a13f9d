package com.seldevel.wanxianggm.ui.sender;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.appcompat.widget.h_2;

import com.blankj.utilcode.util.g_2;
import com.solrimex.base.recyclerview.CommonAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.bean.Brasaria;

import event.ClickEvent;
import recycler.ViewHolder;
import res.Ids;
import viewclick.ViewClicks;

/**
 * Rows of Brasaria items showing the send count, a progress bar and a popularity figure. Tapping a
 * row sends that item.
 */
class SenderAdapter extends CommonAdapter<Brasaria> {

    public final SenderActivity activity;

    public SenderAdapter(SenderActivity activity, Context context, int layoutId, List<Brasaria> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, Brasaria brasaria, int position) {
        holder.setVisible(Ids.m_extra, !TextUtils.isEmpty(brasaria.extra));
        holder.setText(Ids.m_extra, brasaria.extra);
        holder.setText(Ids.m_text, brasaria.name);
        // Shows progress as current/total, for example "3/10", with the bar scaled to the same
        // numbers.
        holder.setText(Ids.m_num, brasaria.currTimes + "/" + brasaria.times);
        ((ProgressBar)holder.getView(Ids.m_progress)).setMax(brasaria.times);
        ((ProgressBar)holder.getView(Ids.m_progress)).setProgress(brasaria.currTimes);
        holder.setVisible(Ids.m_progress_layout, brasaria.isSending);
        // Above 1000 the count is shown in whole thousands, so 2500 becomes "2k" and 1999 becomes
        // "1k", while 1000 itself stays "1000".
        if (brasaria.sendTimes > 1000) {
            holder.setText(Ids.m_hot, brasaria.sendTimes / 1000 + "k");
        } else {
            holder.setText(Ids.m_hot, brasaria.sendTimes + "");
        }
        // A zero or negative count hides the label.
        holder.setVisible(Ids.m_hot, brasaria.sendTimes > 0);
        ViewClicks.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new AdapterConsumer(this, brasaria, 1));
    }

    private void lambda$convert$0(Brasaria brasaria, ClickEvent event) throws Throwable {
        g_2.a(activity);
        // The current times and the quantity input are written onto the shared Brasaria object before
        // sending, overwriting whatever an earlier send left there.
        brasaria.times = activity.times;
        brasaria.num = h_2.a(activity.binding.numInput);
        activity.send(brasaria);
    }

    public static void onItemClicked(SenderAdapter adapter, Brasaria brasaria, ClickEvent event) {
        try {
            adapter.lambda$convert$0(brasaria, event);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Each bind fills in the text, a currTimes/times counter with a matching progress bar shown only
 * while isSending, and a compact sendTimes figure. A tap, throttled to one per second, hides the
 * keyboard, copies the activity's times and quantity input onto the item, and passes it to
 * SenderActivity.send.
 */
package com.seldevel.wanxianggm.ui.sender;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.solrimex.base.recyclerview.CommonAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.bean.Brasaria;

import app.config.IdResources;
import com.solrimex.base.recyclerview.base.ViewHolder;
import kotlin.Unit;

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
        // The extra label is hidden when the text is null or empty.
        holder.setVisible(IdResources.m_extra, !TextUtils.isEmpty(brasaria.extra));
        holder.setText(IdResources.m_extra, brasaria.extra);
        holder.setText(IdResources.m_text, brasaria.name);
        holder.setText(IdResources.m_num, brasaria.currTimes + "/" + brasaria.times);
        ((ProgressBar)holder.getView(IdResources.m_progress)).setMax(brasaria.times);
        ((ProgressBar)holder.getView(IdResources.m_progress)).setProgress(brasaria.currTimes);
        holder.setVisible(IdResources.m_progress_layout, brasaria.isSending);
        // Counts above 1000 are shown in whole thousands by integer division: 2500 shows "2k" and
        // 1999 shows "1k". Exactly 1000 is not above the limit and shows "1000".
        if (brasaria.sendTimes > 1000) {
            holder.setText(IdResources.m_hot, brasaria.sendTimes / 1000 + "k");
        } else {
            holder.setText(IdResources.m_hot, brasaria.sendTimes + "");
        }
        // A zero or negative count hides the figure.
        holder.setVisible(IdResources.m_hot, brasaria.sendTimes > 0);
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new AdapterConsumer(this, brasaria, 1));
    }

    private void sendItem(Brasaria brasaria, Unit event) throws Throwable {
        KeyboardUtils.hideSoftInput(activity);
        // The current times and the quantity input are written onto the shared Brasaria object before
        // sending, overwriting whatever an earlier send left there.
        brasaria.times = activity.times;
        brasaria.num = activity.binding.etNum.getText().toString();
        activity.send(brasaria);
    }

    /**
     * Static entry for a row click. Checked throwables from sendItem are rethrown unchecked.
     */
    public static void onItemClicked(SenderAdapter adapter, Brasaria brasaria, Unit event) {
        try {
            adapter.sendItem(brasaria, event);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

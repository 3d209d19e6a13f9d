/*
 * A row tap, throttled to one per two seconds, shows loading and requests the set's items by its
 * id with request tag 2. The response hides loading and opens the dialog with the activity's
 * sendInterval, or opens a tip dialog when no list came back. Static on* methods expose the
 * private handlers, and the two that call throwing handlers rethrow checked throwables unchecked.
 */
package com.seldevel.wanxianggm.ui.sender;

import android.content.Context;
import android.view.View;

import com.solrimex.base.recyclerview.CommonAdapter;
import com.seldevel.wanxianggm.ui.view.BrasariaSetDialog;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.utils.ARequestUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.BrasariaSet;

import com.solrimex.base.dialog.ModalDialog;
import service.rxhandlers.ErrorDispatchListener;
import app.config.IdResources;
import com.jakewharton.rxbinding4.view.RxView;
import com.solrimex.base.recyclerview.base.ViewHolder;
import kotlin.Unit;
import top.solrimex.library.channel.ChannelManager;

/**
 * One row per BrasariaSet. Tapping a row fetches the items in that set and shows them in a
 * BrasariaSetDialog.
 */
class BrasariaSetAdapter extends CommonAdapter<BrasariaSet> {

    public final BrasariaSetActivity activity;

    public BrasariaSetAdapter(BrasariaSetActivity activity, Context context, int layoutId, List<BrasariaSet> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, BrasariaSet brasaria, int position) {
        holder.setText(IdResources.m_name, brasaria.name);
        // Taps within two seconds of the last accepted one are dropped, so a quick double tap
        // starts only one request.
        RxView.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS).subscribe(new AdapterConsumer(this, brasaria, 0));
    }

    private void joinQQGroup(View v) {
        ChannelManager.getManager().joinQQGroup(activity);
    }

    private void requestSetItems(BrasariaSet brasaria, Unit event) throws Throwable {
        // Loading is shown before the request. showSetItems hides it when a response arrives.
        activity.showLoading();
        ARequest.create(FyRequestService.class).getBrasariaBySetId(brasaria.id)
                .compose(ARequestUtil.asyncWithErrorInActivity(activity.lifecycle(), 2, new ErrorDispatchListener(activity, 4)))
                .subscribe(new ResponseConsumer(this, brasaria, 0));
    }

    private void showSetItems(BrasariaSet brasaria, ListResponse listResponse) throws Exception {
        activity.hideLoading();
        // Only a null list leads to the tip dialog. An empty but non-null list still opens
        // BrasariaSetDialog with no items.
        if (listResponse.data != null) {
            new BrasariaSetDialog(activity, activity.sendInterval, brasaria.name, listResponse.data).show();
        } else {
            // The tip dialog's button clicks go to a DispatchClickListener of kind 0.
            new ModalDialog(activity, "提示", "暂无道具，请联系客服处理", null, "我知道了", "加入QQ群", null, new DispatchClickListener(this, 0), true, 2, true).show();
        }
    }

    /**
     * Joins the QQ group through ChannelManager, using the activity as context.
     */
    public static void onRequestBack(BrasariaSetAdapter adapter, View v) { adapter.joinQQGroup(v); }
    public static void onSetLoaded(BrasariaSetAdapter adapter, BrasariaSet brasaria, ListResponse listResponse) {
        try {
            adapter.showSetItems(brasaria, listResponse);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    public static void onSetClicked(BrasariaSetAdapter adapter, BrasariaSet brasaria, Unit event) {
        try {
            adapter.requestSetItems(brasaria, event);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

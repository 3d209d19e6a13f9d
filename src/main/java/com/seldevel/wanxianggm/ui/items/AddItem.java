/*
 * Row delegate for the "addTip" marker item. A click opens a modal tip asking the user to contact
 * support to add a game, and that dialog's buttons are handled by a DialogClickDispatcher.
 * showServiceDialog and onContactClick are static wrappers around the private handlers. The first
 * rethrows checked throwables unchecked.
 */
package com.seldevel.wanxianggm.ui.items;

import android.content.Context;
import android.view.View;

import com.seldevel.autoclick.dialog.DialogClickDispatcher;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherC;

import com.jalvitra.fy168.R;
import com.solrimex.base.dialog.ModalDialog;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;

import top.solrimex.library.channel.ChannelManager;

import app.util.AppUtils;

public class AddItem implements ItemViewDelegate {
    @Override
    public boolean isForViewType(Object item, int position) {
        // Uses string equality, so only the exact string "addTip" selects this row, and a null
        // item returns false.
        return "addTip".equals(item);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_game_add;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // double tap produces a single event.
        AppUtils.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new DialogAcceptDispatcherC(holder, 4));
    }

    private static void joinQQGroup(ViewHolder holder, View v) {
        ChannelManager.getManager().joinQQGroup(holder.context);
    }

    private static void showAddTip(ViewHolder holder, Unit event) throws Throwable {
        Context context = holder.context;
        DialogClickDispatcher dispatcher = new DialogClickDispatcher(holder, 6);
        new ModalDialog(context, "提示", "如该游戏有网页后台，且超级后台没搜到，请联系客服添加！", null, "我知道了", "加入QQ群", null, dispatcher, true, 2, true).show();
    }

    public static void onContactClick(ViewHolder holder, View view) { joinQQGroup(holder, view); }
    public static void showServiceDialog(ViewHolder holder, Unit event) {
        try {
            showAddTip(holder, event);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

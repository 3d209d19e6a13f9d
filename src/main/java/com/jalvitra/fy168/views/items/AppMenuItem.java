/*
 * Binds AppMenu entries into category grid cells: icon, name and, for the SS menu, a badge
 * counting games added since the menu was last opened. The badge compares the app-wide ssGames
 * count with the size stored under "ss_size" in SPUtils; routeMenuClick routes the tap and stores
 * the current size, which clears the badge.
 */
package com.jalvitra.fy168.views.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding4.view.RxView;
import com.jalvitra.fy168.MyApplication;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.utils.router.MenuRouter;

import java.util.concurrent.TimeUnit;

import app.action.ActionType;

import top.solrimex.library.request.bean.AppMenu;

import kotlin.Unit;

import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;

public class AppMenuItem implements ItemViewDelegate {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_category;
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return o instanceof AppMenu;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        AppMenu menu = (AppMenu) o;
        Glide.with(holder.context).load(menu.icon).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) holder.getView(R.id.m_img));
        holder.setText(R.id.m_name, menu.name);
        // Hides the badge first so a recycled cell never keeps another menu's count.
        holder.setVisible(R.id.m_count, false);
        ActionType actionType = ActionType.fromCode(menu.router);
        if (actionType == ActionType.SS && MyApplication.getInstance().ssGames != null &&
                MyApplication.getInstance().ssGames.size() > 0) {
            int typeRef = SPUtils.getInstance().getInt("ss_size", -1);
            // With 12 games and a stored 10 the badge shows 2; if nothing was stored the default
            // -1 gives 13, and anything over 99 shows 99+.
            int mt = MyApplication.getInstance().ssGames.size() - typeRef;
            holder.setVisible(R.id.m_count, mt > 0);
            holder.setText(R.id.m_count, mt > 99 ? "99+" : mt + "");
        }
        TextView tvCount = holder.getView(R.id.m_count);
        // Shrinks the text to fit the badge: 99+ gets size 6, two characters size 8, one character
        // size 10.
        if (tvCount.getVisibility() == View.VISIBLE) {
            String countStr = tvCount.getText().toString().trim();
            if (countStr.length() > 2) {
                tvCount.setTextSize(6);
            } else if (countStr.length() > 1) {
                tvCount.setTextSize(8);
            } else {
                tvCount.setTextSize(10);
            }
        }

        // throttleFirst ignores further taps within one second of the first.
        RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> routeMenuClick(holder, menu, e));
    }

    public static void routeMenuClick(final ViewHolder holder, final AppMenu menu, Unit e) {
        MenuRouter.router(holder.context, menu);
        ActionType actionType = ActionType.fromCode(menu.router);
        if (actionType == ActionType.SS && MyApplication.getInstance().ssGames != null &&
                MyApplication.getInstance().ssGames.size() > 0) {
            int currenSize = MyApplication.getInstance().ssGames.size();
            // Saving the current size makes the next bind compute zero, and the badge is hidden at
            // once without waiting for a rebind.
            SPUtils.getInstance().put("ss_size", currenSize);
            holder.setVisible(R.id.m_count, false);
        }
    }
}

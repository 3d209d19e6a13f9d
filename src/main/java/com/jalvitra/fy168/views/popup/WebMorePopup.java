package com.jalvitra.fy168.views.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.jalvitra.fy168.R;

import app.util.AppUtils;
import kotlin.Unit;

/**
 * Bottom menu of the browser: 0 refresh and 1 fullscreen go to the listener; it also opens the
 * page in the outside browser.
 */
public class WebMorePopup extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public String url;

    public WebMorePopup(Activity activity, OnItemClickListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_web_more, null), -1, -2, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View root = getContentView();
        AppUtils.clicks(root.findViewById(R.id.m_refresh)).subscribe(u -> handleItemClick(this, listener, u));
        root.findViewById(R.id.m_full).setOnClickListener(v -> {
            dismiss();
            listener.onItemClick(1);
        });
        AppUtils.clicks(root.findViewById(R.id.m_browser)).subscribe(u -> handleContextClick(this, activity, u));
        root.findViewById(R.id.m_cancel).setOnClickListener(v -> handleClick(this, v));
    }

    public void showAtBottom(Activity activity, String url) {
        this.url = url;
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public static void handleItemClick(WebMorePopup popup, OnItemClickListener listener, Unit unit) {
        popup.dismiss();
        listener.onItemClick(0);
    }

    public static void handleContextClick(WebMorePopup popup, Context context, Unit unit) {
        popup.dismiss();
        AppUtils.openUri(context, popup.url);
    }

    public static void handleClick(WebMorePopup popup, View view) {
        popup.dismiss();
    }
}

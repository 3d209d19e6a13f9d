package com.seldevel.wanxianggm.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.config.IdResources;
import app.config.LayoutResources;

import com.aigestudio.wheelpicker.WheelPicker;
import com.seldevel.autoclick.dialog.ActivityClickListener;
import com.seldevel.autoclick.dialog.DialogClickDispatcher;
import com.seldevel.autoclick.dialog.DialogClickListener;

import java.util.List;

/**
 * Full-screen popup holding a WheelPicker with cancel and ok buttons. The root view also takes
 * clicks.
 */
public final class WheelPickerPopup extends PopupWindow {

    public static final int DEFAULT_VALUE = 0;

    public TextView cancelView;
    public TextView okView;
    public  TextView titleView;
    public WheelPicker wheelPicker;
    public OnSelectedListener listener;

    public WheelPickerPopup(Context context, List data) {
        super(context);
        View v = View.inflate(context, LayoutResources.popup_wheel_picker, null);
        setContentView(v);

        // Outside touches and focus are enabled so the popup can take input.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x70000000));
        setFocusable(true);
        getContentView().setFocusable(true);
        getContentView().setFocusableInTouchMode(true);
        // It covers the whole window, so the root view spans the screen.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        cancelView = getContentView().findViewById(IdResources.m_cancle);
        okView = getContentView().findViewById(IdResources.m_ok);
        titleView = getContentView().findViewById(IdResources.m_title);
        wheelPicker = getContentView().findViewById(IdResources.m_picker);
        getContentView().findViewById(IdResources.m_root).setOnClickListener(new DialogClickDispatcher(this, 7));
        String title = "";
        if(!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }

        cancelView.setOnClickListener(new ActivityClickListener(this, 10));
        okView.setOnClickListener(new DialogClickListener(this, 9));
        // Null or empty data is not passed on, and the picker keeps whatever data it already had.
        if(data != null && data.size() != 0) {
            wheelPicker.setData(data);
        }
    }

    /**
     * This shows nothing when the activity, the picker or the picker's data is null.
     */
    public final void showAtBottom(Activity activity) {
        if(activity != null &&  wheelPicker != null && wheelPicker.getData() != null) {
            View parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // 80 is Gravity.BOTTOM, which anchors the popup to the bottom of the content view.
            this.showAtLocation(parent, 80, 0, 0);
            return;
        }

    }

    /**
     * Generic callback for a picked value. T is whatever element type was passed as data.
     */
    public interface OnSelectedListener<T> {
        void onSelected(T select);
    }
}

/*
 * Full-screen popup showing a WheelPicker with an optional title, cancel and confirm buttons,
 * reporting the chosen value through an OnSelectedListener. The constructor inflates and wires the
 * views and loads the list; showAtBottom then anchors it to an activity's content view or a
 * fragment's view. Tapping the backdrop or cancel dismisses without reporting.
 */
package com.jalvitra.fy168.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalvitra.fy168.R;

import java.util.List;

public class PopupWheelPicker extends PopupWindow {
    public WheelPicker mPicker;
    public TextView mCancle;
    public TextView mOk;
    public TextView mTitle;
    public OnSelectedListener onSelectedListener;

    /**
     * An empty title leaves the title view hidden.
     */
    public PopupWheelPicker(Context context, List list) {
        this(context, list, "");
    }

    public PopupWheelPicker(Context context, List list, String title) {
        super(context);
        setContentView(View.inflate(context, 2131493091, null));

        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(70000000));

        setFocusable(true);
        getContentView().setFocusable(true);
        getContentView().setFocusableInTouchMode(true);

        // -1 equals MATCH_PARENT, so the popup covers the whole window in both directions.
        setWidth(-1);
        setHeight(-1);

        mCancle = (TextView) getContentView().findViewById(R.id.m_cancle);
        mOk = (TextView) getContentView().findViewById(R.id.m_ok);
        mTitle = (TextView) getContentView().findViewById(R.id.m_title);
        mPicker = (WheelPicker) getContentView().findViewById(R.id.m_picker);
        getContentView().findViewById(R.id.m_root).setOnClickListener(view -> dismiss());

        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the title's space in the layout.
            mTitle.setVisibility(View.INVISIBLE);
        }

        mCancle.setOnClickListener(view -> dismiss());
        // Dismisses before reporting, passing the element of the picker's data at its current
        // position; the listener must already be set when the tap happens.
        mOk.setOnClickListener(view -> {
            dismiss();
            if (onSelectedListener != null) {
                onSelectedListener.onSelected(mPicker.getData().get(mPicker.getCurrentItemPosition()));
            }
        });

        // With a null or empty list setData is skipped; the show methods display the popup only
        // when getData() is non-null.
        if (list == null || list.size() == 0)
            return;

        mPicker.setData(list);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void showAtBottom(Activity activity) {
        if (activity != null && mPicker != null && mPicker.getData() != null ) {
            View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void showAtBottom(Fragment fragment) {
        if (fragment != null && mPicker != null && mPicker.getData() != null ) {
            showAtLocation(fragment.getView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The popup stores this as a raw type, so onSelected receives the selected list element
     * unchecked.
     */
    public interface OnSelectedListener<T> {
        void onSelected(T select);
    }

}

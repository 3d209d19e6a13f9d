/*
 * Builds a simple alert dialog from the dialog_main layout, with an optional title, a plain or
 * spannable body, and up to two text buttons. Any part whose input is empty is hidden. Callers
 * either use the public constructor, which maps an int to the side to highlight, or the Builder,
 * which collects values through chained setters and passes them to the private constructor in
 * build.
 */
package com.solrimex.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solrimex.base.R;
import com.solrimex.base.views.SpannableTextView;

import java.util.List;

public class ModalDialog extends Dialog {


    private TextView mTitle;
    private SpannableTextView mContent;
    private TextView mLeft;
    private TextView mRight;
    private View mDividr;

    /**
     * Grey for buttons that are not highlighted. COLOR_LIGHT goes to whichever side the LightType
     * picks.
     */
    int COLOR_DEFAULT = Color.parseColor("#999999");
    int COLOR_LIGHT = Color.parseColor("#15c5ce");
    private ModalDialog(Context context, String title, CharSequence content, List<SpannableTextView.SpannableItem> spannables, String left,
                       String right, View.OnClickListener leftClick, View.OnClickListener rightClick, boolean cancelable, LightType type, boolean autoDismiss) {
        super(context, R.style.LoadingDialog);
        // requestWindowFeature must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_main);
        // Must follow setContentView, because the lookups search the layout it just inflated.
        findViews();
        if (TextUtils.isEmpty(title))
            mTitle.setVisibility(View.GONE);
        else
            mTitle.setText(title);

        // The body stays visible if plain text or at least one spannable is given. A null list and
        // an empty list are treated the same.
        if (TextUtils.isEmpty(content) && (spannables == null || spannables.size() <= 0)) {
            mContent.setVisibility(View.GONE);
        } else {
            mContent.setVisibility(View.VISIBLE);
            mContent.setText(content);
        }

        // Spannables are applied after the plain text. The first one goes to setSpannableText and
        // each later item is appended in list order.
        if (spannables != null && spannables.size() > 0) {
            mContent.setSpannableText(spannables.get(0));
            for (int i = 1; i < spannables.size(); i++)
                mContent.appendSpannable(spannables.get(i));
        }

        if (TextUtils.isEmpty(left))
            mLeft.setVisibility(View.GONE);
        else {
            mLeft.setText(left);
            mLeft.setOnClickListener(v -> {
                // With autoDismiss, the dialog is dismissed before the caller's listener runs.
                // Without it, the dialog stays open after the click.
                if (autoDismiss) {
                    dismiss();
                }
                if(leftClick != null) leftClick.onClick(v);
            });
        }

        if (TextUtils.isEmpty(right))
            mRight.setVisibility(View.GONE);
        else {
            mRight.setText(right);
            mRight.setOnClickListener(v -> {
                if (autoDismiss) {
                    dismiss();
                }
                if(rightClick != null) rightClick.onClick(v);
            });
        }

        setCancelable(cancelable);

        // The divider shows only when both buttons have text. For example, a left label with an
        // empty right label hides it.
        if (TextUtils.isEmpty(left) || TextUtils.isEmpty(right))
            mDividr.setVisibility(View.GONE);
        // A null type leaves both buttons grey.
        mLeft.setTextColor(type == LightType.LEFT ? COLOR_LIGHT : COLOR_DEFAULT);
        mRight.setTextColor(type == LightType.RIGHT ? COLOR_LIGHT : COLOR_DEFAULT);
    }

    /**
     * light 1 highlights the left button, 2 the right one.
     */
    public ModalDialog(Context context, String title, CharSequence content, List<SpannableTextView.SpannableItem> spannables, String left,
                       String right, View.OnClickListener leftClick, View.OnClickListener rightClick, boolean cancelable, int light, boolean autoDismiss) {
        // Any other light value, such as 0, maps to null, so neither button is highlighted.
        this(context, title, content, spannables, left, right, leftClick, rightClick, cancelable,
                light == 1 ? LightType.LEFT : light == 2 ? LightType.RIGHT : null, autoDismiss);
    }

    private void findViews() {
        mTitle = findViewById(R.id.m_title);
        mContent = findViewById(R.id.m_content);
        mLeft = findViewById(R.id.m_left);
        mRight = findViewById(R.id.m_right);
        mDividr = findViewById(R.id.m_divider);
    }

    public enum LightType {
        LEFT, RIGHT;
    }

    private void initDialog() {


    }






    /**
     * Defaults: cancelable and autoDismiss are true, and every other field is null until set. The
     * two content overloads fill separate fields, so both can be set, and both reach the
     * constructor.
     */
    public static class Builder {
        private String title;
        private CharSequence content;
        private String left;
        private String right;
        private View.OnClickListener leftClick;
        private View.OnClickListener rightClick;
        private boolean cancelable = true;
        private LightType type;
        private boolean autoDismiss = true;
        private List<SpannableTextView.SpannableItem> spannables;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(List<SpannableTextView.SpannableItem> list){
            this.spannables = list;
            return this;
        }

        public Builder left(String left) {
            this.left = left;
            return this;
        }

        public Builder right(String right) {
            this.right = right;
            return this;
        }

        public Builder leftClick(View.OnClickListener leftClick) {
            this.leftClick = leftClick;
            return this;
        }

        public Builder rightClick(View.OnClickListener rightClick) {
            this.rightClick = rightClick;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder light(LightType type) {
            this.type = type;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss){
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * Each call creates a new dialog with the current settings, returned as a plain Dialog, so
         * one Builder can produce several dialogs.
         */
        public Dialog build(Context context) {
            return new ModalDialog(context, title, content, spannables, left, right, leftClick, rightClick, cancelable, type, autoDismiss);
        }
    }





}

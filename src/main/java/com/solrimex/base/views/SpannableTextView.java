package com.solrimex.base.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView built from styled pieces: colour, size in sp and a click listener per piece.
 */
public class SpannableTextView extends AppCompatTextView {

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpannableText(SpannableItem item) {
        setText(SpannableItem.build(item, this));
    }

    public void appendSpannable(SpannableItem item) {
        append(SpannableItem.build(item, this));
    }

    /**
     * One piece of text; color 0 and sizeSp 0 keep the view's own.
     */
    public static class SpannableItem {
        public final CharSequence text;
        public final int color;
        public final int sizeSp;
        public final View.OnClickListener listener;

        public SpannableItem(CharSequence text) {
            this(text, 0, 0, null);
        }

        public SpannableItem(CharSequence text, int color) {
            this(text, color, 0, null);
        }

        public SpannableItem(CharSequence text, View.OnClickListener listener) {
            this(text, 0, 0, listener);
        }

        public SpannableItem(CharSequence text, int color, int sizeSp) {
            this(text, color, sizeSp, null);
        }

        public SpannableItem(CharSequence text, int color, int sizeSp, View.OnClickListener listener) {
            this.text = text == null ? "" : text;
            this.color = color;
            this.sizeSp = sizeSp;
            this.listener = listener;
        }

        /**
         * The styled text of item; a clickable item makes textView handle link clicks.
         */
        public static CharSequence build(SpannableItem item, TextView textView) {
            SpannableString s = new SpannableString(item.text);
            int end = s.length();
            if (item.color != 0) {
                s.setSpan(new ForegroundColorSpan(item.color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (item.sizeSp > 0) {
                s.setSpan(new AbsoluteSizeSpan(item.sizeSp, true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (item.listener != null) {
                s.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        item.listener.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        if (item.color != 0) {
                            ds.setColor(item.color);
                        }
                    }
                }, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return s;
        }

        public static CharSequence spannable(SpannableItem item, TextView textView) {
            return build(item, textView);
        }
    }
}

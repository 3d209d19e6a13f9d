package com.seldevel.wanxianggm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import app.config.AnimResources;
import app.config.ViewAttrs;

/**
 * ViewFlipper that cycles its children every interval ms, with vertical or horizontal slide
 * animations picked from XML attributes.
 */
public class MarqueeView extends ViewFlipper {

    public interface ScrollListener {
        void onScroll();
    }

    /**
     * Set only when the attribute is present in XML. Otherwise the animations keep the durations
     * from their resources, and animDuration is ignored.
     */
    public boolean hasAnimDuration = false;
    public int interval = 3000;
    public int animDuration = 500;
    public int textSize = 14;
    public int textColor = 0xFFFFFFFF;
    public Context context;
    public MarqueeView.ScrollListener scrollListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = getContext().obtainStyledAttributes(attrs, ViewAttrs.MarqueeViewStyle, 0, 0);
        // Defaults are the field initialisers, so a missing attribute leaves 3000 ms, 500 ms and
        // white text.
        interval = ta.getInteger(ViewAttrs.MarqueeViewStyle_mvInterval, interval);
        hasAnimDuration = ta.hasValue(ViewAttrs.MarqueeViewStyle_mvAnimDuration);
        boolean singleLine = ta.getBoolean(ViewAttrs.MarqueeViewStyle_mvSingleLine, false);
        animDuration = ta.getInteger(ViewAttrs.MarqueeViewStyle_mvAnimDuration, animDuration);
        if (ta.hasValue(ViewAttrs.MarqueeViewStyle_mvTextSize)) {
            ta.getDimension(ViewAttrs.MarqueeViewStyle_mvTextSize, textSize);
            textSize = 12;
        }
        textColor = ta.getColor(ViewAttrs.MarqueeViewStyle_mvTextColor, textColor);
        int gravity = ta.getInt(ViewAttrs.MarqueeViewStyle_mvGravity, 0);
        int orientation = ta.getInt(ViewAttrs.MarqueeViewStyle_mvOrientation, 0);
        // Every attribute is read before recycle. The TypedArray must not be touched after this.
        ta.recycle();
        setFlipInterval(interval);
        Animation animIn;
        // Orientation 0 is the default and selects vertical animations. Any other value selects
        // horizontal.
        if (orientation == 0) {
            animIn = AnimationUtils.loadAnimation(context, AnimResources.anim_marquee_in_vertical);
        } else {
            animIn = AnimationUtils.loadAnimation(context, AnimResources.anim_marquee_in_horizontal);
        }
        if (hasAnimDuration) {
            animIn.setDuration(animDuration);
        }

        setInAnimation(animIn);

        Animation animOut;
        if (orientation == 0) {
            animOut = AnimationUtils.loadAnimation(context, AnimResources.anim_marquee_out_vertical);
        } else {
            animOut = AnimationUtils.loadAnimation(context, AnimResources.anim_marquee_out_horizontal);
        }
        if (hasAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    @Override
    public final void showNext() {
        super.showNext();

        // The listener fires after the flip, so the new child is already current.
        if (scrollListener != null) {
            indexOfChild(getCurrentView());
            scrollListener.onScroll();
        }
    }

    public void setOnScrollListener(MarqueeView.ScrollListener l) {
        scrollListener = l;
    }
}

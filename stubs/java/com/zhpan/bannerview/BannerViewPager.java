// Stand-in for zhpan BannerViewPager (not served): a ViewPager2 carousel with the members the app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {

    public static final int MULTI_PAGE_SCALE = 8;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private BaseBannerAdapter<T> adapter;
    private int interval = 3000;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setPageTransformer(transformers);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        transformers.addTransformer((page, position) -> {
            float scale = 1 - (1 - pageScale) * Math.min(1f, Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        transformers.addTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int left, int right) {
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        inner.setPadding(left, 0, right, 0);
        inner.setClipToPadding(false);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        adapter.setPageClickListener(listener::onPageClick);
        return this;
    }

    public void create(List<T> data) {
        adapter.setData(data);
        pager.setAdapter(adapter);
        removeCallbacks(next);
        postDelayed(next, interval);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        removeCallbacks(next);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (adapter != null) {
            removeCallbacks(next);
            postDelayed(next, interval);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        removeCallbacks(next);
    }
}

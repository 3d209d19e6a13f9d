/*
 * Bridges BaseBannerAdapter's page click callback to a BannerViewPager OnPageClickListener,
 * passing each clicked view and position through unchanged; the banner reference is kept
 * alongside, and paused is fixed at false.
 */
package app.banner;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

public final class BannerPageListener implements BaseBannerAdapter.PageClickListener {
    public final BannerViewPager banner;
    public final BannerViewPager.OnPageClickListener listener;
    public final boolean paused;

    public BannerPageListener(BannerViewPager bannerViewPager, BannerViewPager.OnPageClickListener listener) {
        this.banner = bannerViewPager;
        this.listener = listener;
        this.paused = false;
    }

    @Override
    public void onPageClick(View clickedView, int position) {
        listener.onPageClick(clickedView, position);
    }
}

package app.banner;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.a_2;

/**
 * Keeps the pager and listener passed in. paused is final and always false.
 */
public final class BannerPageListener implements a_2.a_3 {
    public final BannerViewPager banner;
    public final BannerViewPager.b_2 listener;
    public final boolean paused;

    public BannerPageListener(BannerViewPager bannerViewPager, BannerViewPager.b_2 listener) {
        this.banner = bannerViewPager;
        this.listener = listener;
        this.paused = false;
    }
}

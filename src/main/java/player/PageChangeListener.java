package player;

import androidx.viewpager.widget.ViewPager;

import com.ixlevex.ttplayer.PlayerActivity;

/** Plays the page the user settles on. */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PlayerActivity activity;

    public PageChangeListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position != activity.currentIndex) {
            activity.playAt(position);
        }
    }
}

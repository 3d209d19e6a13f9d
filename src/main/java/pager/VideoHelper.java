package pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixlevex.ttplayer.controller.TikTokView;

import java.util.List;

import top.solrimex.library.request.bean.Video;

/**
 * One page per video: its cover and control layer in a container the player is moved into.
 */
public class VideoHelper extends PagerAdapter {
    public final List videos;

    public VideoHelper(List videos) {
        this.videos = videos;
    }

    public static class ItemHolder {
        public int position;
        public FrameLayout container;
        public TikTokView controlView;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        Video video = (Video) videos.get(position);
        FrameLayout container = new FrameLayout(parent.getContext());
        ImageView cover = new ImageView(parent.getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(cover).load(video.pic).into(cover);
        ItemHolder holder = new ItemHolder();
        holder.position = position;
        holder.container = container;
        holder.controlView = new TikTokView(parent.getContext(), cover);
        holder.controlView.addView(cover);
        container.addView(holder.controlView);
        container.setTag(holder);
        parent.addView(container);
        return container;
    }

    @Override
    public void destroyItem(ViewGroup parent, int position, Object object) {
        parent.removeView((View) object);
    }
}

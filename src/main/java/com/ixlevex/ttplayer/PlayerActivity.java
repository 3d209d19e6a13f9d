package com.ixlevex.ttplayer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.dispatch.DispatchRunnable;

import cache.PreloadTask;
import cache.VideoCacheManager;

import com.ixlevex.ttplayer.controller.TikTokController;
import com.ixlevex.ttplayer.databinding.ActivityPlayerBinding;

import helper.FullScreenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import pager.VideoHelper;

import player.PageChangeListener;

import render.CustomRenderViewFactory;

import top.solrimex.library.request.bean.Video;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Vertical video pager that moves one shared VideoView into whichever page is being played.
 */
public class PlayerActivity extends Activity {

    public ArrayList videos = new ArrayList();
    public int currentIndex;
    public ActivityPlayerBinding binding;
    public VideoView videoView;
    public TikTokController controller;
    public VideoCacheManager proxyCache;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreenHelper.apply(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        // The "data" extra must be present. A null here makes addAll throw.
        ArrayList tmp = (ArrayList) getIntent().getSerializableExtra("data");
        videos.addAll(tmp);
        currentIndex = getIntent().getIntExtra("index", 0);

        // Keeps up to four pages on each side built, so playAt can find their holders among the
        // pager's children.
        binding.viewPager.setOffscreenPageLimit(4);
        VideoHelper adapter = new VideoHelper(videos);
        binding.viewPager.setAdapter(adapter);
        // 2 is View.OVER_SCROLL_NEVER, which disables the edge glow.
        binding.viewPager.setOverScrollMode(2);
        binding.viewPager.setOnPageChangeListener(new PageChangeListener(this));

        videoView = new VideoView(this);
        videoView.setLooping(true);

        videoView.setRenderViewFactory(new CustomRenderViewFactory());

        controller = new TikTokController(this);
        videoView.setVideoController(controller);
        this.proxyCache = VideoCacheManager.getInstance(this);
        binding.viewPager.setCurrentItem(currentIndex);
        // Posted so it runs after the pager has laid out the pages for currentIndex.
        binding.viewPager.post(new DispatchRunnable(this, 1));
    }

    public final void playAt(final int index) {
        // Only attached pages are searched. If no child holds index, nothing is played and
        // currentIndex is unchanged.
        for (int i = 0, count = binding.viewPager.getChildCount(); i < count; i++) {
            View itemView = binding.viewPager.getChildAt(i);
            // Every pager child must carry its ItemHolder as its tag.
            VideoHelper.ItemHolder holder = (VideoHelper.ItemHolder) itemView.getTag();
            if (holder.position == index) {
                videoView.release();
                // Detach the player from the page it was shown on before
                View player = videoView;
                if (player != null) {
                    ViewParent parent = player.getParent();
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeView(player);
                    }
                }
                Video video = (Video) videos.get(index);
                String videoUrl = video.videoUrl;
                PreloadTask task = this.proxyCache.tasks.get(videoUrl);
                if (task != null) {
                    // Any preload for this URL is cancelled, since the player is about to fetch
                    // it.
                    task.cancel();
                }
                // The proxy URL is used only for cached videos. Otherwise the player streams the
                // original URL.
                String proxyUrl = this.proxyCache.isCached(videoUrl) ? this.proxyCache.proxyServer.getProxyUrl(videoUrl) : videoUrl;
                videoView.setUrl(proxyUrl);

                controller.addControlComponent(holder.controlView, true);
                // Index 0 puts the video beneath the page's other children.
                holder.container.addView(videoView, 0);
                videoView.start();
                currentIndex = index;
                break;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(videoView != null) {
            videoView.pause();
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        if(videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(videoView != null) {
            videoView.release();
        }
        // Every pending preload is cancelled and removed. Removing through the iterator avoids
        // ConcurrentModificationException while iterating the map.
        Iterator<Map.Entry<String, PreloadTask>> iterator = this.proxyCache.tasks.entrySet().iterator();
        while (iterator.hasNext()) {
            PreloadTask task = iterator.next().getValue();
            task.cancel();
            iterator.remove();
        }
    }
}

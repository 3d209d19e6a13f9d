package com.ixlevex.ttplayer.controller;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * A page's control layer: a tap pauses or resumes; the cover hides once the video plays.
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    public final View cover;
    private ControlWrapper controlWrapper;

    public TikTokView(Context context, View cover) {
        super(context);
        this.cover = cover;
        setOnClickListener(v -> controlWrapper.togglePlay());
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        cover.setVisibility(playState == VideoView.STATE_PLAYING ? GONE : VISIBLE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}

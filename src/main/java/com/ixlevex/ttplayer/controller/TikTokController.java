package com.ixlevex.ttplayer.controller;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller without a layout of its own; each page's TikTokView is added to it when that page plays.
 */
public class TikTokController extends BaseVideoController {
    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}

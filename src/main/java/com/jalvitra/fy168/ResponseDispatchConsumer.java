/*
 * Delivers results of RxJava 2 requests to the screen that asked for them. A photo response goes
 * to GamePhotosActivity, the channel configuration to SplashActivity, and video lists to
 * VideosCourseActivity.
 */
package com.jalvitra.fy168;

import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.base.ObjResponse;

import io.reactivex.functions.Consumer;

import top.solrimex.library.request.bean.ChannelConfig;

import app.base.BaseActivity;

public final  class ResponseDispatchConsumer implements Consumer {
    public final  int kind;
    public final  BaseActivity host;

    public  ResponseDispatchConsumer(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object v) throws Exception {
        // The value's type follows the kind: an ObjResponse for 0, a ChannelConfig for 1, and a
        // ListResponse for anything else, such as 2. A mismatch throws ClassCastException here.
        switch (this.kind) {
            case 0:
                GamePhotosActivity.onPhotosLoaded((GamePhotosActivity) this.host,
                        (ObjResponse) v);
                return;
            case 1:
                SplashActivity.onSplashLoaded((SplashActivity) this.host,
                        (ChannelConfig) v);
                return;
            default:
                VideosCourseActivity.onVideosLoaded((VideosCourseActivity) this.host,
                        (ListResponse) v);
        }
    }
}

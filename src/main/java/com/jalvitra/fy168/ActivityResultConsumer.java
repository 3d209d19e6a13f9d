/*
 * Feeds values from RxJava 2 streams to one of three screens. The kind decides both the screen and
 * the value's type: a Long for the splash timeout, a Download update, or a CDK response.
 */
package com.jalvitra.fy168;

import androidx.fragment.app.FragmentActivity;

import com.jalrarix.arequest.base.ObjResponse;
import com.tonyodev.fetch2.Download;

import io.reactivex.functions.Consumer;

public final class ActivityResultConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity host;

    public ActivityResultConsumer(FragmentActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object v) throws Exception {
        // Kinds 0 and 1 are matched first. Any other value, such as 2, is treated as the splash
        // timeout, and v must then be a Long.
        switch (this.kind) {
            default:
                SplashActivity.onSplashTimeout((SplashActivity)this.host, (Long)v);
                return;
            case 1:
                DownloadListActivity.onDownloadUpdated((DownloadListActivity) this.host, (Download) v);
                return;
            case 0:
                CdkActivity.onUserCdkResponse((CdkActivity) this.host, (ObjResponse) v);
                return;
        }
    }
}

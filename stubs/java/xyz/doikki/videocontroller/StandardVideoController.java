// Stand-in for dkplayer-ui's StandardVideoController (not served): a gesture controller with no layout of its own.
package xyz.doikki.videocontroller;

import android.content.Context;

import xyz.doikki.videoplayer.controller.GestureVideoController;

public class StandardVideoController extends GestureVideoController {
    public StandardVideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}

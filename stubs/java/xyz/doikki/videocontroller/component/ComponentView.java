// Stand-in base for dkplayer-ui's control components (not served): a view that ignores player events.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

abstract class ComponentView extends FrameLayout implements IControlComponent {
    ComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void attach(ControlWrapper controlWrapper) { }
    @Override public View getView() { return this; }
    @Override public void onVisibilityChanged(boolean isVisible, Animation anim) { }
    @Override public void onPlayStateChanged(int playState) { }
    @Override public void onPlayerStateChanged(int playerState) { }
    @Override public void setProgress(int duration, int position) { }
    @Override public void onLockStateChanged(boolean isLocked) { }
}

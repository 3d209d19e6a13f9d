package app.dispatch;

import com.ixlevex.ttplayer.PlayerActivity;
import com.seldevel.autoclick.dialog.AddPointDialog;
import com.seldevel.autoclick.ui.views.PointView;

import service.rxhandlers.ErrorDispatchListener;

/**
 * mode 0: long press on a PointView opens its delay dialog; 1: PlayerActivity plays its current page.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public DispatchRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            PointView pointView = (PointView) target;
            pointView.longPressed = true;
            Object delay = pointView.getTag();
            new AddPointDialog(pointView.getContext(), "点击前延时（毫秒）", delay == null ? "" : String.valueOf(delay),
                    new ErrorDispatchListener(pointView, 0)).show();
        } else {
            PlayerActivity activity = (PlayerActivity) target;
            activity.playAt(activity.currentIndex);
        }
    }
}

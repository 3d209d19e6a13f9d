/*
 * Text view that acts as a draggable floating point. A drag of more than 10 px moves its floating
 * window, a release with no movement and no long press counts as a click, and a hold of 500 ms
 * runs the long-press task. While passable is set, it rejects all touches. Dragging needs
 * pointListener to be a FloatPointListener, because its layout params and window manager are what
 * get updated.
 */
package com.seldevel.autoclick.ui.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import app.dispatch.DispatchRunnable;
import floatwindow.FloatPointListener;

public class PointView extends AppCompatTextView {

    public float downX;
    public float downY;

    public boolean longPressed;
    public boolean moved;
    public boolean passable;

    public OnPointListener pointListener;
    public Handler handler = new Handler();
    public DispatchRunnable longPressTask = new DispatchRunnable(this, 0);

    public void setOnPointListener(OnPointListener listener) {
        this.pointListener = listener;
    }

    public PointView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false here, before onTouchEvent runs, stops this view from consuming any part
        // of the gesture.
        if (passable) return false;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (passable) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                moved = false;
                longPressed = false;
                // The task is cancelled on the first move past the threshold and on release, so it
                // runs only if the finger stays within 10 px for 500 ms.
                handler.postDelayed(longPressTask, 500);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Example: a move from raw x 100 to 115 shifts params.x by 15 and re-anchors downX
                // at 115, so each update adds only the change since the last one. Moves of 10 px
                // or less from the anchor are ignored.
                if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    moved = true;
                    handler.removeCallbacks(longPressTask);
                    // move the floating window by the finger's offset
                    FloatPointListener listener = (FloatPointListener) pointListener;
                    WindowManager.LayoutParams params = listener.layoutParams;
                    params.x += (int) dx;
                    params.y += (int) dy;
                    listener.floatWindow.windowManager.updateViewLayout(listener.view, params);
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPressTask);
                if (!moved && !longPressed) {
                    performClick();
                }
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setPassable(boolean passable) {
        this.passable = passable;
    }

    public interface OnPointListener {
    }
}

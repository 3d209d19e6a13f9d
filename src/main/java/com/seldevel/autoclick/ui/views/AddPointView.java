/*
 * Full-screen overlay that records one tap point, or a start and end point when drag mode is on,
 * and draws them as numbered red circles joined by a red line. Each touch-up fills the start point
 * first and then the end point, and the listener fires once the points the mode needs are set.
 * Coordinates are raw screen positions, and zero stands for a point that is not set. setDrag
 * clears both points so a new recording can begin.
 */
package com.seldevel.autoclick.ui.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

public class AddPointView extends View {
    public boolean drag;
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public int pointRadius = 20;

    public OnAddPointListener listener;

    public AddPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTextSize(80);
        paint.setStrokeWidth(4);
        paint.setTextAlign(Paint.Align.CENTER);
        String tips = drag ? "点击拖动起点与终点" : "点击屏幕任意位置记录";
        // The tip is centred on half of ScreenUtils.getScreenWidth(), with its baseline at 8/20 of ScreenUtils.getScreenHeight(). For
        // example, 2000 gives a baseline at 800.
        canvas.drawText(tips, ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight() * 8 / 20, paint);


        // Both coordinates must be non-zero for a marker to draw, so a point with x or y of
        // exactly 0 stays invisible.
        if (startX != 0 && startY != 0) {
            drawMarker(canvas, startX, startY, "1", paint);
        }

        if (startX != 0 && startY != 0 && endX != 0 && endY != 0) {
            paint.setColor(Color.RED);

            canvas.drawLine(startX, startY, endX, endY, paint);
        }

        if (endX != 0 && endY != 0) {
            drawMarker(canvas, endX, endY, "2", paint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN is what makes the view receive the matching ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Without drag, the first tap sets the start and notifies at once. With drag, the
            // first tap sets only the start, and the second sets the end and notifies. Later taps
            // change nothing until setDrag clears the points.
            if (startX == 0) {
                startX = (int) event.getRawX();
                startY = (int) event.getRawY();
                postInvalidate();
                if (!drag) {
                    notifyListener();
                }
            } else if (drag && endX == 0) {
                endX = (int) event.getRawX();
                endY = (int) event.getRawY();
                postInvalidate();
                notifyListener();

            }
        }

        return super.onTouchEvent(event);
    }

    public final void notifyListener() {
        if (listener != null) {
            listener.onPointAdded();
        }
    }

    public void setOnAddPointListener(OnAddPointListener listener) {
        this.listener = listener;
    }

    public interface OnAddPointListener {
        void onPointAdded();
    }

    /**
     * Switching mode also clears both points, so the next touch-up starts a fresh recording
     * instead of mixing modes.
     */
    public void setDrag(boolean drag) {
        this.drag = drag;
        startX = 0;
        startY = 0;
        endX = 0;
        endY = 0;
        postInvalidate();
    }

    public final void drawMarker(Canvas canvas, int x, int y, String text, Paint paint) {
        boolean isPortrait = Utils.getApp().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;

        // in portrait the raw coordinates include the status bar, so shift up by its height
        int statusBarHeight = 0;
        // In landscape the shift stays 0. For example, a tap at raw y 500 with a 60 px status bar
        // draws its circle at y 440 and its label baseline at 450.
        if (isPortrait) {
            Resources resources = Resources.getSystem();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }

        paint.setColor(Color.RED);
        canvas.drawCircle(x, y - statusBarHeight, pointRadius, paint);

        paint.setColor(Color.WHITE);
        // This changes the caller's Paint, so anything drawn after a marker keeps white text at
        // size 30.
        paint.setTextSize(30);
        canvas.drawText(text, x, y + 10 - statusBarHeight, paint);
    }
}

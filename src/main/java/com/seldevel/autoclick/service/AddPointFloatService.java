package com.seldevel.autoclick.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.seldevel.autoclick.R;
import com.seldevel.autoclick.bean.MyScript;
import com.seldevel.autoclick.bean.TouchPoint;
import com.seldevel.autoclick.bean.rxbus.StartScript;
import com.seldevel.autoclick.bean.rxbus.StopScript;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherA;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherB;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherD;
import com.seldevel.autoclick.ui.views.AddPointView;
import com.seldevel.autoclick.ui.views.PointView;
import com.solrimex.base.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.script.WindowLayouts;
import floatwindow.FloatPointListener;
import io.reactivex.disposables.Disposable;

/**
 * Recording overlay: a panel to record taps and drags as draggable points, undo, save and close.
 * Started with extra "script" it shows that script's points and runs it until stopped.
 */
public class AddPointFloatService extends Service {

    public WindowManager windowManager;
    public View floatView;
    public ArrayList<View> pointViews = new ArrayList<>();
    public boolean blocked;
    private final HashMap<View, TouchPoint> points = new HashMap<>();
    private AddPointView addPointView;
    private Disposable stopDisposable;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        floatView = LayoutInflater.from(this).inflate(R.layout.float_add_point, null);
        WindowManager.LayoutParams params = WindowLayouts.createLayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        windowManager.addView(floatView, params);
        floatView.findViewById(R.id.m_point).setOnClickListener(v -> startRecording(false));
        floatView.findViewById(R.id.m_edit).setOnClickListener(v -> startRecording(true));
        RxView.clicks(floatView.findViewById(R.id.m_close)).subscribe(new DialogAcceptDispatcherA(this, 1));
        RxView.clicks(floatView.findViewById(R.id.m_del)).subscribe(new DialogAcceptDispatcherB(this, 1));
        RxView.clicks(floatView.findViewById(R.id.m_save)).subscribe(new DialogAcceptDispatcherD(this, 1));
        stopDisposable = RxBus.getDefault().toObservable(StopScript.class).subscribe(event -> setBlocked(false));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyScript script = intent == null ? null : (MyScript) intent.getSerializableExtra("script");
        if (script != null && !blocked) {
            for (View view : pointViews) {
                removeView(view);
            }
            pointViews.clear();
            points.clear();
            for (TouchPoint point : script.points) {
                addPoint(point);
            }
            setBlocked(true);
            RxBus.getDefault().post(new StartScript(script));
        }
        return START_NOT_STICKY;
    }

    private void startRecording(boolean drag) {
        if (blocked) {
            onBlockedClick();
            return;
        }
        removeView(addPointView);
        addPointView = new AddPointView(this, null);
        addPointView.setBackgroundColor(0x66000000);
        addPointView.setDrag(drag);
        addPointView.setOnAddPointListener(() -> {
            TouchPoint point = new TouchPoint(String.valueOf(pointViews.size() + 1), addPointView.startX,
                    addPointView.startY, 100);
            point.toX = addPointView.endX;
            point.toY = addPointView.endY;
            removeView(addPointView);
            addPoint(point);
        });
        windowManager.addView(addPointView, WindowLayouts.createLayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT));
    }

    private void addPoint(TouchPoint point) {
        PointView pointView = (PointView) LayoutInflater.from(this).inflate(R.layout.window_touch_point, null);
        pointView.setText(point.isDrag() ? point.name + "↗" : point.name);
        pointView.setTag(point.delay);
        int size = SizeUtils.dp2px(40);
        WindowManager.LayoutParams params = WindowLayouts.createLayoutParams(size, size);
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = point.x - size / 2;
        params.y = point.y - size / 2;
        pointView.setOnPointListener(new FloatPointListener(this, pointView, params));
        pointView.setPassable(blocked);
        windowManager.addView(pointView, params);
        pointViews.add(pointView);
        points.put(pointView, point);
    }

    /** The points in recording order, at their views' current places and delays. */
    public List<TouchPoint> getPoints() {
        List<TouchPoint> list = new ArrayList<>();
        for (View view : pointViews) {
            TouchPoint point = points.get(view);
            WindowManager.LayoutParams params = ((FloatPointListener) ((PointView) view).pointListener).layoutParams;
            int dx = params.x + params.width / 2 - point.x;
            int dy = params.y + params.height / 2 - point.y;
            point.x += dx;
            point.y += dy;
            if (point.isDrag()) {
                point.toX += dx;
                point.toY += dy;
            }
            point.delay = (Integer) view.getTag();
            list.add(point);
        }
        return list;
    }

    public void onBlockedClick() {
        ToastUtils.showShort("脚本运行中，已停止");
        RxBus.getDefault().post(new StopScript());
    }

    private void setBlocked(boolean blocked) {
        this.blocked = blocked;
        for (View view : pointViews) {
            ((PointView) view).setPassable(blocked);
        }
    }

    public void removeView(View view) {
        if (view != null && view.isAttachedToWindow()) {
            windowManager.removeView(view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDisposable.dispose();
        removeView(addPointView);
        for (View view : pointViews) {
            removeView(view);
        }
        removeView(floatView);
    }
}

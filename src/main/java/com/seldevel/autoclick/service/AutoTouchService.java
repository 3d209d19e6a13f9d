package com.seldevel.autoclick.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;

import com.seldevel.autoclick.bean.MyScript;
import com.seldevel.autoclick.bean.TouchPoint;
import com.seldevel.autoclick.bean.rxbus.StartScript;
import com.seldevel.autoclick.bean.rxbus.StopScript;
import com.seldevel.autoclick.reveiver.StopScriptReceiverObserver;
import com.seldevel.autoclick.utils.ScriptSpUtils;
import com.solrimex.base.rxbus.RxBus;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Runs a started script: each point's tap or drag after its delay, for the script's rounds. A stop
 * event, a volume key or screen off ends the run.
 */
public class AutoTouchService extends AccessibilityService {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CompositeDisposable disposables = new CompositeDisposable();
    private StopScriptReceiverObserver stopObserver;
    private MyScript script;
    private int round;
    private int index;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        disposables.add(RxBus.getDefault().toObservable(StartScript.class).subscribe(event -> start(event.script)));
        disposables.add(RxBus.getDefault().toObservable(StopScript.class).subscribe(event -> stop()));
    }

    private void start(MyScript myScript) {
        stop();
        if (myScript.points == null || myScript.points.isEmpty()) {
            return;
        }
        script = myScript;
        round = 0;
        index = 0;
        script.lastTimes = System.currentTimeMillis();
        ScriptSpUtils.update(script);
        stopObserver = new StopScriptReceiverObserver(this);
        stopObserver.setChangeListener(() -> RxBus.getDefault().post(new StopScript()));
        stopObserver.registerReceiver();
        scheduleNext();
    }

    private void scheduleNext() {
        if (index >= script.points.size()) {
            index = 0;
            round++;
        }
        if (round >= Math.max(1, script.times)) {
            RxBus.getDefault().post(new StopScript());
            return;
        }
        TouchPoint point = script.points.get(index++);
        handler.postDelayed(() -> perform(point), point.delay);
    }

    private void perform(TouchPoint point) {
        Path path = new Path();
        path.moveTo(point.x, point.y);
        long duration = 50;
        if (point.isDrag()) {
            path.lineTo(point.toX, point.toY);
            duration = 500;
        }
        GestureDescription gesture = new GestureDescription.Builder()
                .addStroke(new GestureDescription.StrokeDescription(path, 0, duration)).build();
        dispatchGesture(gesture, null, null);
        handler.postDelayed(this::scheduleNext, duration);
    }

    private void stop() {
        handler.removeCallbacksAndMessages(null);
        script = null;
        if (stopObserver != null) {
            stopObserver.unregisterReceiver();
            stopObserver = null;
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        stop();
        disposables.clear();
        super.onDestroy();
    }
}

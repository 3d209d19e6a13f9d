package com.jalvitra.fy168.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvitra.fy168.R;
import com.jalvitra.fy168.views.FloatMenuDialog;
import com.seldevel.autoclick.bean.MyScript;
import com.seldevel.autoclick.service.AutoTouchService;
import com.seldevel.autoclick.utils.ScriptSpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FloatServiceTest {

    @Test
    public void menuListsSavedScriptAndCloseStopsService() {
        MyScript script = new MyScript();
        script.name = "每日签到";
        script.points = new ArrayList<>();
        ScriptSpUtils.add(script);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(RuntimeEnvironment.getApplication(), AutoTouchService.class);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setServices(Collections.singletonList(running));

        FloatService service = Robolectric.setupService(FloatService.class);
        View button = ReflectionHelpers.getField(service, "mFloatingView");
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();

        FloatMenuDialog menu = (FloatMenuDialog) ShadowDialog.getLatestDialog();
        assertEquals("每日签到", menu.items.get(menu.items.size() - 1).name);
        RecyclerView grid = menu.findViewById(R.id.m_grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}

package com.seldevel.autoclick.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldevel.autoclick.bean.MyScript;
import com.seldevel.autoclick.bean.TouchPoint;
import com.seldevel.autoclick.bean.rxbus.StartScript;
import com.seldevel.autoclick.utils.ScriptSpUtils;
import com.solrimex.base.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AutoTouchServiceTest {

    @Test
    public void startedScriptDispatchesEachPointForEachRound() {
        ScriptSpUtils.save(null); // SPUtils keeps its instances across tests
        AutoTouchService service = Robolectric.setupService(AutoTouchService.class);
        service.onServiceConnected();
        MyScript script = new MyScript();
        script.name = "两点";
        script.times = 2;
        script.points = new ArrayList<>();
        script.points.add(new TouchPoint("1", 100, 200, 300));
        TouchPoint drag = new TouchPoint("2", 100, 900, 500);
        drag.toY = 300;
        script.points.add(drag);
        ScriptSpUtils.add(script);

        RxBus.getDefault().post(new StartScript(ScriptSpUtils.getAll().get(0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(4, shadowOf(service).getGesturesDispatched().size());
        assertEquals(1, ScriptSpUtils.getAll().size());
    }
}

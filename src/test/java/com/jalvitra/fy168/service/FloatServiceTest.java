package com.jalvitra.fy168.service;

import static com.jalvitra.fy168.Screens.assertOnScreen;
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
import com.seldevel.wanxianggm.ui.sender.SenderActivity;
import com.seldevel.wanxianggm.ui.sender.SenderDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import top.solrimex.library.request.bean.Brasaria;

@RunWith(RobolectricTestRunner.class)
public class FloatServiceTest {

    private static void tap(View button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutTheClickerTheButtonOpensQuickSendWhoseKeypadFiltersByCode() {
        SenderActivity.allBrasaria = new ArrayList<>(Arrays.asList(new Brasaria("2001", "仙玉"), new Brasaria("2002", "灵石")));
        FloatService service = Robolectric.setupService(FloatService.class);
        tap(ReflectionHelpers.getField(service, "mFloatingView"));

        SenderDialog dialog = (SenderDialog) ShadowDialog.getLatestDialog();
        RecyclerView keypad = dialog.findViewById(R.id.m_keyboard);
        assertOnScreen(dialog.findViewById(R.id.m_word));
        assertOnScreen(keypad.findViewHolderForAdapterPosition(11).itemView);
        dialog.findViewById(R.id.m_word).performClick();
        for (int key : new int[]{1, 11, 11, 1}) {
            keypad.findViewHolderForAdapterPosition(key).itemView.performClick();
        }
        assertEquals(1, dialog.shown.size());
        assertEquals("灵石", dialog.shown.get(0).name);
    }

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
        tap(ReflectionHelpers.getField(service, "mFloatingView"));

        FloatMenuDialog menu = (FloatMenuDialog) ShadowDialog.getLatestDialog();
        assertEquals("每日签到", menu.items.get(menu.items.size() - 1).name);
        RecyclerView grid = menu.findViewById(R.id.m_grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}

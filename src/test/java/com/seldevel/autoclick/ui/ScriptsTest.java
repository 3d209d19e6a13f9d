package com.seldevel.autoclick.ui;

import static com.jalvitra.fy168.Screens.assertOnScreen;
import static com.jalvitra.fy168.Screens.await;
import static com.jalvitra.fy168.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.seldevel.autoclick.R;
import com.seldevel.autoclick.bean.MyScript;
import com.seldevel.autoclick.dialog.AddNameDialog;
import com.seldevel.autoclick.service.AddPointFloatService;
import com.seldevel.autoclick.ui.views.AddPointView;

import com.seldevel.autoclick.utils.ScriptSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class ScriptsTest {

    @Before
    public void clearScripts() {
        ScriptSpUtils.save(null); // SPUtils keeps its instances across tests
    }

    private EditScriptActivity saveScript(String name) {
        EditScriptActivity edit = Robolectric.setupActivity(EditScriptActivity.class);
        edit.binding.name.setText(name);
        edit.binding.times.setText("3");
        edit.binding.save.performClick();
        return edit;
    }

    @Test
    public void savedScriptIsListedAndDuplicateNameRefused() {
        assertTrue(saveScript("每日签到").isFinishing());
        ScriptsActivity scripts = Robolectric.setupActivity(ScriptsActivity.class);
        assertOnScreen(scripts.binding.start);
        assertOnScreen(scripts.binding.add);
        assertOnScreen(scripts.binding.download);
        assertEquals(1, scripts.binding.list.getAdapter().getItemCount());
        assertEquals(3, scripts.scripts.get(0).times);

        assertFalse(saveScript("每日签到").isFinishing());
        assertEquals(1, ScriptSpUtils.getSize());
    }

    @Test
    public void storeListsServerScripts() throws Exception {
        StandIns.start();
        ScriptStoreActivity store = Robolectric.setupActivity(ScriptStoreActivity.class);
        await(() -> !store.scripts.isEmpty());
        assertEquals(2, store.binding.list.getAdapter().getItemCount());
        // the paid row's 下载 opens its detail, whose 下载 is refused
        store.binding.list.measure(0, 0);
        store.binding.list.layout(0, 0, 1080, 1920);
        store.binding.list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.m_download).performClick();
        ScriptStoreActivity.DownloadDialog dialog = (ScriptStoreActivity.DownloadDialog) ShadowDialog.getLatestDialog();
        View download = dialog.findViewById(R.id.m_download);
        await(() -> download.getVisibility() == View.VISIBLE);
        assertOnScreen(dialog.findViewById(R.id.m_empty));
        assertOnScreen(download);
        download.performClick();
        assertEquals("该脚本为付费脚本，暂不能下载", toast());
        assertEquals(0, ScriptSpUtils.getSize());
    }

    private static void tap(AddPointFloatService service, int x, int y) {
        service.floatView.findViewById(R.id.m_point).performClick();
        AddPointView view = ReflectionHelpers.getField(service, "addPointView");
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordedPointsAreUndoneAndSavedAsAScript() {
        ShadowSettings.setCanDrawOverlays(true);
        EditScriptActivity edit = Robolectric.setupActivity(EditScriptActivity.class);
        edit.binding.addPoint.performClick();
        Intent started = shadowOf(edit).getNextStartedService();
        AddPointFloatService service = Robolectric.buildService(AddPointFloatService.class, started).create().startCommand(0, 1).get();

        tap(service, 300, 400);
        tap(service, 500, 600);
        assertEquals(2, service.pointViews.size());
        View last = service.pointViews.get(1);
        service.floatView.findViewById(R.id.m_del).performClick();
        assertEquals(1, service.pointViews.size());
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        assertFalse(windows.getViews().contains(last));

        service.floatView.findViewById(R.id.m_save).performClick();
        AddNameDialog dialog = (AddNameDialog) ShadowDialog.getLatestDialog();
        assertOnScreen(dialog.findViewById(R.id.m_name));
        assertOnScreen(dialog.findViewById(R.id.m_ok));
        ((EditText) dialog.findViewById(R.id.m_name)).setText("两次点击");
        dialog.findViewById(R.id.m_ok).performClick();
        MyScript saved = ScriptSpUtils.getAll().get(0);
        assertEquals("两次点击", saved.name);
        assertEquals(1, saved.points.size());
        assertEquals(300, saved.points.get(0).x);
        assertEquals(400, saved.points.get(0).y);
    }
}

package com.seldevel.autoclick.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldevel.autoclick.utils.ScriptSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(1, scripts.binding.list.getAdapter().getItemCount());
        assertEquals(3, scripts.scripts.get(0).times);

        assertFalse(saveScript("每日签到").isFinishing());
        assertEquals(1, ScriptSpUtils.getSize());
    }

    @Test
    public void storeListsServerScripts() throws Exception {
        StandIns.start();
        ScriptStoreActivity store = Robolectric.setupActivity(ScriptStoreActivity.class);
        for (int i = 0; i < 100 && store.scripts.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, store.binding.list.getAdapter().getItemCount());
        store.download(store.scripts.get(1));
        assertEquals(0, ScriptSpUtils.getSize());
    }
}

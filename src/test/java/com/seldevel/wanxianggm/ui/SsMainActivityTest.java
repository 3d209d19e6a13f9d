package com.seldevel.wanxianggm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvitra.fy168.MyApplication;
import com.jalvitra.fy168.utils.router.MenuRouter;
import com.seldevel.wanxianggm.ui.sender.SenderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.config.ConfigHolder;
import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.request.bean.AppMenu;
import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.site.SiteInfoManager;

@RunWith(RobolectricTestRunner.class)
public class SsMainActivityTest {

    @Before
    public void setUp() {
        MyApplication.getInstance().ssGames = null;
        ChannelManager.getManager().config = null;
        SiteInfoManager.getInstance().sites = null;
        ChannelManager.getManager().requestConfig(true).blockingFirst();
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void theMenuEntryListsTheGamesAndARowOpensTheSender() {
        Application app = RuntimeEnvironment.getApplication();
        AppMenu menu = new AppMenu();
        menu.router = 1003;
        MenuRouter.router(app, menu);
        Intent next = shadowOf(app).getNextStartedActivity();
        SsMainActivity activity = Robolectric.buildActivity(SsMainActivity.class, next).setup().get();
        waitFor(() -> activity.shown.size() == 4);
        assertEquals("addTip", activity.shown.get(3));
        RecyclerView grid = activity.binding.mGrid;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(1).performClick();
        assertEquals(SenderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(102, ConfigHolder.getInstance().ssGame.id);
    }

    @Test
    public void searchKeepsTheMatchingGames() {
        SsMainActivity activity = Robolectric.buildActivity(SsMainActivity.class).setup().get();
        waitFor(() -> activity.shown.size() == 4);
        activity.binding.mSearch.setText(((SsGame) activity.shown.get(2)).name);
        assertEquals(2, activity.shown.size());
    }
}

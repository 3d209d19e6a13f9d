package com.seldevel.wanxianggm.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.jalrarix.arequest.ARequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cache.SessionCache;
import standin.StandIns;
import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.KtParam;
import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.site.SiteInfoManager;

@RunWith(RobolectricTestRunner.class)
public class KtActivityTest {

    @Test
    public void ktSendsTheUidToTheSite() {
        SessionCache.clear();
        ChannelManager.getManager().config = null;
        SiteInfoManager.getInstance().sites = null;
        ChannelManager.getManager().requestConfig(true).blockingFirst();
        KtParam kt = ARequest.create(FyRequestService.class).getParamByGameId(101).blockingFirst().data.kt;
        SsGame game = new SsGame("烈焰传奇", "55", 12);
        game.id = 101;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KtActivity.start(from, kt, game);
        Intent next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        KtActivity activity = Robolectric.buildActivity(KtActivity.class, next).setup().get();
        activity.binding.mUid.setText("10001");
        activity.binding.mKt.performClick();
        SsMainActivityTest.waitFor(() -> StandIns.site().kt.size() == 1);
        assertEquals("10001", StandIns.site().kt.get(0).get("uid"));
        assertEquals("55", StandIns.site().kt.get(0).get("gid"));
    }
}

package com.seldevel.wanxianggm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jalrarix.arequest.ARequest;
import com.seldevel.wanxianggm.ui.sender.SenderActivity;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.config.ConfigHolder;
import cache.SessionCache;
import standin.StandIns;
import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.site.SiteInfoManager;

@RunWith(RobolectricTestRunner.class)
public class SsWebActivityTest {

    @Test
    public void backPageReturnsTheUidReadFromThePage() throws Exception {
        StandIns.start();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ARequest.init(app, System.getProperty("fy168.api_base_url"), null);
        SessionCache.clear();
        ChannelManager.getManager().config = null;
        SiteInfoManager.getInstance().sites = null;
        ChannelManager.getManager().requestConfig(true).blockingFirst();
        SsGame game = new SsGame("烈焰传奇", "55", 12);
        game.id = 101;
        game.shortName = "lycq55";
        game.uidTip = "角色ID";
        ConfigHolder.getInstance().ssGame = game;
        SenderActivity sender = Robolectric.buildActivity(SenderActivity.class).setup().get();
        long end = System.currentTimeMillis() + 15000;
        while (sender.requestParam == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        sender.binding.btnBackstage.performClick();
        ShadowActivity.IntentForResult started = shadowOf(sender).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        SsWebActivity web = Robolectric.buildActivity(SsWebActivity.class, started.intent).setup().get();
        WebView view = web.agentWeb.getWebCreator().getWebView();
        String url = shadowOf(view).getLastLoadedUrl();

        // Robolectric runs no JS: the page (after the user's login there) is read as the script would
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        String sid = Jsoup.connect(StandIns.site().base(12) + "/user/logn.php").data("user", "test01", "pass", "pass01")
                .method(Connection.Method.POST).ignoreContentType(true).execute().cookie("PHPSESSID");
        String frame = Jsoup.connect(url).cookie("PHPSESSID", sid).get().selectFirst("iframe").absUrl("src");
        Element last = Jsoup.connect(frame).get().select("#" + web.uidEle + " option").last();
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue(new Gson().toJson(new String[]{last.val(), last.text()}));

        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        assertEquals("10001", ((LocalData) shadowOf(web).getResultIntent().getSerializableExtra("web_info1")).uid);
    }
}

package app.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalrarix.arequest.ARequest;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cache.SessionCache;
import standin.StandIns;
import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.site.SiteInfoManager;

@RunWith(RobolectricTestRunner.class)
public class SiteHandlerTest {

    @Before
    public void setUp() {
        StandIns.start();
        ARequest.init(RuntimeEnvironment.getApplication(), System.getProperty("fy168.api_base_url"), null);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        SessionCache.clear();
        ChannelManager.getManager().config = null;
        SiteInfoManager.getInstance().sites = null;
        ChannelManager.getManager().requestConfig(true).blockingFirst();
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void everyListedSiteLogsInAndReadsTheUid() {
        for (SiteInfo site : SiteInfoManager.getInstance().getSites()) {
            SiteService handler = SiteHandlerRegistry.getHandlerByChannel(site.channel);
            LocalData data = handler.fetchLocalData(new SsGame("g", "55", site.channel), "uid").blockingFirst();
            assertEquals("site " + site.channel, "10001", data.uid);
        }
    }

    @Test
    public void aWrongPasswordFailsTheLogin() {
        SiteInfoManager.getInstance().getSite(12).pwd = "wrong";
        try {
            SiteHandlerRegistry.getHandlerByChannel(12).fetchLocalData(new SsGame("g", "55", 12), "uid").blockingFirst();
            fail("uid read without a login");
        } catch (IllegalArgumentException e) {
            assertEquals("登录失败！", e.getMessage());
        }
    }

    @Test
    public void theChannelConfigIsAskedForWithThePasswordOutOfTheUrl() {
        assertEquals("pass01", SiteInfoManager.getInstance().getSingleSiteInfo().pwd);
        ChannelManager.getManager().requestConfig(true).blockingFirst();
        assertTrue(StandIns.api().calls.contains("POST channel/config"));
        assertFalse(StandIns.api().calls.toString().contains("password="));
    }

    @Test
    public void theRegistryFindsTheHandlerOfAPageUrl() {
        String page = StandIns.site().base(12) + "/game/gback.html?game_id=55";
        assertSame(SiteTwelve.class, SiteHandlerRegistry.getHandlerByUrl(page).getClass());
        assertNull(SiteHandlerRegistry.getHandlerByUrl("http://other.invalid/game/gback.html"));
        assertTrue(SiteHandlerRegistry.getHandlerByChannel(23) instanceof SiteHandlerChannel23);
    }
}

package com.jalvitra.fy168;

import static com.jalvitra.fy168.Screens.toast;
import static com.jalvitra.fy168.Screens.await;
import static com.jalvitra.fy168.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jalvitra.fy168.ui.home.MainActivity;
import com.jalvitra.fy168.ui.home.MainFragment;
import com.jalvitra.fy168.utils.router.MenuRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import app.base.IdRes;
import standin.StandIns;
import top.solrimex.library.request.bean.AppMenu;
import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.site.SiteInfoManager;

/** The app's own screens, each opened from the entry a user taps (menu routes through MenuRouter). */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    private static <T extends Activity> T started(Class<T> screen) {
        Intent intent;
        do {
            intent = nextStarted();
        } while (intent != null && (intent.getComponent() == null || !screen.getName().equals(intent.getComponent().getClassName())));
        assertNotNull(intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The configured menu entry with this router code, tapped through MenuRouter. */
    private static <T extends Activity> T fromMenu(int router, Class<T> screen) {
        JsonElement entry = StreamSupport.stream(StandIns.api().get("menus").getAsJsonArray().spliterator(), false)
                .filter(m -> m.getAsJsonObject().get("router").getAsInt() == router).findFirst().get();
        MenuRouter.router(Robolectric.buildActivity(Activity.class).setup().get(), new Gson().fromJson(entry, AppMenu.class));
        ShadowLooper.idleMainLooper();
        return started(screen);
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private static List<String> names(List<GamePhotoResp.Photo> photos) {
        return photos.stream().map(p -> p.gameName).collect(Collectors.toList());
    }

    @Before
    public void sites() {
        SiteInfoManager.getInstance().sites = new Gson().fromJson(StandIns.api().get("sites"), new TypeToken<List<SiteInfo>>() {
        }.getType());
    }

    @Test
    public void gamePhotosFilterByTypeAndWord() throws Exception {
        GamePhotosActivity a = fromMenu(1015, GamePhotosActivity.class);
        await(() -> a.temp.size() == 2);
        assertEquals(View.GONE, a.binding.mEmpty.getVisibility());
        assertEquals(2, a.binding.mTab.getTabCount());
        a.binding.mTab.getTabAt(1).select();
        assertEquals(List.of("仙侠奇缘"), names(a.temp));
        a.binding.mTab.getTabAt(0).select();
        a.binding.mWord.setText("烈焰 ");
        assertEquals(List.of("烈焰传奇"), names(a.temp));
        assertEquals(1, a.binding.mList.getAdapter().getItemCount());
    }

    @Test
    public void gamePhotosTypeWithoutPhotosShowsTheEmptyView() throws Exception {
        GamePhotosActivity a = fromMenu(1015, GamePhotosActivity.class);
        await(() -> a.temp.size() == 2);
        // the server lists 壁纸 before it has a photo of that type
        a.gamePhoto.photos.removeIf(p -> "壁纸".equals(p.type));
        a.binding.mTab.getTabAt(1).select();
        assertEquals(0, a.binding.mList.getAdapter().getItemCount());
        Screens.assertOnScreen(a.binding.mEmpty);
    }

    @Test
    public void videoRowOpensTheAppWhenInstalledElseTheWebPage() throws Exception {
        VideosCourseActivity a = fromMenu(1012, VideosCourseActivity.class);
        RecyclerView list = a.binding.mList;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, a.binding.mEmpty.getVisibility());
        layout(list);
        assertEquals("发送道具教程", ((TextView) list.getChildAt(0).findViewById(R.id.m_title)).getText().toString());

        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.douyin.com/video/7000000000000000001", web.getStringExtra("url"));

        ComponentName app = new ComponentName("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.Main");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(app, launcher);
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("snssdk1128://aweme/detail/7000000000000000002", nextStarted().getDataString());
        assertNull(nextStarted());
    }

    @Test
    public void unbindingListsPagesAndDeletesTheSitesBindings() throws Exception {
        UnBindingActivity a = fromMenu(1014, UnBindingActivity.class);
        a.picker.listener.onSelected(SiteInfoManager.getInstance().getSite(12));
        await(() -> a.adapter.getItemCount() == 2); // the row and the load-more footer
        assertEquals("站点12", a.binding.mSite.getText().toString());
        RecyclerView list = a.binding.mList;
        layout(list);
        assertEquals("烈焰传奇", ((TextView) list.getChildAt(0).findViewById(R.id.m_name)).getText().toString());
        // the footer asks for page 2, which is empty and ends paging
        await(() -> {
            layout(list);
            return a.page == 2 && "已经到底啦".equals(((TextView) list.getChildAt(1).findViewById(IdRes.load_more_text)).getText().toString());
        });

        list.getChildAt(0).findViewById(R.id.m_delete).performClick();
        await(() -> "操作成功".equals(toast()));
        assertEquals(1, a.adapter.getItemCount());
        assertFalse(StandIns.api().get("bindings").toString().contains("\"id\":\"1\""));
    }

    @Test
    public void webPageLoadsAndIsKeptInTheViewHistory() throws Exception {
        WebActivity a = fromMenu(1001, WebActivity.class);
        String url = StandIns.api().get("menus").getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
        WebView web = a.mAgentWeb.getWebCreator().getWebView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView renders nothing; the page's finish is reported as the engine would
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertTrue(SPUtils.getInstance().getString("view_history").contains(url));

        // a user page hands its source to the page object the app registers
        assertNotNull(shadowOf(web).getJavascriptInterface("local_obj"));
        shadowOf(web).getWebViewClient().onPageFinished(web, url + "/user/");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:window.local_obj.showSource("));
    }

    @Test
    public void homeSearchListsTheServersGamesUnderTheirSite() throws Exception {
        MainFragment home = (MainFragment) Robolectric.buildActivity(MainActivity.class).setup().get().fragments.get(0);
        home.binding.mSearch.setText("传奇");
        home.binding.mSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity a = started(SearchActivity.class);
        await(() -> !a.games.isEmpty());
        assertEquals(List.of(201), a.games.stream().map(g -> g.id).collect(Collectors.toList()));
        assertEquals("站点12", a.items.get(0));

        // the found game's picture is fetched last
        await(() -> StandIns.api().calls.contains("GET img/p201a.png"));
        int calls = StandIns.api().calls.size();
        a.binding.mWord.setText(" ");
        a.binding.mSearch.performClick();
        assertEquals("请输入关键字", toast());
        assertEquals(calls, StandIns.api().calls.size());
    }

    @Test
    public void registrationRefusesAnEmptyFieldThenReachesTheServer() throws Exception {
        RegistActivity a = fromMenu(1006, RegistActivity.class);
        assertEquals("", a.binding.mError.getText().toString());
        a.binding.mAccount.setText("newuser");
        a.binding.mRegst.performClick();
        assertEquals("请输入账号和密码", a.binding.mError.getText().toString());
        assertNull(StandIns.api().get("registrations"));

        Thread.sleep(2100); // the button takes one tap per 2 s
        a.binding.mPwd.setText("pw123");
        a.binding.mRegst.performClick();
        await(() -> "newuser".equals(SiteInfoManager.getInstance().getSite(12).account));
        assertTrue(StandIns.api().get("registrations").toString().contains("newuser"));
    }
}

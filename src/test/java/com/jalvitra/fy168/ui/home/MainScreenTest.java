package com.jalvitra.fy168.ui.home;

import static com.jalvitra.fy168.Screens.await;
import static com.jalvitra.fy168.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.jalvitra.fy168.DownloadListActivity;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.SplashActivity;
import com.seldevel.autoclick.ui.ScriptsActivity;
import com.seldevel.wanxianggm.ui.user.SiteInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.StandIns;

import top.solrimex.library.request.bean.Game;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MainFragment home(MainActivity activity) throws InterruptedException {
        MainFragment home = (MainFragment) activity.fragments.get(0);
        await(() -> home.showGames != null && !home.showGames.isEmpty());
        return home;
    }

    @Test
    public void launcherLeadsToHomeGameList() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());

        MainFragment home = home(Robolectric.buildActivity(MainActivity.class, started[0]).setup().get());
        assertTrue(home.showGames.stream().anyMatch(g -> ((Game) g).id == 201));
        assertTrue(home.isVisible());

        // the site tag is outlined in its colour on a light fill, so its name can be read
        RecyclerView list = home.binding.mGameList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView site = list.findViewById(R.id.m_site_name);
        assertEquals("站点12", site.getText().toString());
        assertNotEquals(site.getCurrentTextColor(), ((GradientDrawable) site.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void tabsShowTheirServerData() throws Exception {
        MainActivity activity = main();
        activity.binding.mPhotos.performClick();
        PhotoFragment photos = (PhotoFragment) activity.fragments.get(1);
        await(() -> photos.temp != null && !photos.temp.isEmpty());
        assertEquals("烈焰传奇", photos.temp.get(0).gameName);
        assertTrue(photos.isVisible() && ((MainFragment) activity.fragments.get(0)).isHidden());

        activity.binding.mVideo.performClick();
        VideoFragment video = (VideoFragment) activity.fragments.get(2);
        await(() -> video.games != null && !video.games.isEmpty());

        activity.binding.mMore.performClick();
        ShadowLooper.idleMainLooper();
        MoreFragment more = (MoreFragment) activity.fragments.get(3);
        RecyclerView grid = more.binding.mCategoryGrid;
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        assertTrue(more.isVisible() && photos.isHidden());
    }

    @Test
    public void aLongPressedGameLeadsItsList() throws Exception {
        SPUtils.getInstance().remove("top_game");
        // the 传奇 tab holds a second game
        StandIns.api().get("games").getAsJsonArray().get(2).getAsJsonObject().addProperty("cateName", "传奇");
        MainFragment home = home(main());
        RecyclerView list = home.binding.mGameList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        Game second = (Game) home.showGames.get(1);
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.m_name);
        assertEquals("[置顶]" + second.name, first.getText().toString());
    }

    @Test
    public void homeMenuEntryOpensScripts() throws Exception {
        MainFragment home = home(main());
        RecyclerView grid = home.binding.mCategoryGrid;
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2);
        nextStarted();
        // home menus: 使用帮助, 加入Q群, 脚本 (router 1004 → /script/scripts) ...
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(ScriptsActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** The dialog whose left button reads left. */
    private static Dialog dialog(String left) {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> left.equals(((TextView) d.findViewById(com.solrimex.base.R.id.m_left)).getText().toString()))
                .findFirst().get();
    }

    private static String nextScreen() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void homeDialogsAndButtonsOpenTheirScreens() throws Exception {
        SPUtils.getInstance().clear(); // SPUtils keeps its instances across tests
        MainFragment home = home(main());
        nextStarted();
        // first open: 我有账号 opens the site list, the notice's 去看看 its page
        dialog("我有账号").findViewById(com.solrimex.base.R.id.m_left).performClick();
        assertEquals(SiteInfoActivity.class.getName(), nextScreen());
        dialog("我知道了").findViewById(com.solrimex.base.R.id.m_right).performClick();
        Intent notice = nextStarted();
        assertTrue(notice.getStringExtra("url").endsWith("files/notice.html"));

        home.binding.mDownloadList.performClick();
        assertEquals(DownloadListActivity.class.getName(), nextScreen());

        RecyclerView grid = home.binding.mGrid;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        assertEquals(home.siteInfos.get(0).link, nextStarted().getStringExtra("url"));
    }

    @Test
    public void emptySearchShowsToastOnly() throws Exception {
        MainFragment home = home(main());
        nextStarted();
        home.binding.mSearch.setText("");
        home.binding.mSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入关键字", toast.getText().toString());
        assertNull(nextStarted());
    }
}

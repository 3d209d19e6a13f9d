package com.seldevel.wanxianggm.ui;

import static com.jalvitra.fy168.Screens.assertOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.jalvitra.fy168.MyApplication;
import com.jalvitra.fy168.ui.home.MainActivity;
import com.jalvitra.fy168.ui.home.PhotoFragment;
import com.jalvitra.fy168.utils.router.MenuRouter;
import com.seldevel.wanxianggm.ui.sender.SenderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.config.ConfigHolder;
import standin.StandIns;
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

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aStrategyGameOpensItsQaWhereAQuestionIsPostedAndAnEmptyOneRefused() {
        SsMainActivity ss = Robolectric.buildActivity(SsMainActivity.class).setup().get();
        waitFor(() -> ss.shown.size() == 4);
        layout(ss.binding.mGrid);
        ss.binding.mGrid.getChildAt(0).performClick();
        Intent next = shadowOf(ss).getNextStartedActivity();
        assertEquals(QaActivity.class.getName(), next.getComponent().getClassName());
        QaActivity qa = Robolectric.buildActivity(QaActivity.class, next).setup().get();
        waitFor(() -> qa.data.size() == 1);
        assertEquals("道具多久到账？", qa.data.get(0).question.content);
        assertEquals("一般一分钟内到邮箱。", qa.data.get(0).answer.get(0).content);
        ShadowLooper.idleMainLooper();
        assertEquals(1, qa.binding.list.getChildCount());
        TextView answer = qa.binding.list.getChildAt(0).findViewById(com.seldevel.wanxianggm.R.id.m_content);
        assertOnScreen(answer);
        assertEquals("一般一分钟内到邮箱。", answer.getText().toString());

        View ask = qa.binding.mainNavigator.getRoot().findViewById(com.solrimex.base.R.id.m_right1_layout);
        ask.performClick();
        ((QaActivity.QaTipDialog) ShadowDialog.getLatestDialog()).getBinding().right.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入您的问题", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        JsonArray store = StandIns.api().get("qa").getAsJsonArray();
        assertEquals(2, store.size());

        ask.performClick();
        QaActivity.QaTipDialog dialog = (QaActivity.QaTipDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().content.setText("可以离线挂机吗？");
        dialog.getBinding().right.performClick();
        waitFor(() -> qa.data.size() == 2);
        assertEquals("可以离线挂机吗？", qa.data.get(1).question.content);
        JsonArray after = StandIns.api().get("qa").getAsJsonArray();
        assertEquals("test01", after.get(2).getAsJsonObject().get("account").getAsString());
        assertEquals(101, after.get(2).getAsJsonObject().get("gameId").getAsInt());
    }

    @Test
    public void aPhotoRowOpensAPagerOfItsImagesThatATapCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.mPhotos.performClick();
        PhotoFragment photos = (PhotoFragment) main.fragments.get(1);
        waitFor(() -> photos.temp != null && !photos.temp.isEmpty());
        while (shadowOf(main).getNextStartedActivity() != null) ;
        layout(photos.binding.mList);
        photos.binding.mList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), next.getComponent().getClassName());

        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, next).setup().get();
        assertTrue(photo.urls.get(1).endsWith("img/s101b.png"));
        ViewPager pager = photo.binding.pager;
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, photo.binding.radioGroup.getChildCount());
        pager.setCurrentItem(1);
        assertEquals(2, photo.binding.radioGroup.getCheckedRadioButtonId());
        layout(pager);
        pager.getChildAt(0).performClick();
        assertTrue(photo.isFinishing());
    }
}

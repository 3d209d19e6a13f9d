package com.seldevel.wanxianggm.ui.sender;

import static com.jalvitra.fy168.Screens.assertOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jalrarix.arequest.ARequest;
import com.seldevel.wanxianggm.ui.view.BrasariaSetDialog;
import com.solrimex.base.rxbus.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import request.poll.LoginObserver;
import request.poll.RequestPoller;
import request.poll.ResponseObserver;
import request.poll.TimerObserver;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.config.ConfigHolder;
import bus.DaojuProgressEvent;
import cache.SessionCache;
import standin.StandIns;
import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.site.SiteInfoManager;

@RunWith(RobolectricTestRunner.class)
public class SenderActivityTest {

    private SenderActivity activity;

    @Before
    public void setUp() {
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
        game.strategyGroup = "lycq";
        game.uidTip = "角色ID";
        game.maxLength = 10;
        open(game, 3);
    }

    private void open(SsGame game, int items) {
        ConfigHolder.getInstance().ssGame = game;
        activity = Robolectric.buildActivity(SenderActivity.class).setup().get();
        waitFor(() -> activity.requestParam != null && SenderActivity.allBrasaria.size() == items);
    }

    private static void waitFor(BooleanSupplier done) {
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

    private void readUid() {
        assertOnScreen(activity.binding.tvUid);
        activity.binding.tvUid.performClick();
        waitFor(() -> "10001".equals(activity.localData.uid));
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean sent(String code) {
        return StandIns.site().sent.stream().anyMatch(p -> code.equals(p.get("code")));
    }

    @Test
    public void listsTheItemFileAndFindsByUpperCasePinyin() {
        assertEquals("XVIP3YSTLD", SenderActivity.allBrasaria.stream().filter(b -> "屠龙刀".equals(b.name)).findFirst().get().pinyin);
        activity.binding.etSearch.setText("tld");
        assertEquals(1, activity.temp.size());
        assertEquals("屠龙刀", activity.temp.get(0).name);
    }

    @Test
    public void anItemFileTheServerRefusedIsFetchedAgainOnTheNextOpen() {
        SsGame game = ConfigHolder.getInstance().ssGame;
        new File(activity.getFilesDir(), game.shortName).delete();
        String base = System.getProperty("fy168.static_base_url");
        System.setProperty("fy168.static_base_url", base + "missing/");
        try {
            activity = Robolectric.buildActivity(SenderActivity.class).setup().get();
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                    .anyMatch(t -> t.getView() != null && shows(t.getView(), "下载失败，请联系管理员")));
        } finally {
            System.setProperty("fy168.static_base_url", base);
        }
        open(game, 3);
    }

    @Test
    public void anEmptyItemFileIsReportedAsHavingNoItems() throws Exception {
        Files.write(new File(activity.getFilesDir(), "lycq55").toPath(), "[]".getBytes());
        activity = Robolectric.buildActivity(SenderActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "获取游戏道具失败"));
    }

    private void tapFirstItem(String num) {
        activity.binding.etNum.setText(num);
        RecyclerView list = activity.binding.rvBrasaria;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        waitFor(() -> activity.isSendSuccess);
    }

    @Test
    public void anItemTapSendsToTheSiteAndReportsSuccess() {
        readUid();
        String code = activity.temp.get(0).code;
        tapFirstItem("100");
        assertTrue(sent(code));
        assertEquals("100", StandIns.site().sent.get(0).get("num"));
        // the account;game pair, whole in the query: no line break
        assertEquals("test01;55", new String(java.util.Base64.getDecoder().decode(StandIns.site().sent.get(0).get("sdk"))));
    }

    @Test
    public void aXianxiaItemIsPostedToItsRolePageAndReachesTheSite() {
        SsGame game = new SsGame("仙侠奇缘", "66", 13);
        game.id = 102;
        game.shortName = "xxqy66";
        game.detailIndex = 2;
        game.maxLength = 6;
        open(game, 2);
        readUid();
        assertOnScreen(activity.binding.tvQu);
        assertEquals("选择大区", activity.binding.tvQu.getHint().toString());
        activity.quPicker.listener.onSelected(activity.requestParam.qus.get(0));
        String code = activity.temp.get(0).code;
        tapFirstItem("1");
        assertTrue(sent(code));
        assertTrue(StandIns.site().sent.get(0).get("result").contains("发送成功"));
    }

    @Test
    public void anUnknownItemReportsTheSitesMessage() {
        readUid();
        RxBus.getDefault().post(new Brasaria("9999", "未知", "1"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "物品代码错误"));
        assertTrue(!activity.isSendSuccess);
    }

    @Test
    public void aFailedReplyIsNoSuccessForTheEnglishWordsInIt() {
        ResponseObserver observer = new ResponseObserver(new TimerObserver(new LoginObserver(RequestPoller.instance, activity.temp.get(0)), null));
        for (String reply : new String[]{"{\"code\":1,\"msg\":\"invalid token\"}",
                "{\"success\":false,\"msg\":\"物品代码错误\"}", "{\"error\":true,\"msg\":\"物品代码错误\"}"}) {
            observer.onNext(reply);
            assertFalse(reply, activity.isSendSuccess);
        }
        observer.onNext("{\"success\":true}");
        assertTrue(activity.isSendSuccess);
    }

    @Test
    public void anItemSetQueuesAllItsItems() {
        readUid();
        activity.binding.brasariaSet.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        BrasariaSetActivity sets = Robolectric.buildActivity(BrasariaSetActivity.class, next).setup().get();
        waitFor(() -> sets.sets.size() == 2);
        RecyclerView list = sets.binding.list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BrasariaSetDialog);
        BrasariaSetDialog dialog = (BrasariaSetDialog) ShadowDialog.getLatestDialog();
        assertOnScreen(dialog.getBinding().list.getChildAt(0));
        dialog.getBinding().send.performClick();
        waitFor(() -> sent("1001") && sent("1002"));

        // A dismissed dialog no longer follows the progress of the sends.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        int[] refreshed = {0};
        dialog.getBinding().list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshed[0]++;
            }
        });
        RxBus.getDefault().post(new DaojuProgressEvent(dialog.items.get(0)));
        assertEquals(0, refreshed[0]);
    }
}

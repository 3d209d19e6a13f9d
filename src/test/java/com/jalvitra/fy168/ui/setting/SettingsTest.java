package com.jalvitra.fy168.ui.setting;

import static com.jalvitra.fy168.Screens.toast;
import static com.jalvitra.fy168.Screens.await;
import static com.jalvitra.fy168.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.AppUtils;
import com.jalvitra.fy168.ui.home.MainActivity;
import com.jalvitra.fy168.ui.home.MoreFragment;
import com.seldevel.wanxianggm.ui.user.SiteInfoActivity;
import com.solrimex.base.dialog.ModalDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import cache.SessionCache;
import standin.StandIns;
import top.solrimex.library.channel.ChannelManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** From the 更多 tab's settings entry, as a user gets there. */
    private static SettingActivity settings() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.mMore.performClick();
        ShadowLooper.idleMainLooper();
        ((MoreFragment) main.fragments.get(3)).binding.mSetting.performClick();
        Intent intent;
        do {
            intent = nextStarted();
        } while (intent != null && !SettingActivity.class.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(intent);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /** Taps a row as a user can: only one that is shown, with a height. */
    private static void tap(View row) {
        ShadowLooper.idleMainLooper();
        assertTrue(row.isShown());
        assertTrue(row.getHeight() > 0);
        row.performClick();
    }

    private static String startedClass() {
        Intent intent = nextStarted();
        return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    @Test
    public void eachRowReachesItsScreen() throws Exception {
        SettingActivity activity = settings();
        await(() -> ChannelManager.getManager().config != null);
        nextStarted();
        tap(activity.binding.mChannel);
        assertEquals(SiteInfoActivity.class.getName(), startedClass());
        tap(activity.binding.mPermission);
        assertEquals(PermissionActivity.class.getName(), startedClass());
        tap(activity.binding.mAbout);
        assertEquals(AboutActivity.class.getName(), startedClass());
        tap(activity.binding.mHistory);
        assertEquals(HistoryActivity.class.getName(), startedClass());
        tap(activity.binding.mYijian);
        assertEquals(SuggestActivity.class.getName(), startedClass());
        tap(activity.binding.mQqgroup);
        assertTrue(startedClass().contains(ChannelManager.getManager().config.channel.qqGroupKey));
    }

    @Test
    public void clearCacheEmptiesWhatItLists() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File kept = new File(app.getFilesDir(), "a.bin");
        Files.write(kept.toPath(), new byte[2048]);
        File http = new File(app.getCacheDir(), "HttpCache");
        http.mkdirs();
        Files.write(new File(http, "journal").toPath(), new byte[100]);
        SessionCache.put(12, "PHPSESSID=1");
        SettingActivity activity = settings();
        assertFalse(activity.binding.mCacheSize.getText().toString().startsWith("0"));

        tap(activity.binding.mClear);
        assertFalse(kept.exists());
        assertFalse(new File(http, "journal").exists());
        assertEquals(null, SessionCache.get(12, 60));
        assertEquals("0.00B", activity.binding.mCacheSize.getText().toString());
    }

    @Test
    public void updateCheckOffersNewerVersionOrSaysUpToDate() throws Exception {
        SettingActivity activity = settings();
        StandIns.api().setVersion(AppUtils.getAppVersionCode(), false);
        tap(activity.binding.mUpdate);
        await(() -> "已是最新版本".equals(toast()));

        StandIns.api().setVersion(AppUtils.getAppVersionCode() + 1, false);
        Robolectric.buildActivity(SettingActivity.class).setup().get().binding.mUpdate.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ModalDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("立即更新", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.solrimex.base.R.id.m_right)).getText().toString());
    }

    @Test
    public void suggestionReachesTheServer() throws Exception {
        SuggestActivity activity = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        activity.binding.mEdit.setText("下载速度太慢了请优化");
        activity.binding.mContact.setText("12345");
        activity.binding.mSumit.performClick();
        await(() -> StandIns.api().get("suggestions").toString().contains("下载速度太慢了请优化"));
    }

    @Test
    public void emptyOrShortSuggestionIsNotSent() throws Exception {
        SuggestActivity activity = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        activity.binding.mSumit.performClick();
        assertEquals("请输入您的意见建议哦！", toast());

        SuggestActivity other = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        other.binding.mEdit.setText("很好");
        other.binding.mSumit.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(StandIns.api().calls.toString().contains("fy/addSuggest"));
    }
}

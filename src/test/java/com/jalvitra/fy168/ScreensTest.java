package com.jalvitra.fy168;

import static com.jalvitra.fy168.Screens.toast;
import static com.jalvitra.fy168.Screens.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.dialog.ModalDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.site.SiteInfoManager;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void refusedActivationCodeShowsTheRefusal() throws Exception {
        SiteInfo site = new SiteInfo();
        site.channel = 12;
        site.name = "传奇站";
        site.account = "test01";
        site.pwd = "pass01";
        SiteInfoManager.getInstance().sites = new ArrayList<>(List.of(site));
        CdkActivity activity = Robolectric.buildActivity(CdkActivity.class).setup().get();
        activity.picker.listener.onSelected(site);
        activity.binding.mCdk.setText("礼包A:ABC123");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        activity.binding.mSubmit.performClick();

        ModalDialog confirm = (ModalDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(com.solrimex.base.R.id.m_right).performClick();
        await(() -> "激活码无效或已被使用".equals(toast()));
    }

    @Test
    public void gameToolsListsTheServersTools() throws Exception {
        GameToolsActivity activity = Robolectric.buildActivity(GameToolsActivity.class).setup().get();
        RecyclerView list = activity.binding.mList;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.m_name);
        assertEquals("计算器", name.getText().toString());
    }
}

package com.seldevel.wanxianggm.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.jalrarix.arequest.ARequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.IdResources;
import standin.StandIns;
import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.site.SiteInfoManager;

@RunWith(RobolectricTestRunner.class)
public class EditSiteActivityTest {

    @Before
    public void setUp() {
        StandIns.start();
        ARequest.init(RuntimeEnvironment.getApplication(), System.getProperty("fy168.api_base_url"), null);
        ChannelManager.getManager().config = null;
        SiteInfoManager.getInstance().sites = null;
        ChannelManager.getManager().requestConfig(true).blockingFirst();
    }

    /** Opens the editor of a row of the site list, as the row's edit icon does. */
    private EditSiteActivity openSite(int row) {
        SiteInfoActivity list = Robolectric.buildActivity(SiteInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.binding.list;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(row).findViewById(IdResources.m_edit).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(EditSiteActivity.class, next).setup().get();
    }

    @Test
    public void anEditedSiteIsSavedAndItsAccountCopiedToAll() {
        EditSiteActivity edit = openSite(0);
        edit.binding.mName.setText("我的站");
        edit.binding.mAccount.setText("user2");
        edit.binding.mSubmit.performClick();
        SiteInfo saved = SiteInfoManager.getInstance().getSite(12);
        assertEquals("我的站", saved.name);
        assertTrue(SPUtils.getInstance(SiteInfoManager.SITES).getString(SiteInfoManager.SITES).contains("我的站"));

        View same = ShadowDialog.getLatestDialog().findViewById(com.solrimex.base.R.id.m_right);
        same.performClick();
        for (SiteInfo site : SiteInfoManager.getInstance().getSites()) {
            assertEquals("user2", site.account);
        }
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editingOneSitesAccountLeavesTheOthers() {
        EditSiteActivity edit = openSite(2);
        assertEquals("站点13", edit.binding.mName.getText().toString());
        edit.binding.mAccount.setText("user13");
        edit.binding.mSubmit.performClick();
        for (SiteInfo site : SiteInfoManager.getInstance().getSites()) {
            assertEquals(site.name, site.channel == 13 ? "user13" : "test01", site.account);
        }
    }

    @Test
    public void aSiteWithoutLinkIsNotSaved() {
        EditSiteActivity edit = openSite(0);
        edit.binding.mHost.setText("");
        edit.binding.mName.setText("无链接");
        edit.binding.mSubmit.performClick();
        assertFalse(edit.isFinishing());
        assertEquals("站点12", SiteInfoManager.getInstance().getSite(12).name);
    }
}

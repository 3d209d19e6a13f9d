package com.solrimex.base.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.jalvitra.fy168.R;
import com.jalvitra.fy168.databinding.ActivityHistoryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainNavigatorBindingTest {

    @Test
    public void titleBarBindsByPinnedIdAndAsInclude() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        MainNavigatorBinding nav = DataBindingUtil.inflate(inflater, 2131493043, null, false);
        assertSame(nav.getRoot(), nav.rootLayout);
        assertSame(nav.getRoot().findViewById(R.id.m_title), nav.titleView);

        ActivityHistoryBinding history = DataBindingUtil.inflate(inflater, R.layout.activity_history, null, false);
        assertSame(history.getRoot().findViewById(R.id.m_navigator), history.mNavigator.getRoot());
        assertSame(history.getRoot().findViewById(R.id.m_title), history.mNavigator.titleView);
        assertSame(history.getRoot().findViewById(R.id.m_list), history.mList);
    }
}

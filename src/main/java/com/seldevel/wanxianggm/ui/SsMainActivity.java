package com.seldevel.wanxianggm.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.MyApplication;
import com.jalvitra.fy168.views.items.SsGameItem;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherC;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.seldevel.wanxianggm.databinding.ActivitySsMainBinding;
import com.seldevel.wanxianggm.ui.items.AddItem;
import com.solrimex.base.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseActivity;
import app.config.LayoutResources;
import app.util.AppUtils;
import kotlin.Unit;
import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.site.SiteInfoManager;
import widget.TextWatcherAdapter;

/**
 * The super-backend game list: games of every site, one tab per channel, searchable by name,
 * ending in the "addTip" row. A row opens its game (SsGameItem).
 */
@Route(path = "/ss/main")
public class SsMainActivity extends BaseActivity {
    public ActivitySsMainBinding binding;
    public final List<Object> shown = new ArrayList<>();
    // Channel of the selected tab; 0 is the "全部" tab.
    public int channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_ss_main);
        binding.mBack.setOnClickListener(new SsMainClickListener(this, 1));
        binding.mGrid.setLayoutManager(new GridLayoutManager(this, 4));
        MultiItemTypeAdapter<Object> adapter = new MultiItemTypeAdapter<>(this, shown);
        adapter.addItemViewDelegate(new SsGameItem());
        adapter.addItemViewDelegate(new AddItem());
        binding.mGrid.setAdapter(adapter);
        binding.mSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        binding.mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                channel = (int) tab.getTag();
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        AppUtils.clicks(binding.mError).throttleFirst(1, TimeUnit.SECONDS).subscribe(new DialogAcceptDispatcherC(this, 3));
        load();
    }

    // The list is fetched once per process and kept in MyApplication.ssGames.
    private void load() {
        binding.mError.setVisibility(View.GONE);
        if (MyApplication.getInstance().ssGames != null) {
            showGames();
            return;
        }
        binding.mProgress.setVisibility(View.VISIBLE);
        ARequest.create(FyRequestService.class).getAllGames()
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 0, this::onRxError))
                .subscribe(response -> {
                    MyApplication.getInstance().ssGames = response.data;
                    showGames();
                });
    }

    private void onRxError(int event, ErrorType error) {
        binding.mProgress.setVisibility(View.GONE);
        binding.mError.setText(error.getMsg() + "，点击重试");
        binding.mError.setVisibility(View.VISIBLE);
    }

    private void showGames() {
        binding.mProgress.setVisibility(View.GONE);
        binding.mTabLayout.removeAllTabs();
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText("全部").setTag(0));
        for (int c : MyApplication.getInstance().ssGames.stream().mapToInt(g -> g.channel).distinct().toArray()) {
            SiteInfo site = SiteInfoManager.getInstance().getSite(c);
            binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(site != null ? site.name : "渠道" + c).setTag(c));
        }
    }

    public void refresh() {
        if (MyApplication.getInstance().ssGames == null) {
            return;
        }
        shown.clear();
        SsMainFilter inTab = new SsMainFilter(this, 0);
        GameFilterPredicate named = new GameFilterPredicate(this, 0);
        for (SsGame game : MyApplication.getInstance().ssGames) {
            if (inTab.test(game) && named.test(game)) {
                shown.add(game);
            }
        }
        shown.add("addTip");
        binding.mGrid.getAdapter().notifyDataSetChanged();
    }

    public static boolean matchesChannel(SsMainActivity activity, SsGame game) {
        return activity.channel == 0 || game.channel == activity.channel;
    }

    public static boolean matchesKeyword(SsMainActivity activity, SsGame game) {
        return game.name.contains(activity.binding.mSearch.getText().toString().trim());
    }

    public static boolean isLargeCategory(Game game) {
        return game.cate == 10;
    }

    public static void retryLoad(SsMainActivity activity, Unit event) {
        activity.load();
    }

    public static void onCloseClicked(SsMainActivity activity, View view) {
        activity.finish();
    }

    public static void onBackClicked(SsMainActivity activity, View view) {
        activity.onBackPressed();
    }
}

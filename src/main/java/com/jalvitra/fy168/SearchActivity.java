package com.jalvitra.fy168;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.dialog.DialogHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.databinding.ActivitySearchBinding;
import com.jalvitra.fy168.utils.download.DownloadUpdater;
import com.jalvitra.fy168.views.items.ItemSearchGame;
import com.jalvitra.fy168.views.items.ItemSearchTitleItem;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.solrimex.base.recyclerview.MultiItemTypeAdapter;
import com.solrimex.base.rxbus.RxBus;
import com.tonyodev.fetch2.Download;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.Game;

/**
 * Searches the games of every site by name; the results are listed under the name of their site.
 */
public class SearchActivity extends BaseActivity implements OnRxFailListener {

    public ActivitySearchBinding binding;
    public List<Object> items = new ArrayList<>();
    public List<Game> games = new ArrayList<>();
    public MultiItemTypeAdapter<Object> adapter;

    public static void start(Context context, String word) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("word", word));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.BLACK);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        DialogHelper.Builder builder = DialogHelper.create(binding.mNavigator.getRoot());
        builder.title = "搜索";
        builder.leftIconRes = 2131230993;
        builder.left1Listener = view -> onBackClicked(this, view);
        builder.apply();
        adapter = new MultiItemTypeAdapter<>(this, items);
        adapter.addItemViewDelegate(new ItemSearchTitleItem());
        adapter.addItemViewDelegate(new ItemSearchGame());
        binding.mList.setLayoutManager(new LinearLayoutManager(this));
        binding.mList.setAdapter(adapter);
        RxView.clicks(binding.mSearch).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> onSearchClicked(this, unit));
        RxBus.getDefault().toObservable(Download.class)
                .compose(ARequestUtil.asyncInActivity(lifecycle()))
                .subscribe(download -> onDownloadUpdated(this, download));
        String word = getIntent().getStringExtra("word");
        binding.mWord.setText(word);
        search(word);
    }

    private void search(String word) {
        if (TextUtils.isEmpty(word)) {
            ToastUtils.showShort("请输入关键字");
            return;
        }
        binding.mLoading.setVisibility(View.VISIBLE);
        binding.mEmpty.setVisibility(View.GONE);
        ARequest.create(FyRequestService.class).search(word)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 0, this))
                .subscribe(response -> onSearchResult(this, response));
    }

    public static void onSearchClicked(SearchActivity activity, Unit unit) {
        activity.search(activity.binding.mWord.getText().toString().trim());
    }

    public static void onSearchResult(SearchActivity activity, ListResponse<Game> response) {
        activity.binding.mLoading.setVisibility(View.GONE);
        activity.items.clear();
        activity.games.clear();
        if (response.data != null) {
            activity.games.addAll(response.data);
        }
        Map<String, List<Game>> groups = new LinkedHashMap<>();
        for (Game game : activity.games) {
            groups.computeIfAbsent(game.from, key -> new ArrayList<>()).add(game);
        }
        for (Map.Entry<String, List<Game>> group : groups.entrySet()) {
            activity.items.add(group.getKey());
            activity.items.addAll(group.getValue());
        }
        activity.binding.mEmpty.setVisibility(activity.games.isEmpty() ? View.VISIBLE : View.GONE);
        activity.adapter.notifyDataSetChanged();
        DownloadUpdater.updateList(activity.games, index -> activity.adapter.notifyDataSetChanged());
    }

    public static void onDownloadUpdated(SearchActivity activity, Download download) {
        DownloadUpdater.updateList(activity.games, index -> activity.adapter.notifyDataSetChanged());
    }

    public static void onBackClicked(SearchActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onRxError(int event, ErrorType errorType) {
        binding.mLoading.setVisibility(View.GONE);
        binding.mEmpty.setVisibility(View.VISIBLE);
        binding.mEmpty.setText(errorType.getMsg());
    }
}

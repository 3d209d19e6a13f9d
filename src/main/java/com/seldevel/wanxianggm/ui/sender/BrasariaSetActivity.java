package com.seldevel.wanxianggm.ui.sender;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.base.DrawableRes;
import app.config.LayoutResources;
import app.dialog.DialogHelper;

import com.seldevel.wanxianggm.databinding.ActivityBrasariaSetBinding;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

import java.util.ArrayList;
import java.util.List;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.BrasariaSet;

import com.seldevel.autoclick.dialog.DialogClickListener;
import com.seldevel.autoclick.utils.StatusBarUtil;
import service.rxhandlers.ErrorDispatchListener;

public class BrasariaSetActivity extends BaseActivity {

    public String gameId;
    public int sendInterval;

    public ActivityBrasariaSetBinding binding;
    public List<BrasariaSet> sets;

    /**
     * Opens the set list for one game, converting the int gameId to a String extra, so 42 travels
     * as "42".
     */
    public static void start(Context context, int gameId, int sendInterval) {
        Intent intent = new Intent(context, BrasariaSetActivity.class);
        intent.putExtra("gameId", gameId + "");
        intent.putExtra("sendInterval", sendInterval);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_brasaria_set);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        DialogHelper.Builder builder = DialogHelper.create(binding.mainNavigator.getRoot());
        builder.title = "一键发送";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = new DialogClickListener(this, 5);
        builder.apply();

        // gameId is read with getStringExtra to match how start stores it. Storing it as an int
        // would make this return null.
        gameId = getIntent().getStringExtra("gameId");
        // Falls back to 500 when the sendInterval extra is missing.
        sendInterval = getIntent().getIntExtra("sendInterval", 500);
        // request() appends into this same list and then notifies the adapter built from it, so
        // the list must exist before both.
        sets = new ArrayList<>();
        BrasariaSetAdapter adapter = new BrasariaSetAdapter(this, this, LayoutResources.item_brasaria_set, sets);
        binding.list.setAdapter(adapter);
        request();
    }

    public static void onBackClick(BrasariaSetActivity activity, View v) {
        activity.finish();
    }

    private void request() {
        ARequest.create(FyRequestService.class).getBrasariaSetByGameId(gameId)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, new ErrorDispatchListener(this, 4)))
                .subscribe(response -> {
                    List<BrasariaSet> list = response.data;
                    // A null data list leaves the screen empty. Results are appended, so calling
                    // request twice would show each set twice.
                    if (list != null) {
                        sets.addAll(list);
                        binding.list.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    /**
     * Hides the loading indicator whatever the request type or error.
     */
    public void onRxError(int requestType, ErrorType errorType) {
        hideLoading();
    }
}

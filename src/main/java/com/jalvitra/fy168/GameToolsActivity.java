package com.jalvitra.fy168;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.databinding.ActivityGameToolsBinding;

import app.base.BaseActivity;
import com.seldevel.autoclick.utils.StatusBarUtil;
import app.base.DrawableRes;
import app.dialog.DialogHelper;

import top.solrimex.library.request.FyRequestService;

public class GameToolsActivity extends BaseActivity {
    public ActivityGameToolsBinding binding;

    /**
     * Request code 1 is passed to the error handler.
     */
    private void request() {
        ARequest.create(FyRequestService.class).getTools()
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, this::onRxError))
                .subscribe(this::onToolsLoaded);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GameToolsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_tools);
        DialogHelper.Builder builder = DialogHelper.create(binding.mNavigator.getRoot());
        builder.title = "游戏工具";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = this::onBackClicked;
        builder.apply();
        request();
    }

    private void onBackClicked(View v) {
        finish();
    }

    public static void onBackClicked(GameToolsActivity activity, View v) {
        activity.onBackClicked(v);
    }

    public static void onToolsLoaded(GameToolsActivity activity, ListResponse data) throws Exception {
        activity.onToolsLoaded(data);
    }

    /**
     * The adapter is created only on success and receives data.data as it is.
     */
    private void onToolsLoaded(ListResponse data) throws Exception {
        binding.mList.setAdapter(new GameToolsActivity$1(this, this, R.layout.item_game_tools, data.data));
    }

    /**
     * Failures do nothing, so the screen stays without an adapter and shows no rows.
     */
    public void onRxError(int requestCode, ErrorType type) {
    }
}

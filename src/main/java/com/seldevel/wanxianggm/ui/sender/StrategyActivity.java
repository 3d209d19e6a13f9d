package com.seldevel.wanxianggm.ui.sender;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.jalrarix.arequest.ARequest;
import com.jalvitra.fy168.R;
import com.seldevel.autoclick.dialog.ActivityClickListener;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.seldevel.wanxianggm.databinding.ActivityStrategyBinding;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.base.DrawableRes;
import app.config.ConfigHolder;
import app.config.IdResources;
import app.config.LayoutResources;
import app.dialog.DialogHelper;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.Strategy;

/**
 * The players' guides for one game, from game/getStrategies.
 */
public class StrategyActivity extends BaseActivity {

    public List<Strategy> strategies = new ArrayList<>();
    public RecyclerView list;

    public static void start(Context context, int gameId) {
        context.startActivity(new Intent(context, StrategyActivity.class).putExtra("gameId", gameId + ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStrategyBinding binding = DataBindingUtil.setContentView(this, LayoutResources.activity_strategy);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        DialogHelper.Builder builder = DialogHelper.create(binding.mainNavigator.getRoot());
        builder.title = "游戏攻略";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = v -> finish();
        builder.apply();
        binding.addImg.setOnClickListener(new ActivityClickListener(this, 9));
        list = findViewById(IdResources.m_list);
        list.setAdapter(new CommonAdapter<Strategy>(this, R.layout.item_strategy, strategies) {
            @Override
            public void convert(ViewHolder holder, Strategy item, int position) {
                holder.setText(IdResources.m_nickname, item.nickname);
                holder.setText(IdResources.m_content, item.content);
            }
        });
        request();
    }

    private int channel() {
        return ConfigHolder.getInstance().ssGame != null ? ConfigHolder.getInstance().ssGame.channel : 0;
    }

    private void request() {
        ARequest.create(FyRequestService.class).getStrategies(getIntent().getStringExtra("gameId"), channel())
                .compose(ARequestUtil.async())
                .subscribe(response -> {
                    if (response.data != null) {
                        strategies.clear();
                        strategies.addAll(response.data);
                        list.getAdapter().notifyDataSetChanged();
                    }
                }, Throwable::printStackTrace);
    }

    // The typed guide goes up under the game, then the list reloads.
    public static void handleClick(StrategyActivity activity, View view) {
        EditText word = activity.findViewById(IdResources.m_word);
        if (TextUtils.isEmpty(word.getText())) {
            ToastUtils.showShort("请输入攻略内容");
            return;
        }
        Strategy strategy = new Strategy();
        strategy.gameId = activity.getIntent().getStringExtra("gameId");
        strategy.channel = activity.channel();
        strategy.content = word.getText().toString();
        ARequest.create(FyRequestService.class).addStrategy(strategy)
                .compose(ARequestUtil.async())
                .subscribe(response -> {
                    word.setText("");
                    activity.request();
                }, Throwable::printStackTrace);
    }
}

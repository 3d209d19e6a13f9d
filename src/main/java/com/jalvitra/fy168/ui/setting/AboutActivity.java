package com.jalvitra.fy168.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.d_2;
import com.solrimex.base.views.SpannableTextView;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.databinding.ActivityAboutBinding;

import app.base.BaseActivity;
import config.ConfigRepository;
import app.dialog.DialogHelper;
import helper.IntentUtils;
import app.script.ThemeHelper;

public class AboutActivity extends BaseActivity {

    public ActivityAboutBinding binding;

    public static void start(Context c) {
        c.startActivity(new Intent(c, AboutActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeHelper.applyTheme(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        DialogHelper.Builder builder = new DialogHelper.Builder(findViewById(R.id.m_navigator));
        builder.title = "联系我们";
        builder.leftIcon = 2131230993;
        builder.leftIcon1Listener = v -> finish();
        builder.apply();

        // setSpannableText replaces the whole text, so it must run before the appends in the
        // subscribe callback below.
        binding.mText.setSpannableText(new SpannableTextView.Span("关于" + d_2.a() + "：\n"));
        ConfigRepository rep = ConfigRepository.getInstance();
        // The contact lines are appended only after the config arrives, so they always follow the
        // heading. Each QQ entry appears only when its channel value is non-empty;
        // TextUtils.isEmpty treats null as empty too.
        rep.fetchConfig(false).subscribe(c -> {
            SpannableTextView.Span sql = new SpannableTextView.Span("有任何意见建议，欢迎联系我们！！\n\n", Color.parseColor("#404040"));
            binding.mText.append(SpannableTextView.Span.build(sql, binding.mText));

            if (!TextUtils.isEmpty(c.channel.qqKefu)) {
                SpannableTextView.Span qq1 = new SpannableTextView.Span("QQ客服：", Color.parseColor("#404040"));
                binding.mText.append(SpannableTextView.Span.build(qq1, binding.mText));

                SpannableTextView.Span qq2 = new SpannableTextView.Span("点我联系", v -> {
                    IntentUtils.openUri(this, String.format("mqqwpa://im/chat?chat_type=wpa&uin=%s&version=1", c.channel.qqKefu));
                });
                binding.mText.append(SpannableTextView.Span.build(qq2, binding.mText));
                SpannableTextView.Span brk = new SpannableTextView.Span("\n\n");
                binding.mText.append(SpannableTextView.Span.build(brk, binding.mText));
            }

            if (!TextUtils.isEmpty(c.channel.qqGroupKey)) {
                SpannableTextView.Span qqGroupName = new SpannableTextView.Span("玩家群：", Color.parseColor("#404040"));
                binding.mText.append(SpannableTextView.Span.build(qqGroupName, binding.mText));

                // qqGroupKey only decides whether this entry is shown. The tap goes through
                // openSupport and never reads the key here.
                SpannableTextView.Span qqGroupJoinName = new SpannableTextView.Span("点我加入", v -> {
                    rep.openSupport(this);
                });
                binding.mText.append(SpannableTextView.Span.build(qqGroupJoinName, binding.mText));
            }
        });
    }
}

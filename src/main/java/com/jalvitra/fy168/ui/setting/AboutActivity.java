/*
 * Shows a contact screen: it applies the theme, inflates the layout, sets up the navigator bar
 * with a title and a back button, and writes a heading built from the app name. It then requests
 * the channel config asynchronously, composed with the activity lifecycle, and appends contact
 * lines in the callback. A support line appears only when c.channel.qqKefu is non-empty, and a
 * group line only when c.channel.qqGroupKey is non-empty. The clickable spans call the static
 * helpers at the bottom, and each helper is handed the activity explicitly.
 */
package com.jalvitra.fy168.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.solrimex.base.views.SpannableTextView;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.databinding.ActivityAboutBinding;

import app.base.BaseActivity;
import app.base.DrawableRes;
import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.request.bean.ChannelConfig;
import app.dialog.DialogHelper;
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
        // The builder wraps the m_navigator view; its fields must be set before apply(), which
        // reads them.
        DialogHelper.Builder builder = new DialogHelper.Builder(findViewById(R.id.m_navigator));
        builder.title = "联系我们";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = v -> finishActivity(this, v);
        builder.apply();

        // setSpannableText replaces any existing text with the heading, so every later append()
        // lands after it.
        binding.mText.setSpannableText(new SpannableTextView.SpannableItem("关于" + AppUtils.getAppName() + "：\n"));
        ChannelManager rep = ChannelManager.getManager();
        // The heading shows immediately, while the contact lines appear only when this request
        // emits a config.
        rep.requestConfig(false).compose(ARequestUtil.asyncInActivity(lifecycle())).subscribe(c -> {
            // Each piece is passed through SpannableItem.build against mText before being
            // appended.
            SpannableTextView.SpannableItem sql = new SpannableTextView.SpannableItem("有任何意见建议，欢迎联系我们！！\n\n", Color.parseColor("#404040"));
            binding.mText.append(SpannableTextView.SpannableItem.build(sql, binding.mText));

            // TextUtils.isEmpty is true for both null and "", so either value skips the label, the
            // link and the trailing blank lines.
            if (!TextUtils.isEmpty(c.channel.qqKefu)) {
                SpannableTextView.SpannableItem qq1 = new SpannableTextView.SpannableItem("QQ客服：", Color.parseColor("#404040"));
                binding.mText.append(SpannableTextView.SpannableItem.build(qq1, binding.mText));

                // The whole config c is captured, so openQqChat reads qqKefu at the moment of the
                // click.
                SpannableTextView.SpannableItem qq2 = new SpannableTextView.SpannableItem("点我联系", v -> openQqChat(this, c, v));
                binding.mText.append(SpannableTextView.SpannableItem.build(qq2, binding.mText));
                SpannableTextView.SpannableItem brk = new SpannableTextView.SpannableItem("\n\n");
                binding.mText.append(SpannableTextView.SpannableItem.build(brk, binding.mText));
            }

            // This is the last section, so it adds no trailing line break.
            if (!TextUtils.isEmpty(c.channel.qqGroupKey)) {
                SpannableTextView.SpannableItem qqGroupName = new SpannableTextView.SpannableItem("玩家群：", Color.parseColor("#404040"));
                binding.mText.append(SpannableTextView.SpannableItem.build(qqGroupName, binding.mText));

                // Joining the group is delegated to the same ChannelManager instance that supplied
                // the config.
                SpannableTextView.SpannableItem qqGroupJoinName = new SpannableTextView.SpannableItem("点我加入", v -> contactSupport(this, rep, v));
                binding.mText.append(SpannableTextView.SpannableItem.build(qqGroupJoinName, binding.mText));
            }
        });
    }

    public static void finishActivity(AboutActivity activity, View view) {
        activity.finish();
    }

    public static void openQqChat(AboutActivity activity, ChannelConfig config, View view) {
        app.util.AppUtils.openUri(activity, String.format("mqqwpa://im/chat?chat_type=wpa&uin=%s&version=1", config.channel.qqKefu));
    }

    public static void contactSupport(AboutActivity activity, ChannelManager manager, View view) {
        manager.joinQQGroup(activity);
    }
}

/*
 * Builds a contact screen that shows a heading with the app's name, then adds contact entries once
 * channel settings arrive. onCreate colours the status bar black and inflates the layout through
 * data binding. It builds a navigation bar whose back button closes the screen, and writes the
 * heading into a spannable text view. It then asks ChannelManager for the config; when a config is
 * delivered, the callback appends a prompt and, for each non-empty channel field, a red tappable
 * link that opens QQ customer service or joins the QQ group. start() is how other screens open it,
 * as SettingActivity does.
 */
package com.jalvitra.fy168;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.AppUtils;
import com.solrimex.base.BaseActivity;
import com.solrimex.base.utils.LinkUtils;
import com.solrimex.base.views.Navigator;
import com.solrimex.base.views.SpannableTextView;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.jalvitra.fy168.databinding.ActivityAboutBinding;

import top.solrimex.library.channel.ChannelManager;

public class AboutActivity extends BaseActivity {

    ActivityAboutBinding binding ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this,Color.BLACK);
        // binding must be assigned here, before the config callback below appends to
        // binding.mText.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_about);
        Navigator.create(findViewById(R.id.m_navigator))
                .title("联系我们")
                .left1Img(R.drawable.back_btn1)
                .left1Click(view -> finish())
                .build();

        // The heading is written before the request starts, so appended entries always follow it.
        binding.mText.setSpannableText(new SpannableTextView.SpannableItem("关于"+ AppUtils.getAppName() +"：\n"));

        ChannelManager manager = ChannelManager.getManager();
        // Entries are only appended when a config is emitted to this subscriber; if nothing is
        // emitted, only the heading stays.
        manager.requestConfig(false)
                .subscribe(config -> {
                    binding.mText.appendSpannable(new SpannableTextView.SpannableItem("有任何意见建议，欢迎联系我们！！\n\n", Color.parseColor("#404040")));
                    // TextUtils.isEmpty is true for both null and "", so a missing
                    // customer-service id skips the whole block.
                    if (!TextUtils.isEmpty(config.channel.qqKefu)) {
                        binding.mText.appendSpannable(new SpannableTextView.SpannableItem("QQ客服：", Color.parseColor("#404040")));
                        binding.mText.appendSpannable(new SpannableTextView.SpannableItem("点我联系", Color.RED,15, view -> LinkUtils.openQQ(AboutActivity.this,config.channel.qqKefu)));
                        binding.mText.appendSpannable(new SpannableTextView.SpannableItem("\n\n"));
                    }
                    // The group entry is last, so it gets no trailing blank lines.
                    if (!TextUtils.isEmpty(config.channel.qqGroupKey)) {
                        binding.mText.appendSpannable(new SpannableTextView.SpannableItem("玩家群：", Color.parseColor("#404040")));
                        binding.mText.appendSpannable(new SpannableTextView.SpannableItem("点我加入", Color.RED,15, view -> manager.joinQQGroup(AboutActivity.this)));
                    }
                });
    }


    public static void start(Context context){
        context.startActivity(new Intent(context,AboutActivity.class));
    }
}

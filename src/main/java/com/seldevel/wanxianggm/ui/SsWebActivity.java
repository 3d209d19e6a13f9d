package com.seldevel.wanxianggm.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.seldevel.autoclick.dialog.DialogClickListener;
import com.seldevel.autoclick.dialog.NavClickListener;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.seldevel.wanxianggm.databinding.ActivitySsWebBinding;
import com.seldevel.wanxianggm.util.WebTipUtils;
import com.solrimex.base.dialog.ModalDialog;

import app.base.BaseActivity;
import app.base.DrawableRes;
import app.config.LayoutResources;
import app.dialog.DialogHelper;

import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.SsGame;

/**
 * The site's back page for one game. The uid is read from the page's uidEle select and returned
 * as "web_info1" (request code 2).
 */
public class SsWebActivity extends BaseActivity {

    public AgentWeb agentWeb;
    public SsGame game;
    public String uidEle;
    public String url;

    public static void start(Activity activity, String url, SsGame game, String uidEle) {
        launch(activity, url, game, uidEle);
    }

    public static void launch(Activity activity, String url, SsGame game, String uidEle) {
        Intent intent = new Intent(activity, SsWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("game", game);
        intent.putExtra("uidEle", uidEle);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySsWebBinding binding = DataBindingUtil.setContentView(this, LayoutResources.activity_ss_web);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        url = getIntent().getStringExtra("url");
        game = (SsGame) getIntent().getSerializableExtra("game");
        uidEle = getIntent().getStringExtra("uidEle");
        DialogHelper.Builder builder = DialogHelper.create(binding.mainNavigator.getRoot());
        builder.title = game != null ? game.name : "网页后台";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = new NavClickListener(this, 3);
        builder.right1Text = "刷新";
        builder.right1Listener = new DialogClickListener(this, 4);
        builder.apply();
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onJsAlert(WebView view, String pageUrl, String message, JsResult result) {
                        WebTipUtils.onJsAlert(SsWebActivity.this, pageUrl, message);
                        result.confirm();
                        return true;
                    }
                })
                .setWebViewClient(new PageClient(this))
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * Reads the uid select (also inside frames) once a page has loaded.
     */
    void readUid(WebView view, String pageUrl) {
        if (TextUtils.isEmpty(uidEle)) {
            return;
        }
        String js = "(function(){function f(d){var s=d.getElementById('" + uidEle + "');"
                + "if(s&&s.options&&s.options.length){var o=s.options[s.options.length-1];return [o.value,o.text];}"
                + "var fr=d.getElementsByTagName('iframe');for(var i=0;i<fr.length;i++){try{var r=f(fr[i].contentDocument);if(r)return r;}catch(e){}}"
                + "return null;}return f(document);})()";
        view.evaluateJavascript(js, value -> onUidRead(pageUrl, value));
    }

    void onUidRead(String pageUrl, String json) {
        String[] pair = json == null || "null".equals(json) ? null : new Gson().fromJson(json, String[].class);
        if (pair == null || TextUtils.isEmpty(pair[0])) {
            return;
        }
        LocalData data = new LocalData();
        data.uid = pair[0];
        data.uidShow = pair[1];
        data.backUrl = url;
        data.referer = pageUrl;
        data.uidEle = uidEle;
        if (game != null) {
            data.gameId = game.gameId;
            data.uidTip = game.uidTip;
        }
        setResult(RESULT_OK, new Intent().putExtra("web_info1", data));
    }

    @Override
    public void onBackPressed() {
        if (agentWeb == null || !agentWeb.back()) {
            super.onBackPressed();
        }
    }

    /**
     * Loads http pages in place; other schemes are offered to outside apps.
     */
    public static final class PageClient extends WebViewClient {
        public final SsWebActivity activity;

        PageClient(SsWebActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String link = request.getUrl().toString();
            if (link.startsWith("http")) {
                return false;
            }
            new ModalDialog(activity, "提示", "是否打开外部应用？", null, "取消", "打开", null, new OpenUrlClickListener(this, link), true, 2, true).show();
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String pageUrl) {
            super.onPageFinished(view, pageUrl);
            activity.readUid(view, pageUrl);
        }
    }
}

/*
 * Shows a web page in an AgentWeb view for a url taken from the intent. onCreate builds the layout
 * and listeners, then loads the url at once or waits for a site handler's cookies. The cookies
 * come back through SwitchConsumer kind 2 to onCookieLoaded and then applyCookieAndLoad. The
 * WebViewClient can rewrite a navigation or send it to an external app, and it injects the stored
 * cookie for the url being loaded. After each page the activity records history and shows tips and
 * the mSs and mImgs buttons from WebUtils lookups. The back, rotation and menu handlers switch
 * FLAG_FULLSCREEN together with the menu bar.
 */
package com.jalvitra.fy168;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.seldevel.wanxianggm.ui.GameFilterPredicate;
import com.seldevel.wanxianggm.ui.PhotoActivity;
import com.seldevel.wanxianggm.ui.sender.SenderActivity;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.jalvitra.fy168.databinding.ActivityWebBinding;
import com.jalvitra.fy168.utils.web.WebUtils;
import com.jalvitra.fy168.views.popup.WebMorePopup;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseActivity;
import app.config.ConfigHolder;
import app.brasaria.JsAlertHelper;
import app.site.SiteHandlerRegistry;
import app.site.SiteService;
import app.util.AppUtils;
import top.solrimex.library.channel.UrlTipUtils;
import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.channel.UrlReplaceUtils;
import kotlin.Unit;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.solrimex.base.dialog.ModalDialogUtils;
import helper.FullScreenHelper;
import top.solrimex.library.request.bean.ViewHistory;
import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.request.bean.UrlReplace;
import top.solrimex.library.request.bean.UrlTip;

@Route(path = "/app/WebView")
public class WebActivity extends BaseActivity {
    public static final String KEY_URL = "url";
    /**
     * Boolean extra that startForCookie adds next to the url.
     */
    public static final String KEY_GETCOOKIE = "getCookie";

    public ActivityWebBinding binding;
    public WebMorePopup webMorePopup;

    /**
     * Game matched for the current page by onPageFinish; openSender copies it into ConfigHolder.
     */
    public SsGame game;
    /**
     * Photo for a detail-page game, opened by openPhoto when non-null; only detail pages assign
     * it.
     */
    public GamePhotoResp.Photo photo;

    /**
     * Page to open: the router injector can fill it, and onCreate then overwrites it with a
     * non-empty KEY_URL extra.
     */
    @Autowired
    public String url;
    /**
     * Created by load and null until then, so the menu, popup and back handlers check it first.
     */
    public AgentWeb mAgentWeb;
    /**
     * Semicolon-separated cookie string set by applyCookieAndLoad; addCookie applies each piece to
     * a url.
     */
    public String cookie;

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Both buttons are hidden at the start of every navigation, so onPageFinish shows them
            // again only when the new url matches a game.
            binding.mImgs.setVisibility(View.GONE);
            binding.mSs.setVisibility(View.GONE);

            onPageStart(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //这个判断要根据跳转后的URL来设定的
            if (url.endsWith("/user/") ||url.contains("user.html")) {
                // Injects the page-source script two seconds after a url ending in "/user/" or
                // containing "user.html" finishes.
                new Handler().postDelayed(new DelayedActionRunnable(view,1), 2000);
            }

            onPageFinish(url);
            // Each finished url is recorded, with the page title or, when that is empty, the url
            // itself.
            saveHistory(view.getTitle(), url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // url can become a decoded redirect target or a rewritten address, while originalUrl
            // keeps what the page asked for; the external-link and QQ checks below match on
            // originalUrl.
            String url = request.getUrl().toString();
            String originalUrl = url;

            if (!TextUtils.isEmpty(url)){
                boolean redirected = false;
                if (url.contains("login") && url.contains("redirect_url=")){
                    try {
                        String decodedUrl = URLDecoder.decode(url.split("redirect_url=")[1], StandardCharsets.UTF_8.toString());
                        url = decodedUrl;
                        redirected = true;
                    }catch (Exception e){

                    }
                }
                // 未能解析跳转地址时按替换规则处理
                if (!redirected) {
                    // The first rule whose oldUrl occurs in the url replaces every occurrence of
                    // that oldUrl, then the loop stops, so later rules are never tried.
                    List<UrlReplace> replaces = UrlReplaceUtils.replaces;
                    if (replaces != null && replaces.size() != 0){
                        for (UrlReplace replace : replaces) {
                            if (url.contains(replace.oldUrl)) {
                                url = url.replace(replace.oldUrl, replace.newUrl);
                                break;
                            }
                        }
                    }
                }
            }

            // keep is true when neither step changed the url, so the WebView loads the request
            // itself; otherwise this method loads the changed url.
            boolean keep = url.equals(originalUrl);

            // A configured list of outside urls replaces the built-in host list below. An
            // originalUrl containing any entry opens the possibly rewritten url in an external
            // app, after a confirm dialog when the activity is alive, and returning true stops the
            // WebView from loading it.
            if (MyApplication.getInstance().getGlobalConfig().outsiteUrls != null
                    && MyApplication.getInstance().getGlobalConfig().outsiteUrls.size() > 0){
                for (String s : MyApplication.getInstance().getGlobalConfig().outsiteUrls) {
                    if (originalUrl.contains(s)){
                        String target = url;
                        if (ActivityUtils.isActivityAlive(WebActivity.this)) {
                            ModalDialogUtils.confirm(WebActivity.this, "即将跳转浏览器继续哦", v1 -> AppUtils.openUri(WebActivity.this, target));
                        } else {
                            AppUtils.openUri(WebActivity.this, target);
                        }
                        return true;
                    }
                }
            }else {
                // Built-in hosts, used only when the global config lists no outside urls.
                if (originalUrl.contains(".apk") || originalUrl.contains("360.cn") || originalUrl.contains("yunpan")
                        || originalUrl.contains("quark")
                        || originalUrl.contains("123pan")
                        || originalUrl.contains("123684.com")
                        || originalUrl.contains("123685.com")
                        || originalUrl.contains("189.cn")
                        || originalUrl.contains("f.paosui.top")) {
                    String target = url;
                    if (ActivityUtils.isActivityAlive(WebActivity.this)) {
                        ModalDialogUtils.confirm(WebActivity.this, "即将跳转浏览器继续哦", v -> AppUtils.openUri(WebActivity.this, target));
                    } else {
                        AppUtils.openUri(WebActivity.this, target);
                    }
                    return true;
                }
            }

            // Customer-service links are handled by ChannelManager instead of being loaded.
            if (originalUrl.contains("wpa.qq.com")) {
                ChannelManager.getManager().openQQ(WebActivity.this);
                return true;
            }

            // Cookies are set for both forms because either one may be the url that loads;
            // addCookie does nothing without a stored cookie or a site handler for that url.
            addCookie(originalUrl);
            addCookie(url);

            if (!keep) {
                // Returning true after loadUrl cancels the original request, so only the rewritten
                // url loads.
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }
    };

    /**
     * Puts the page first in SP view_history (read by HistoryActivity), once per url.
     */
    final void saveHistory(String title, String url) {
        // Stored as a JSON array, and the default "[]" gives an empty mutable list the next lines
        // can edit.
        List<ViewHistory> histories = new Gson().fromJson(SPUtils.getInstance().getString("view_history", "[]"),
                new TypeToken<List<ViewHistory>>() {}.getType());
        histories.removeIf(h -> url.equals(h.url));
        ViewHistory history = new ViewHistory();
        history.title = TextUtils.isEmpty(title) ? url : title;
        history.url = url;
        // The list has no size cap, so it grows by one entry for each distinct url.
        histories.add(0, history);
        SPUtils.getInstance().put("view_history", new Gson().toJson(histories));
    }

    public WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // While the activity is alive, JsAlertHelper sees the alert first. When it handles the
            // alert, result.confirm() releases the page script, which blocks until the JsResult is
            // answered; otherwise the default dialog is shown.
            if (ActivityUtils.isActivityAlive(WebActivity.this)) {
                boolean handled = JsAlertHelper.handleJsAlert(WebActivity.this, url, message);
                if (handled) {
                    result.confirm();
                    return true;
                }
            }
            return super.onJsAlert(view, url, message, result);
        }
    };

    public int i = 0;

    /**
     * Applies the stored cookie only to urls that SiteHandlerRegistry maps to a handler. Example:
     * the cookie "a=1; b=2" sets "a=1" and " b=2", leading space included, as two cookies for that
     * url.
     */
    final void addCookie(String url) {
        SiteService handler = SiteHandlerRegistry.getHandlerByUrl(url);
        if (!TextUtils.isEmpty(cookie) && handler != null) {
            String[] split = cookie.split(";");
            for (String s : split) {
                CookieManager.getInstance().setCookie(url, s);
            }
        }
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FullScreenHelper.apply(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        // The extra overrides the injected value only when it is non-empty.
        String intentUrl = getIntent().getStringExtra(KEY_URL);
        if (!TextUtils.isEmpty(intentUrl)) {
            url = intentUrl;
        }

        // Popup item clicks go to onMenuItemClick.
        webMorePopup = new WebMorePopup(this, new MultiCallbackHandler(this));
        addListener();
        // A url with a site handler loads only after its cookies arrive (onCookieLoaded). Other
        // urls load at once.
        SiteService handler = SiteHandlerRegistry.getHandlerByUrl(url);
        if (handler != null) {
            // SwitchConsumer kind 2 carries the emitted cookie string back to onCookieLoaded.
            handler.loadCookies().subscribe(new SwitchConsumer(this, 2));
        } else {
            load(url);
        }
    }

    private void addListener() {
        // Each kind number selects a handler inside the listener class it is given to.
        binding.mClose.setOnClickListener(new ActivityDispatchClickListener(this, 4));
        binding.mInfo.setOnClickListener(new ActivityClickListener(this, 4));

        // Click streams keep only the first tap in each 2-second window, so quick repeated taps
        // start the photo or sender screen once.
        AppUtils.clicks(binding.mImgs).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new CdkOrWebResultConsumer(this, 1));
        AppUtils.clicks(binding.mSs).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new ResultDispatchConsumer(this, 3));
    }

    /**
     * Defines a page function and then runs it. The function hides the first three elements
     * carrying all of those class names, because getElementsByClassName treats the space-separated
     * names as all required. Fewer than three matches makes the script fail inside the page, which
     * the Java catch never sees.
     */
    private void hideHtmlClass(WebView view) {
        String className = "welfare has-border-bottom bold";
        try {
            view.loadUrl("javascript:function hideBottom() { "
                    + "document.getElementsByClassName('" + className + "')[0].style.display='none';"
                    + "document.getElementsByClassName('" + className + "')[1].style.display='none';"
                    + "document.getElementsByClassName('" + className + "')[2].style.display='none';"
                    + "}");
            view.loadUrl("javascript:hideBottom();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishOnClick(View view) {
        finish();
    }

    private void openByBrower(){
    }

    /**
     * Sends the html element's inner markup, wrapped in head tags, to local_obj.showSource, which
     * exists only after load has registered LocalObj.
     */
    public static void injectHtmlSource(WebView webView) {
        webView.loadUrl("javascript:window.local_obj.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
    }

    private void showMorePopup(View view) {
        if (mAgentWeb != null) {
            // Uses the WebView's current url, which after navigation can differ from the url
            // field.
            String url = mAgentWeb.getWebCreator().getWebView().getUrl();
            webMorePopup.showAtBottom(this, url);
        }
    }

    /**
     * The click stream's Unit is ignored; the throws clause is carried by the static onImgsClick
     * wrapper, which rethrows.
     */
    private void openPhoto(Unit clickEvent) throws Throwable {
        if (photo != null) {
            PhotoActivity.start(this, photo);
        }
    }

    private void openSender(Unit clickEvent) throws Throwable {
        if (game != null) {
            // The game is stored for every tap, but the sender screen opens only when strategy is
            // false.
            ConfigHolder.getInstance().ssGame = game;
            if (!game.strategy) {
                SenderActivity.start(this);
            }
        }
    }

    private void applyCookieAndLoad(String cookie) {
        // The field must be set before addCookie, which reads it, and the cookies must be in
        // CookieManager before load starts the request.
        this.cookie = cookie;
        addCookie(url);
        load(url);
    }

    private void load(String url) {
        // Every call builds a new AgentWeb inside m_root, filling it with -1, -1 (MATCH_PARENT)
        // layout params; the settings hook turns on third-party cookies for its WebView.
        AbsAgentWebSettings settings = new AbsAgentWebSettings() {
            @Override
            public void bindAgentWebSupport(AgentWeb arg0) {
                //允许调用三方cookie
                CookieManager.getInstance().setAcceptThirdPartyCookies(arg0.getWebCreator().getWebView(), true);
            }
        };

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.m_root), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setAgentWebWebSettings(settings)
                .createAgentWeb()
                .ready()
                .go(url);
        // Android exposes an injected object to pages loaded after this call, which is why
        // injectHtmlSource runs only later, after a page finishes.
        mAgentWeb.getWebCreator().getWebView().addJavascriptInterface(new LocalObj(), "local_obj");
    }

    /**
     * The page object that injectHtmlSource's script calls: the page source arrives here and goes
     * to the log.
     */
    static final class LocalObj {
        /**
         * The annotation is required for the method to be callable from page JavaScript on API 17
         * and later.
         */
        @JavascriptInterface
        public void showSource(String html) {
            Log.d("WebActivity", html);
        }
    }

    final void onPageFinish(String url){
        // The first UrlTip accepted by GameFilterPredicate kind 4 for this url is shown as a tip.
        // Any exception from the lookup is ignored and no tip is shown.
        List<UrlTip> urlTips = UrlTipUtils.urlTips;
        if (urlTips != null && urlTips.size() != 0){
            if (!TextUtils.isEmpty(url)){
                try {
                    UrlTip first = (UrlTip) urlTips.stream().filter(new GameFilterPredicate(url, 4)).findFirst().orElse(null);
                    if (first != null && !TextUtils.isEmpty(first.content)){
                        ModalDialogUtils.tip(this, first.content);
                    }
                }catch (Exception e){

                }
            }
        }

        // game is reassigned on every finished page and is null on pages that match nothing, so
        // openSender then does nothing. photo is only reassigned on detail pages.
        game = WebUtils.isBackground(url);
        if (game != null) {
            binding.mSs.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(game.backTip)){
                ModalDialogUtils.tip(this, game.backTip);
            }
        } else {
            game = WebUtils.isDetail(url);
            if (game != null) {

                if (!game.strategy) {
                    binding.mSs.setVisibility(View.VISIBLE);
                }

                photo = WebUtils.getPhoto(game);
                if (photo != null) {
                    binding.mImgs.setVisibility(View.VISIBLE);
                }

                // The tip shows only while a WebActivity is on top. If this activity is no longer
                // alive, the tip falls back to a toast.
                if (!TextUtils.isEmpty(game.detailTip) && ActivityUtils.getTopActivity() instanceof WebActivity){
                    try {
                        if (ActivityUtils.isActivityAlive(WebActivity.this)){
                            ModalDialogUtils.tip(this, game.detailTip);
                        }else {
                            ToastUtils.showShort(game.detailTip);
                        }
                    }catch (Exception e){

                    }
                }
            }
        }
    }

    final void onPageStart(String url) {
        if (TextUtils.isEmpty(url))
            return;

        // Nothing here cancels the page, so the search screen opens on top of it. Example:
        // "...?game_name=abc%20d&x=1" searches for "abc d&x=1", because everything after the first
        // "game_name=" is decoded.
        if (url.contains("game_name=")) {
            String[] split = url.split("game_name=");
            if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                try {
                    SearchActivity.start(WebActivity.this, URLDecoder.decode(split[1],("UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this rethrow is not
                    // expected to run.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Appends "\n" after every line read, even when the file has no final newline, and returns ""
     * if reading fails.
     */
    private String readFromAssets(File file) {
        String result = "";
        try {
            InputStream is = new FileInputStream(file);
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(is));
            StringBuffer buffer = new StringBuffer("");
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                buffer.append(line);
                buffer.append("\n");
            }
            result = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void start(Context context, String url) {
        // An empty url shows a toast and starts nothing.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("无效地址！");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    /**
     * Unlike start, it does no empty-url check and also puts KEY_GETCOOKIE as true.
     */
    public static void startForCookie(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_GETCOOKIE, true);
        context.startActivity(intent);
    }


    private void toggleFullScreen() {
        int ui = getWindow().getAttributes().flags;
        //已全屏则清除1024标记，否则增加1024标记
        boolean isFull = (ui & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024;
        if (isFull) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    /* LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES = 1  Short Edges模式，当屏幕为缺口屏幕，如刘海屏，图像内容允许扩展到刘海区域
                    LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER = 2    Never模式，不允许图像内容与刘海区域重叠
                     */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and later, short-edges mode lets full-screen content extend into a
                // display cutout; leaving full screen does not reset it.
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(attributes);
        }
    }


    @Override
    public void onBackPressedSupport() {
        // Back first steps through web history; when none is left, it leaves full screen and
        // restores the menu bar before a later back closes the activity.
        if (mAgentWeb != null && mAgentWeb.back()) {
            return;//网页后退
        }

        int ui = getWindow().getAttributes().flags;
        boolean isFull = (ui & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024;
        if (isFull) {
            // -1 is the ARGB int for opaque white.
            StatusBarUtil.setStatusBarColor(this, -1);
            toggleFullScreen();
            binding.mMenuLayout.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressedSupport();
    }

    //横竖屏切换时回调
    @Override
    public void onConfigurationChanged(Configuration _newConfig) {
        // toggleFullScreen flips the current state, so the landscape branch expects to start
        // outside full screen and the portrait branch expects to start in it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横竖屏判断 设置全屏隐藏状态栏
            FullScreenHelper.apply(this);
            binding.mMenuLayout.setVisibility(View.GONE);

            toggleFullScreen();

            WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    /* LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES = 1  Short Edges模式，当屏幕为缺口屏幕，如刘海屏，图像内容允许扩展到刘海区域
                    LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER = 2    Never模式，不允许图像内容与刘海区域重叠
                     */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(attributes);

        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //取消全屏
            toggleFullScreen();
        }
        super.onConfigurationChanged(_newConfig);
    }

    private void onMenuAction(int position) {
        // Position 0 reloads and 1 enters full screen; both need mAgentWeb, and any other position
        // does nothing.
        switch (position) {
            case 0:
                if (mAgentWeb != null) {
                    mAgentWeb.getWebCreator().getWebView().reload();
                }
                break;
            case 1:
                if (mAgentWeb != null) {
                    //进入全屏
                    FullScreenHelper.apply(this);
                    binding.mMenuLayout.setVisibility(View.GONE);

                    toggleFullScreen();
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                            /* LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES = 1  Short Edges模式，当屏幕为缺口屏幕，如刘海屏，图像内容允许扩展到刘海区域
                            LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER = 2    Never模式，不允许图像内容与刘海区域重叠
                             */
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    }
                    getWindow().setAttributes(attributes);
                }
                break;
        }
    }

    /**
     * Static bridges let listener classes in other files reach private instance methods; a
     * Throwable from the target is rethrown unchanged through sneakyThrow.
     */
    public static void onSsClick(WebActivity activity, Unit event) {
        try {
            activity.openSender(event);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void onImgsClick(WebActivity activity, Unit event) {
        try {
            activity.openPhoto(event);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void onCloseClick(WebActivity activity, View view) {
        activity.finishOnClick(view);
    }

    public static void onMenuItemClick(WebActivity activity, int position) {
        activity.onMenuAction(position);
    }

    public static void onInfoClick(WebActivity activity, View view) {
        activity.showMorePopup(view);
    }

    public static void onCookieLoaded(WebActivity activity, String cookie) {
        activity.applyCookieAndLoad(cookie);
    }

    //不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

package com.seldevel.wanxianggm.ui.sender;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.views.SpannableTextView;
import com.google.gson.Gson;
import com.seldevel.autoclick.dialog.ActivityClickListener;
import com.seldevel.autoclick.dialog.DialogClickListener;
import com.seldevel.autoclick.dialog.NavClickListener;
import com.seldevel.autoclick.ui.SharedClickListener;
import com.seldevel.wanxianggm.databinding.ActivitySenderBinding;
import com.seldevel.wanxianggm.databinding.DialogEditUidBinding;
import com.seldevel.wanxianggm.ui.SsWebActivity;
import com.seldevel.wanxianggm.ui.user.SiteInfoActivity;
import com.seldevel.wanxianggm.ui.view.WheelPickerPopup;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.BaseResponse;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

import app.util3.CommonUtils;
import app.base.BaseActivity;
import com.jalvitra.fy168.R;
import com.solrimex.base.dialog.CommonDialog;
import com.solrimex.base.dialog.ModalDialog;
import com.solrimex.base.dialog.ModalDialogUtils;
import com.seldevel.autoclick.utils.StatusBarUtil;
import app.base.DrawableRes;
import bus.DaojuProgressEvent;
import top.solrimex.library.event.OnStartFloatService;
import app.config.ConfigHolder;
import app.config.DrawableResources;
import app.config.IntegerResources;
import app.config.LayoutResources;
import app.brasaria.BrasariaCacheUtils;
import app.brasaria.DownloadUtils;
import app.brasaria.FileCacheMapper;
import app.brasaria.GameTimesReader;
import kotlin.Unit;
import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.PopupMenuView;
import service.rxhandlers.ParseFunction;
import request.poll.RequestPoller;
import request.poll.TaskCallback;
import top.solrimex.library.channel.ChannelManager;
import app.util.AppUtils;
import app.site.RequestMapper;
import app.site.SiteHandlerRegistry;
import app.site.SiteService;
import widget.TextWatcherAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.KtParam;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.MyDownloadInfo;
import top.solrimex.library.request.bean.RequestChangeBinding;
import top.solrimex.library.request.bean.RequestParam;
import top.solrimex.library.request.bean.RequestRegion;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.request.bean.SsGame;

public class SenderActivity extends BaseActivity implements TaskCallback {


    public WheelPickerPopup quPicker;
    public boolean hide;
    public SsGame game;
    public ActivitySenderBinding binding;

    public SiteService handler;
    public LocalData localData;
    public RequestParam requestParam;
    public KtParam ktParam;
    public int times = 1;
    public List<Brasaria> temp;
    public static List<Brasaria> allBrasaria;
    public static final int REQUEST_FLAG_PARAM = 2;
    public static final int REQUEST_UNREAD = 4;
    public static final int REQUEST_HOTS = 5;
    public static final int REQUEST_SET = 6;
    public static final int REQUEST_QA = 7;
    public static final int REQUEST_CHANGE_BINDING = 8;

    public boolean showExtra;
    public static Disposable brasariaDisposable;
    public boolean isSendSuccess;


    private void addListener() {
        // Results are written into temp in place, never by replacing it, because temp is the list
        // given to the adapter in initViews.
        binding.etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                if (TextUtils.isEmpty(key)) {
                    binding.clearSearch.setVisibility(View.GONE);
                    temp.clear();
                    temp.addAll(allBrasaria);
                    binding.rvBrasaria.getAdapter().notifyDataSetChanged();
                } else {
                    binding.clearSearch.setVisibility(View.VISIBLE);
                    List<Brasaria> data = new ArrayList<>();
                    for (Brasaria brasaria : allBrasaria) {
                        // Name and extra are matched as typed, while pinyin is matched against the
                        // upper-cased key. A blank or whitespace-only key restores the full list.
                        if ((!TextUtils.isEmpty(brasaria.name) && brasaria.name.contains(key)) || (!TextUtils.isEmpty(brasaria.extra) && brasaria.extra.contains(key)) || (!TextUtils.isEmpty(brasaria.pinyin) && brasaria.pinyin.contains(key.toUpperCase()))) {
                            data.add(brasaria);
                        }
                    }
                    temp.clear();
                    temp.addAll(data);
                    binding.rvBrasaria.getAdapter().notifyDataSetChanged();
                }
            }
        });
        binding.clearSearch.setOnClickListener(new SenderMenuClickRouter(this, 3));
        binding.back.setOnClickListener(new SenderMenuClickRouter(this, 4));
        AppUtils.clicks(binding.btnBackstage).throttleFirst(2, TimeUnit.SECONDS).subscribe(new ActivityLoadConsumer(this, 0));
        AppUtils.clicks(binding.btnFloat).throttleFirst(3, TimeUnit.SECONDS).subscribe(new SenderRouteConsumerB(this, 2));
        binding.etNum.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The unit label follows the digit count, from 5 digits (e.g. 12345 → 万) to 10
                // digits (十亿). Below 5 digits the label is hidden. Above 10 digits it keeps its
                // last text.
                binding.tvUnit.setVisibility(s.length() < 5 ? View.GONE : View.VISIBLE);
                // Resetting to white clears the red outline that checkInput sets on an empty
                // quantity.
                binding.numLayout.setBackgroundColor(Color.WHITE);
                switch (s.length()) {
                    case 5:
                        binding.tvUnit.setText("万");
                        break;
                    case 6:
                        binding.tvUnit.setText("十万");
                        break;
                    case 7:
                        binding.tvUnit.setText("百万");
                        break;
                    case 8:
                        binding.tvUnit.setText("千万");
                        break;
                    case 9:
                        binding.tvUnit.setText("亿");
                        break;
                    case 10:
                        binding.tvUnit.setText("十亿");
                        break;
                }

            }
        });
        //倍数
        PopupMenuView popup = new PopupMenuView(this, IntegerResources.send_times, new androidx.appcompat.view.menu.MenuBuilder(this));
        popup.menuView.setOrientation(LinearLayout.VERTICAL);
        if (popup.getContentView() != null) {
            popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        popup.sites = 3;
        popup.listener = new SenderOptionListener(this);
        AppUtils.clicks(binding.tvTimes).throttleFirst(3, TimeUnit.SECONDS).subscribe(event -> showTimesPopup(popup, event));
        AppUtils.clicks(binding.tvUid).throttleFirst(3, TimeUnit.SECONDS).subscribe(new ActivityLoadConsumer(this, 1));
        AppUtils.longClicks(binding.tvUid).throttleFirst(3, TimeUnit.SECONDS).subscribe(new SenderRouteConsumerB(this, 3));
        AppUtils.clicks(binding.tvAccount).throttleFirst(2, TimeUnit.SECONDS).subscribe(new SenderRouteConsumerA(this, 2));
        AppUtils.clicks(binding.brasariaSet).throttleFirst(2, TimeUnit.SECONDS).subscribe(new ActivityEventConsumer(this, 1));
        // The subscription is static, so one left by an earlier instance of this page is disposed
        // here. Otherwise a posted Brasaria would reach both subscribers.
        if (brasariaDisposable != null) {
            brasariaDisposable.dispose();
        }
        brasariaDisposable = RxBus.getDefault().toObservable(Brasaria.class).subscribe(new SenderResponseConsumer(this, 1));
        AppUtils.clicks(binding.ivToggle).throttleFirst(1, TimeUnit.SECONDS).subscribe(new SenderRouteConsumerB(this, 0));
        AppUtils.clicks(binding.extraHelp).throttleFirst(1, TimeUnit.SECONDS).subscribe(new SenderRouteConsumerA(this, 0));
        AppUtils.clicks(binding.tvQu).throttleFirst(1, TimeUnit.SECONDS).subscribe(new ActivityEventConsumer(this, 0));
        // This watcher copies the typed uid into both uid and uidShow. It is attached after
        // initViews has set the saved text, so the saved uid is not overwritten at startup.
        binding.etUid.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                localData.uid = s.toString().trim();
                localData.uidShow = localData.uid;
            }
        });
        binding.etExtra.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                localData.extra = s.toString().trim();
            }
        });
        binding.closeBanner.setOnClickListener(new SenderClickRouter(this, 3));
        AppUtils.clicks(binding.editUid).throttleFirst(3, TimeUnit.SECONDS).subscribe(new SenderRouteConsumerB(this, 1));
        AppUtils.clicks(binding.tvUidTip).throttleFirst(3, TimeUnit.SECONDS).subscribe(new SenderRouteConsumerA(this, 1));

    }

    private void autoLoadUid() {
        showLoading("正在读取，请稍等");
        handler.fetchLocalData(game, requestParam.getUidEle()).subscribe(new SendObserver(this));
    }

    /**
     * Receives the uid read from the site's back page.
     */
    public static final class SendObserver implements Observer<LocalData> {
        public final SenderActivity activity;

        SendObserver(SenderActivity activity) {
            this.activity = activity;
        }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LocalData localData1) {
                // A result with neither uid nor uidShow counts as not yet bound. It goes through
                // onError so that the same bind dialog is shown.
                if (TextUtils.isEmpty(localData1.uid) && TextUtils.isEmpty(localData1.uidShow)) {
                    onError(new NullPointerException("后台还未绑定游戏，请先绑定！"));
                } else {
                    activity.onLoadSuccess(localData1);
                    activity.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {

                // A NullPointerException offers binding and an IllegalArgumentException offers
                // editing. Any other error only hides the loading indicator.
                if (e instanceof NullPointerException) {
                    String msg = e.getMessage();
                    new ModalDialog(activity, "提示", msg, null, "浏览器绑定", "去绑定", new DispatchClickListener(this, 1), new ActivityClickListener(this, 8), true, 2, true).show();
                } else if (e instanceof IllegalArgumentException) {
                    String msg = e.getMessage();
                    new ModalDialog(activity, "提示", msg, null, "我知道了", "去修改", null, new DialogClickListener(this, 7), true, 2, true).show();
                }
                activity.hideLoading();
            }


            @Override
            public void onComplete() {

            }
    }

    /**
     * The checks run in order: site handler, saved account name, request parameters. Each failure
     * shows its own prompt and returns false.
     */
    private boolean checkHandler() {
        if (handler == null) {
            String msg = "该游戏无法获取" + game.uidTip;
            new ModalDialog(SenderActivity.this, "错误", msg, null, "我知道了", "加入QQ群", null, new SenderMenuClickRouter(this, 0), true, 2, true).show();
            return false;
        }
        String accountName = CommonUtils.getAccountName(handler.getId());
        if (TextUtils.isEmpty(accountName)) {
            // With no saved account, this acts as a tap on the account row instead of continuing.
            binding.tvAccount.performClick();
            return false;
        }
        if (requestParam == null) {
            new ModalDialog(SenderActivity.this, "错误", "参数缺失，请联系客服处理", null, "我知道了", "加入QQ群", null, new SenderClickRouter(this, 1), true, 2, true).show();
            return false;
        } else {


            return true;
        }
    }

    private boolean checkInput(Brasaria brasaria) {
        // The uid is required only once request parameters exist.
        if (requestParam != null && TextUtils.isEmpty(localData.uid)) {
            Toast.makeText(this, game.uidTip + "不能为空,请先获取", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (brasaria == null) {
            Toast.makeText(this, "请选择道具", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(brasaria.num)) {
            Toast.makeText(this, "请输入数量", Toast.LENGTH_SHORT).show();
            binding.numLayout.setBackgroundResource(DrawableRes.bg_fff_radius_5_stroke_red);
            return false;
        } else {


            // The extra value is required only while its row is visible, so collapsing the panel
            // skips this check.
            if (binding.extraLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(localData.extra)) {
                Toast.makeText(this, "请输入" + game.extraKey, Toast.LENGTH_SHORT).show();
                return false;
            }
            // requestParam is non-null here because send, the only caller, returns early without
            // it. A region is required only when the parameters list some.
            if (requestParam.qus != null && requestParam.qus.size() > 0 && localData.qu == null) {
                Toast.makeText(this, "请选择大区", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The lookup order is: the game's URL (given "?id=" plus the uid when it contains the marker
     * checked here), the URL saved in localData, then the handler's URL for the game. An empty
     * string is returned when none is available.
     */
    public final String getBackUrl() {
        if (game != null && !TextUtils.isEmpty(game.backUrl) && game.backUrl.contains("775sy")) {
            return game.backUrl + "?id=" + localData.uid;
        } else if (game != null && !TextUtils.isEmpty(game.backUrl)) {
            return game.backUrl;
        } else if (localData != null && !TextUtils.isEmpty(localData.backUrl)) {
            return localData.backUrl;
        } else if (handler != null) {
            return handler.getGameUrl(game);
        } else {
            return "";
        }
    }

    private LocalData getWebInfo() {
        // The key is gameId + "web_info1", the same one saveWebInfo writes, so both must change
        // together. An empty stored value, which is what saving null produces, reads back as null.
        String headerData = SPUtils.getInstance().getString(game.gameId + "web_info1");
        if (!TextUtils.isEmpty(headerData)) {
            LocalData webInfo = new Gson().fromJson(headerData, LocalData.class);
            // gameId and uidTip always come from the current game, not from the stored JSON.
            webInfo.gameId = game.gameId;
            webInfo.uidTip = game.uidTip;
            return webInfo;
        }
        return null;
    }

    private void initViews() {
        localData = getWebInfo();
        String account = null;
        if (handler != null) {
            account = CommonUtils.getAccountName(handler.getId());
            if (handler.getSiteInfo() != null) {
                binding.tvSiteName.setText(handler.getSiteInfo().name);
                binding.tvSiteName.setVisibility(View.VISIBLE);
            }
        }
        binding.tvGameName.setText(game.name);
        binding.etUid.setVisibility(game.inputUid ? View.VISIBLE : View.GONE);
        binding.tvUid.setVisibility(!game.inputUid ? View.VISIBLE : View.GONE);
        if (localData != null) {
            if (!TextUtils.isEmpty(localData.uidShow)) {
                binding.tvUid.setText(localData.uidShow);
                // The edit button mirrors tvUid's visibility, so it appears only when the uid is
                // shown as text rather than typed in.
                binding.editUid.setVisibility(binding.tvUid.getVisibility());
            }
            if (game.inputUid) {
                binding.etUid.setText(localData.uidShow);
            }
            binding.etExtra.setText(localData.extra);
        } else {
            localData = new LocalData();
        }
        if (localData.qu != null) {
            binding.tvQu.setText(localData.qu.toString());
        }
        binding.tvTimes.setVisibility(game.isTimesShow ? View.VISIBLE : View.GONE);
        binding.etNum.setFilters(new InputFilter[]{new MaxLengthFilter(game.maxLength)});
        if (TextUtils.isEmpty(game.extraKey)) {
            binding.extraLayout.setVisibility(View.GONE);
        } else {
            binding.extraLayout.setVisibility(View.VISIBLE);
            showExtra = true;
        }
        binding.tvUidTip.setText(game.uidTip + ":");
        binding.etUid.setHint("请输入" + game.uidTip);
        binding.tvExtraKey.setText(game.extraKey + ":");
        if (!TextUtils.isEmpty(account)) {
            binding.tvAccount.setText(account);
        }
        String promotion = game.promotion;
        if (!TextUtils.isEmpty(promotion)) {
            new ModalDialog(this, "提示", promotion, null, null, "我知道了", null, null, true, 2, true).show();
        }

        binding.rvBrasaria.setAdapter(new SenderAdapter(this, this, LayoutResources.item_ss_search, temp));
        //已有绑定信息时，折叠信息栏
        if (!TextUtils.isEmpty((localData.uid)) || !TextUtils.isEmpty((localData.uidShow))) {
            binding.infoLayout.setVisibility(View.GONE);
            binding.extraLayout.setVisibility(View.GONE);
            binding.quLayout.setVisibility(View.GONE);
            binding.ivToggle.setImageResource(DrawableResources.icon_zhankai);
            hide = true;
        }
    }

    private void openSsWeb(Unit event) throws Throwable {
        if (!checkHandler()) {
            return;
        }
        SsWebActivity.start(this, getBackUrl(), game, requestParam.getUidEle());
    }

    private void showSaveAccountDialog(Unit event) throws Throwable {
        new ModalDialog(this, "提示", "正确保存账号密码后，才可以使用后台哦！", null, "去保存", null, new SenderClickRouter(this, 2), null, true, 1, true).show();
    }

    private void openBrasariaSetClick(Unit event) throws Throwable {
        if (requestParam == null) {
            return;
        }
        BrasariaSetActivity.start(this, game.id, requestParam.sendInterval);
    }

    private void onBrasariaSendRequested(Brasaria brasaria) throws Exception {
        if (brasaria != null) {
            // An item without its own quantity takes the value from the shared quantity field.
            if (TextUtils.isEmpty(brasaria.num)) {
                brasaria.num = binding.etNum.getText().toString();
            }
            send(brasaria);
        }
    }

    private void toggleExtraPanel(Unit event) throws Throwable {
        if (binding.infoLayout.getVisibility() == View.VISIBLE) {
            binding.infoLayout.setVisibility(View.GONE);
            binding.extraLayout.setVisibility(View.GONE);
            binding.quLayout.setVisibility(View.GONE);
            binding.ivToggle.setImageResource(DrawableResources.icon_zhankai);
        } else {
            binding.infoLayout.setVisibility(View.VISIBLE);
            // The extra row reappears only for games with an extra key, and the region row only
            // when regions are listed.
            if (showExtra) {
                binding.extraLayout.setVisibility(View.VISIBLE);
            }
            if (requestParam != null && requestParam.qus != null && requestParam.qus.size() > 0) {
                binding.quLayout.setVisibility(View.VISIBLE);
            }
            binding.ivToggle.setImageResource(DrawableResources.icon_shouqi);
        }
    }

    private void showExtraInfoHint(Unit event) throws Throwable {
        new ModalDialog(this, "提示", "附加信息请手动填入~", null, "我知道了", "加入QQ群", null, new SenderMenuClickRouter(this, 1), true, 2, true).show();
    }

    private void showQuPicker(Unit event) throws Throwable {
        if (quPicker != null) {
            quPicker.showAtBottom(this);
        }
    }

    private void showEditUidDialog(Unit event) throws Throwable {
        new SenderDialog().show();
    }

    /**
     * Asks for a new uid and sends it as a binding change.
     */
    public final class SenderDialog extends CommonDialog {

        final SenderActivity activity = SenderActivity.this;

        SenderDialog() {
            super(SenderActivity.this, LayoutResources.dialog_edit_uid);
        }

            @Override
            public void convert(ViewDataBinding binding) {
                DialogEditUidBinding vb = (DialogEditUidBinding) binding;
                vb.tip.setSpannableText(new SpannableTextView.SpannableItem("注意:\n", Color.RED));
                vb.tip.append(SpannableTextView.SpannableItem.build(new SpannableTextView.SpannableItem("本游戏绑定信息为:"), vb.tip));
                vb.tip.append(SpannableTextView.SpannableItem.build(new SpannableTextView.SpannableItem(game.uidTip + "\n", Color.RED), vb.tip));
                if (TextUtils.isEmpty(game.uidPlace)) {
                    vb.tip.append(SpannableTextView.SpannableItem.build(new SpannableTextView.SpannableItem("请不要乱填,不知道怎么填"), vb.tip));
                    vb.tip.append(SpannableTextView.SpannableItem.build(new SpannableTextView.SpannableItem("截图", Color.RED), vb.tip));
                    vb.tip.append(SpannableTextView.SpannableItem.build(new SpannableTextView.SpannableItem("联系客服"), vb.tip));
                } else {
                    vb.tip.append(SpannableTextView.SpannableItem.build(new SpannableTextView.SpannableItem(game.uidPlace, Color.RED), vb.tip));
                }
                vb.uid.setHint("请输入新" + game.uidTip);
                vb.cancel.setOnClickListener(new DialogClickListener(this, 6));
                vb.ok.setOnClickListener(new ClickDispatcher(this, vb, 1));
            }
    }

    private void showUidPlace(Unit event) throws Throwable {
        if (!TextUtils.isEmpty(game.uidPlace)) {
            ModalDialogUtils.tip(this, game.uidPlace);
        }
    }

    public static void openPermissionPage(View view) {
        ArrayList<Integer> perms = new ArrayList<>();
        perms.add(4);
        perms.add(6);
        perms.add(5);
        ARouter.getInstance().build("/app/permission").withIntegerArrayList("permissions", perms).navigation();
    }

    private void startFloatingWindow(Unit event) throws Throwable {
        // The checks run in order: items loaded, parameters present, uid filled in when the
        // parameters name a uid key, then overlay permission.
        if (allBrasaria == null || allBrasaria.size() == 0) {
            Toast.makeText(this, "道具初始化中，请稍后！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (requestParam == null) {
            new ModalDialog(SenderActivity.this, "错误", "参数缺失，请联系客服处理", null, "我知道了", "加入QQ群", null, new SenderMenuClickRouter(this, 2), true, 2, true).show();
            return;
        }
        if (!TextUtils.isEmpty(requestParam.uidKey) && TextUtils.isEmpty(localData.uid)) {
            Toast.makeText(this, game.uidTip + "不能为空,请先获取", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Settings.canDrawOverlays(this)) {
            RxBus.getDefault().post(new OnStartFloatService());
            Toast.makeText(this, "已开启，长按可以关闭", Toast.LENGTH_SHORT).show();
        } else {
            new ModalDialog(SenderActivity.this, "提示", "您需要先打开悬浮窗权限哦！", null, "我再看看", "立即打开", null, SharedClickListener.senderListener, true, 2, true).show();
        }
    }

    /**
     * Positions 0–5 map to the multipliers 1, 5, 20, 50, 100 and 1000. Any other position keeps
     * the current multiplier. 1000 also shows a warning.
     */
    private boolean onTimesSelected(int position, OptionMenu item) {
        switch (position) {
            case 0:
                times = 1;
                break;
            case 1:
                times = 5;
                break;
            case 2:
                times = 20;
                break;
            case 3:
                times = 50;
                break;
            case 4:
                times = 100;
                break;
            case 5:
                times = 1000;
                new ModalDialog(this, "警告", "1000次谨慎使用，炸号自负，请先了解道具需求数量后使用，盲目使用必炸号！！！！！", null, "我知道了", null, null, null, false, 1, true).show();
                break;
        }
        binding.tvTimes.setText("x" + times);
        return true;
    }

    /**
     * 在倍数按钮旁显示弹窗，按可用空间依次尝试各个方向
     */
    private void showTimesPopup(PopupMenuView popup, Unit event) throws Throwable {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this);
        View anchor = binding.tvTimes;
        popup.menuView.notifyMenusChange();
        Point point = new Point(-1, -1);
        Rect frame = new Rect();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // The point starts at (-1, -1), so it is always reset to the anchor's centre, relative to
        // the anchor. For example, a 200x80 anchor gives (100, 40).
        if (point.x < 0 || point.y < 0) {
            point.set(anchor.getWidth() >> 1, anchor.getHeight() >> 1);
        }
        // The frame starts empty, so it is always filled with the window's visible display frame
        // before any fit test.
        if (frame.isEmpty() || !frame.contains(point.x + location[0], point.y + location[1])) {
            anchor.getWindowVisibleDisplayFrame(frame);
        }
        int anchorLeft = location[0];
        int anchorTop = location[1];
        int width = anchor.getWidth();
        int height = anchor.getHeight();
        int measuredWidth = popup.getContentView().getMeasuredWidth();
        int measuredHeight = popup.getContentView().getMeasuredHeight();
        int anchorBottom = anchorTop + height;
        // This is the popup's measured size placed directly below the anchor with left edges
        // aligned. For example, an anchor at (40, 300) sized 200x80 and a popup of 160x400 give
        // (40, 380, 200, 780).
        Rect popupRect = new Rect(anchorLeft, anchorBottom, measuredWidth + anchorLeft, measuredHeight + anchorTop + height);
        int centerX = point.x + anchorLeft;
        int centerY = point.y + anchorTop;
        Rect shifted = new Rect(popupRect);
        // This re-centres the rectangle on the anchor's centre. With the numbers above, the anchor
        // centre is (140, 340) and the rect centre is (120, 580), so the offset is (20, -240) and
        // the result is (60, 140, 220, 540).
        shifted.offset(centerX - shifted.centerX(), centerY - shifted.centerY());
        // If the re-centred rect spills out of the frame, it is pushed back in. When both opposite
        // edges overflow, the top and left corrections take precedence over bottom and right.
        if (!frame.contains(shifted)) {
            int bottomOffset = shifted.bottom > frame.bottom ? frame.bottom - shifted.bottom : 0;
            int offsetY = shifted.top < frame.top ? frame.top - shifted.top : bottomOffset;
            int rightOffset = shifted.right > frame.right ? frame.right - shifted.right : 0;
            shifted.offset(shifted.left < frame.left ? frame.left - shifted.left : rightOffset, offsetY);
        }
        // This is the clamped rect's distance from the below-left placement. Its x is used for the
        // above and below positions, and its y for the left and right positions.
        Point offset = new Point(shifted.left - popupRect.left, shifted.top - popupRect.top);
        // With the value 3 assigned in addListener, the loop tries below first, then shifts to 0
        // and tries above, then returns without showing anything if neither fits.
        int sites = popup.sites;
        do {
            int site = sites & 3;
            if (site != 0) {
                if (site != 1) {
                    if (site != 2) {
                        // The popup goes below only if its bottom edge would stay above the
                        // frame's bottom.
                        if (site == 3 && anchorBottom + measuredHeight < frame.bottom) {
                            int x = offset.x;
                            popup.popLayout.setSiteMode(0);
                            popup.popLayout.setOffset(point.x - x);
                            popup.showAsDropDown(anchor, x, 0);
                            return;
                        }
                    } else if (anchorLeft + width + measuredWidth < frame.right) {
                        int y = offset.y;
                        popup.popLayout.setSiteMode(1);
                        popup.popLayout.setOffset(-point.y - y);
                        popup.showAsDropDown(anchor, width, y);
                        return;
                    }
                } else if (anchorLeft - measuredWidth > frame.left) {
                    int y = offset.y;
                    popup.popLayout.setSiteMode(2);
                    popup.popLayout.setOffset(-point.y - y);
                    popup.showAsDropDown(anchor, -measuredWidth, y);
                    return;
                }
            } else if (anchorTop - measuredHeight > frame.top) {
                int x = offset.x;
                popup.popLayout.setSiteMode(3);
                popup.popLayout.setOffset(point.x - x);
                popup.showAsDropDown(anchor, x, -height - measuredHeight);
                return;
            }
            // Once every two-bit slot has been consumed, sites reaches 0 and the loop stops after
            // that last try.
            if (sites <= 0) {
                return;
            }
            sites >>= 2;
        } while (sites >= 0);
    }

    private void onAutoLoadUidClick(Unit event) throws Throwable {
        if (checkHandler())
            autoLoadUid();
    }

    private void openBackUrl(Unit event) throws Throwable {
        ARouter.getInstance().build("/app/WebView").withString("url", getBackUrl()).navigation();
    }

    /**
     * 打开攻略页
     *
     * @param event 事件
     * @throws Throwable 异常
     */
    private void openStrategy(Unit event) throws Throwable {
        StrategyActivity.start(this, game.id);
    }

    private void onHandlerDialogClick(View view) {
        ChannelManager.getManager().joinQQGroup(this);
    }

    private void onRequestParamDialogClick(View view) {
        ChannelManager.getManager().joinQQGroup(this);

    }

    private void hideBanner(View view) {
        binding.banner.setVisibility(View.GONE);
    }

    private void onClearInputClick(View view) {
        binding.etSearch.setText("");
    }

    private void finishActivity(View view) {
        finish();

    }

    private void onJoinQqGroupClick(View view) {
        ChannelManager.getManager().joinQQGroup(this);

    }

    private void openSiteInfo(View view) {
        SiteInfoActivity.start(this);
    }

    private void onBindGameClick(View view) {
        ChannelManager.getManager().joinQQGroup(this);

    }

    private void onBackClick(View view) {
        finish();

    }

    static boolean isValidBrasaria(Brasaria it) {
        return !TextUtils.isEmpty(it.code);
    }

    static boolean isBrasariaCodeSet(Brasaria o) {
        return (!TextUtils.isEmpty(o.code));
    }

    private void onDialogCancelClick(View view) {
        ChannelManager.getManager().joinQQGroup(this);

    }

    private void onFailViewClick(View view) {
        ChannelManager.getManager().joinQQGroup(this);
    }

    private void onRetryUidClick(View view) {
        binding.tvUid.performClick();
    }

    /**
     * An empty or null item list shows error 10004 and yields an empty list, so nothing is added
     * to the lists on screen.
     */
    private List mergeBrasariaData(List brasariaList, ListResponse times,
                                         ListResponse extras) throws Exception {
        if (brasariaList == null || brasariaList.size() == 0) {
            // The merge runs off the main thread, and a dialog is built and shown on it.
            runOnUiThread(() -> new ModalDialog(this, "错误", "获取游戏道具失败，请截图后进群反馈哦！10004", null, "我知道了", "加入QQ群", new NavClickListener(this, 4), new SenderMenuClickRouter(this, 2), true, 2, true).show());
            return new ArrayList<>();
        }

        Map<String, Integer> sendTimes = new HashMap<>();
        if (times.data != null && times.data.size() > 0) {
            // Collectors.toMap throws IllegalStateException when two entries share a code, and a
            // NullPointerException on a null value. Each list must therefore hold a code at most
            // once, with a value present.
            sendTimes.putAll((Map<? extends String, ? extends Integer>) times.data.stream().filter(SenderFilterPredicate.BRASARIA_CHECK).collect(Collectors.toMap(SenderReactiveMapper.CODE, SenderGetterMapper.SEND_TIMES)));
        }
        Map<String, String> extraMap = new HashMap<>();
        if (extras.data != null && extras.data.size() > 0) {
            extraMap.putAll((Map<? extends String, ? extends String>) extras.data.stream().filter(SenderTypeFilter.BRASARIA_FILTER).collect(Collectors.toMap(SenderFieldMapper.CODE, SenderReactiveMapper.EXTRA)));
        }
        brasariaList.forEach((Consumer<Brasaria>) brasaria -> {
            if (sendTimes.containsKey(brasaria.getCode())) {
                brasaria.sendTimes = sendTimes.get(brasaria.getCode());

            }
            if (extraMap.containsKey(brasaria.getCode())) {
                brasaria.extra = extraMap.get(brasaria.getCode());
                // Pinyin initials are rebuilt from extra + name so that a search by initials also
                // matches the extra text. Items without an extra keep their original pinyin.
                brasaria.pinyin = DownloadUtils.toPinyinInitials(brasaria.extra + brasaria.name);
            }
        });
        // This sorts by send count, highest first. List.sort is stable, so items with equal counts
        // keep their loaded order.
        brasariaList.sort((Comparator<Brasaria>) (o1, o2) -> Integer.compare(o2.getSendTimes(), o1.getSendTimes()));
        return brasariaList;
    }

    private void onBrasariaLoaded(List brasariaList) throws Exception {
        binding.rvBrasaria.getAdapter().notifyDataSetChanged();
        Toast.makeText(this, "初始化完成，请使用", Toast.LENGTH_SHORT).show();
        binding.loadingTip.setVisibility(View.INVISIBLE);
    }

    private void onSendFinished(Brasaria brasaria, Long t) throws Exception {
        brasaria.isSending = false;
        notifyItemChange(brasaria);
        Toast.makeText(this, "发送完成", Toast.LENGTH_SHORT).show();
    }

    private void onBindingChanged(BaseResponse obj) throws Exception {
        hideLoading();
        binding.tvUid.performClick();
    }

    private void handleBrasariaSetResponse(ListResponse times) throws Exception {
        // The set button is shown once any entry exists and is never hidden again here.
        if (times.data != null && times.data.size() > 0) {
            binding.brasariaSet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The selected region is saved immediately, not only in onStop.
     */
    private void onRegionSelected(RequestRegion qu) {
        binding.tvQu.setText(qu.toString());
        localData.qu = qu;
        saveWebInfo(localData);
    }

    private void handleParamResponse(ObjResponse param) throws Exception {
        requestParam = (RequestParam) param.data;
        localData.uidEle = requestParam.getUidEle();
        // The poller is one shared instance. It is stopped and rebound to this page whenever
        // parameters arrive.
        if (RequestPoller.instance == null) {
            RequestPoller.instance = new RequestPoller();
        }
        RequestPoller.instance.running = false;
        RequestPoller.instance.callback = this;
        if (requestParam != null && requestParam.qus != null && requestParam.qus.size() > 0) {
            if (!hide) {
                binding.quLayout.setVisibility(View.VISIBLE);
            }
            // The region picker exists only when the parameters list regions. Otherwise tapping
            // the region row does nothing.
            quPicker = new WheelPickerPopup(this, requestParam.qus);
            quPicker.listener = new SenderOptionListener(this);
        }
        if (requestParam != null && requestParam.kt != null) {
            ktParam = requestParam.kt;
        }
    }


    public static void startDownloadList(View view) {
        MyDownloadInfo info = new MyDownloadInfo();
        ChannelManager instance = ChannelManager.getManager();
        info.downloadUrl = instance.getConfig(true) != null ? instance.config.channel.downloadUrl : "";
        ChannelManager instance1 = ChannelManager.getManager();
        info.gameIcon = instance1.getConfig(true) != null ? instance1.config.channel.icon : "";
        info.gameName = com.blankj.utilcode.util.AppUtils.getAppName();
        info.siteName = "更新";
        // The current time in milliseconds is used as gameId, so each posted entry has a different
        // id.
        info.gameId = "" + System.currentTimeMillis();
        RxBus.getDefault().post(info);
        ARouter.getInstance().build("/app/DownloadList").navigation();
    }


    private void loadBrasaria() {
        SsGame game = this.game;
        String key = game.shortName;
        String downloadUrl = System.getProperty("fy168.static_base_url", getString(R.string.static_base_url)) + game.channel + "/" + game.shortName;
        Observable<List> cache = Observable.just(key).map(new FileCacheMapper(this, downloadUrl)).map(BrasariaCacheUtils::readCachedText).map(ParseFunction.STRING_PARSER).map(new RequestMapper(this, game, 7)).observeOn(Schedulers.io());
        Observable<ListResponse<Brasaria>> net = ARequest.create(FyRequestService.class).getHotDaojus(this.game.strategyGroup);
        Observable<ListResponse<Brasaria>> quaryCache = ARequest.create(FyRequestService.class).getItemExtras(this.game.id);
        // zip emits only once the cached file, the hot list and the extras have all arrived. A
        // failure in any one of them fails the whole load, which is reported as REQUEST_HOTS.
        Observable.zip(cache, net, quaryCache, new SenderCombineListener(this)).map(brasariaList -> {
            // The merged items are appended to both lists. allBrasaria is the unfiltered source for
            // search, and temp is what is displayed.
            allBrasaria.addAll(brasariaList);
            temp.addAll(brasariaList);
            return brasariaList;
        }).compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), REQUEST_HOTS, new SenderErrorListener(this, 1))).subscribeOn(Schedulers.io()).subscribe(new SenderListConsumer(this, 1));
    }

    private void notifyItemChange(Brasaria brasaria) {
        // temp may be filtered by the search, so an item missing from it gets no row refresh.
        int index = temp.indexOf(brasaria);
        if (index > -1) {
            binding.rvBrasaria.getAdapter().notifyItemChanged(index);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK is handled. It carries a LocalData under "web_info1".
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            LocalData cacheInfo = (LocalData) data.getSerializableExtra("web_info1");
            onLoadSuccess(cacheInfo);

        }
    }

    @Override
    public void onComplete(Brasaria brasaria) {
        // The finished state is delivered after a one-second delay, on the main thread.
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseConsumer(this, brasaria, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        this.game = ConfigHolder.getInstance().ssGame;
        if (game == null) {
            Toast.makeText(this, "游戏选择失败，请重新选择！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_sender);
        handler = SiteHandlerRegistry.getHandlerByChannel(game.channel);
        if (handler == null) {
            binding.infoLayout.setVisibility(View.GONE);
            binding.ivToggle.setVisibility(View.GONE);
            // With no site handler, the uid can only be typed in. This flag must be set before
            // initViews reads it.
            game.inputUid = true;
        } else {
            SiteInfo siteInfo = handler.getSiteInfo();
            if (siteInfo != null && siteInfo.isLoginEnable()) {
                CommonUtils.saveAccount(handler.getId(), siteInfo.account);
            }
        }
        // Both lists must exist before initViews hands temp to the adapter and before loadBrasaria
        // appends to them. allBrasaria is static and is reset for each new page.
        allBrasaria = new ArrayList<>();
        temp = new ArrayList<>();
        initViews();
        addListener();
        loadBrasaria();
        requestParam();
        requestOther();
        int id = game.id;
        // This counts how often each game's page is opened and stores the counts as JSON under
        // "game_times". A game opened for the first time starts at 1.
        Map<Integer, Integer> map1 = GameTimesReader.getGameTimes();
        if (map1 != null) {
            Integer integer = map1.get(id);
            if (integer != null) {
                integer = integer + 1;
            } else {

                integer = 1;
            }
            map1.put(id, integer);
        } else {
            map1 = new HashMap<>();
            map1.put(id, 1);
        }
        if (map1.size() != 0) {
            String s = new Gson().toJson(map1);
            SPUtils.getInstance().put("game_times", s);
        }
    }

    @Override
    public String getAccount() {
        return binding.tvAccount.getText().toString();
    }

    @Override
    public SsGame getGame() {
        return game;
    }

    @Override
    public int getId() {
        if (handler != null)
            return handler.getId();
        return 0;
    }

    @Override
    public LocalData getLocalInfo() {
        return localData;
    }

    @Override
    public RequestParam getParam() {
        return requestParam;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the shared poller's run flag and login subscription are ended here. The instance
        // itself is kept for the next page.
        if (RequestPoller.instance != null) {
            RequestPoller.instance.running = false;
            if (RequestPoller.instance.loginDisposable != null)
                RequestPoller.instance.loginDisposable.dispose();
        }
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onFail(boolean isSite, String msg) {
        if (isSite) {
            if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(this)) {
                // A message containing this word is replaced by a fixed message asking for a
                // screenshot.
                if (msg.contains("滚")) {
                    msg = "物品ID有误,请截图联系客服!";
                }
                new ModalDialog(SenderActivity.this, "发送失败", msg, null, "我知道了", "加入QQ群", null, new SenderClickRouter(this, 0), true, 2, true).show();
            } else {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "发送失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProgress(Brasaria brasaria) {
        notifyItemChange(brasaria);
        RxBus.getDefault().post(new DaojuProgressEvent(brasaria));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (handler != null) {
            SiteInfo siteInfo = handler.getSiteInfo();
            if (siteInfo != null && siteInfo.isLoginEnable()) {
                CommonUtils.saveAccount(handler.getId(), siteInfo.account);
            }
            String account = CommonUtils.getAccountName(handler.getId());
            if (!TextUtils.isEmpty(account)) {
                binding.tvAccount.setText(account);

            }
        }
    }

    public void onRxError(int taskId, ErrorType error) {
        hideLoading();
        // 8 is REQUEST_CHANGE_BINDING. A "not found" reply offers an action instead of a plain
        // message.
        if (8 == taskId) {
            if (!TextUtils.isEmpty(error.getMsg()) && error.getMsg().contains("未找到")) {
                ModalDialogUtils.tip(this, "未查询到开通信息，请先确认您已绑定！", new DispatchClickListener(this, 2));
            } else {
                ModalDialogUtils.tip(this, error.getMsg());
            }
        } else {
            Toast.makeText(this, error.getMsg(), Toast.LENGTH_SHORT).show();
            binding.loadingTip.setText(error.getMsg());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        saveWebInfo(localData);
    }

    @Override
    public void onSuccess() {
        isSendSuccess = true;
    }

    void onLoadSuccess(LocalData cacheInfo) {
        if (localData != null) {
            // The chosen region is carried over because the newly loaded data replaces localData
            // entirely.
            cacheInfo.qu = localData.qu;
        }
        localData = cacheInfo;
        saveWebInfo(localData);
        if (!TextUtils.isEmpty(localData.uidShow)) {
            binding.tvUid.setText(localData.uidShow);
            binding.editUid.setVisibility(binding.tvUid.getVisibility());
            Toast.makeText(this, "绑定信息：" + localData.uidShow, Toast.LENGTH_SHORT).show();
        }
    }

    final void requestChangeBinding(String newUid) {
        RequestChangeBinding param = new RequestChangeBinding();
        param.account = binding.tvAccount.getText().toString().toString();
        param.gameId = game.id;
        param.pkg = com.blankj.utilcode.util.Utils.getApp().getPackageName();
        param.channel = game.channel;
        param.newUid = newUid;
        showLoading("修改中...");
        ARequest.create(FyRequestService.class).changeBinding(param).compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), REQUEST_CHANGE_BINDING, new SenderCombineListener(this))).subscribe(new SenderResponseConsumer(this, 0));
    }

    private void requestOther() {
        ARequest.create(FyRequestService.class).getBrasariaSetByGameId("" + game.id).compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), REQUEST_SET, new SenderErrorListener(this, 2))).subscribe(new SenderListConsumer(this, 2));
    }

    private void requestParam() {
        ARequest.create(FyRequestService.class).getParamByGameId(game.id).compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), REQUEST_FLAG_PARAM, new SenderErrorListener(this, 0))).subscribe(new SenderListConsumer(this, 0));
    }

    private void saveWebInfo(LocalData info) {
        // A null info is stored as an empty string, which getWebInfo treats as nothing saved.
        String content = info != null ? new Gson().toJson(info) : "";
        SPUtils.getInstance().put(game.gameId + "web_info1", content);
    }

    final void send(Brasaria brasaria) {
        // Without parameters or the poller, parameters are fetched again and this tap is dropped,
        // so the user must send again.
        if (requestParam == null || RequestPoller.instance == null) {
            Toast.makeText(this, "参数获取中...请稍后", Toast.LENGTH_SHORT).show();
            requestParam();
            return;
        }
        if (!checkInput(brasaria)) {
            return;
        }
        brasaria.strategyGroup = game.strategyGroup;
        // Polling is started before the duplicate check, so it runs even when the item is already
        // queued.
        RequestPoller.instance.startPolling();
        // Duplicates are detected with List.contains, so Brasaria equality decides what counts as
        // already queued.
        if (RequestPoller.instance.pending.contains(brasaria)) {
            ToastUtils.showShort("请勿重复添加");
        } else {
            RequestPoller.instance.pending.add(brasaria);
            // Updating the hot list is fire-and-forget. Its result and errors are not used.
            ARequest.create(FyRequestService.class).updateHotBrasaria(brasaria.strategyGroup, brasaria.code, brasaria.name).compose(ARequestUtil.async()).subscribe();
            brasaria.isSending = true;
            // The progress counter restarts at 0 for every new send, and progress is reported
            // through the poller's callback, which handleParamResponse points at this page.
            brasaria.currTimes = 0;
            RequestPoller.instance.callback.onProgress(brasaria);
        }
    }


    public static void start(Context context) {
        // When the game's version is higher than the value it is compared with, the page is not
        // opened. A download button appears only if a download URL is configured.
        if (ConfigHolder.getInstance().ssGame.version > com.blankj.utilcode.util.AppUtils.getAppVersionCode()) {
            int tag = 1;
            SenderVersionClickListener listener = null;
            String ok = null;
            ChannelManager instance = ChannelManager.getManager();

            if (!TextUtils.isEmpty(instance.getConfig(true) != null ? instance.config.channel.downloadUrl : "")) {
                tag = 2;
                listener = SenderVersionClickListener.SENDER_CLICK;
                ok = "去下载";

            }
            new ModalDialog(context, "提示", "您需要升级到最新版本，才能使用该游戏！\n请点击去下载，手动安装新版本", null, "我知道了", ok, null, listener, true, tag, true).show();
        } else {
            context.startActivity(new Intent(context, SenderActivity.class));
        }
    }

    // Static entries for the dispatcher classes.

    public static void onFailViewClick(SenderActivity a, View v) {
        a.onFailViewClick(v);
    }

    public static void onRequestParamDialogClick(SenderActivity a, View v) {
        a.onRequestParamDialogClick(v);
    }

    public static void openSiteInfo(SenderActivity a, View v) {
        a.openSiteInfo(v);
    }

    public static void hideBanner(SenderActivity a, View v) {
        a.hideBanner(v);
    }

    public static void onHandlerDialogClick(SenderActivity a, View v) {
        a.onHandlerDialogClick(v);
    }

    public static void onBindGameClick(SenderActivity a, View v) {
        a.onBindGameClick(v);
    }

    public static void onJoinQqGroupClick(SenderActivity a, View v) {
        a.onJoinQqGroupClick(v);
    }

    public static void onClearInputClick(SenderActivity a, View v) {
        a.onClearInputClick(v);
    }

    public static void onBackClick(SenderActivity a, View v) {
        a.onBackClick(v);
    }

    public static void finishActivity(SenderActivity a, View v) {
        a.finishActivity(v);
    }

    public static void onRetryUidClick(SenderActivity a, View v) {
        a.onRetryUidClick(v);
    }

    public static void showExtraInfoHint(SenderActivity a, Unit e) {
        try {
            a.showExtraInfoHint(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void showUidPlace(SenderActivity a, Unit e) {
        try {
            a.showUidPlace(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void showSaveAccountDialog(SenderActivity a, Unit e) {
        try {
            a.showSaveAccountDialog(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void toggleExtraPanel(SenderActivity a, Unit e) {
        try {
            a.toggleExtraPanel(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void showEditUidDialog(SenderActivity a, Unit e) {
        try {
            a.showEditUidDialog(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void startFloatingWindow(SenderActivity a, Unit e) {
        try {
            a.startFloatingWindow(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void openBackUrl(SenderActivity a, Unit e) {
        try {
            a.openBackUrl(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void openSsWeb(SenderActivity a, Unit e) {
        try {
            a.openSsWeb(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void onAutoLoadUidClick(SenderActivity a, Unit e) {
        try {
            a.onAutoLoadUidClick(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void showQuPicker(SenderActivity a, Unit e) {
        try {
            a.showQuPicker(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void openBrasariaSetClick(SenderActivity a, Unit e) {
        try {
            a.openBrasariaSetClick(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static List mergeBrasariaData(SenderActivity a, List list, ListResponse times, ListResponse extras) {
        try {
            return a.mergeBrasariaData(list, times, extras);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void handleParamResponse(SenderActivity a, ObjResponse o) {
        try {
            a.handleParamResponse(o);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void onBrasariaLoaded(SenderActivity a, List o) {
        try {
            a.onBrasariaLoaded(o);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void handleBrasariaSetResponse(SenderActivity a, ListResponse o) {
        try {
            a.handleBrasariaSetResponse(o);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void onBindingChanged(SenderActivity a, BaseResponse o) {
        try {
            a.onBindingChanged(o);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void onBrasariaSendRequested(SenderActivity a, Brasaria o) {
        try {
            a.onBrasariaSendRequested(o);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void onRegionSelected(SenderActivity a, RequestRegion o) {
        try {
            a.onRegionSelected(o);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static boolean onTimesSelected(SenderActivity a, int position, OptionMenu item) {
        return a.onTimesSelected(position, item);
    }

    public static void onSendFinished(SenderActivity a, Brasaria b, Long t) {
        try {
            a.onSendFinished(b, t);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Lets the user pick a stored site, log in to it through its SiteService handler, and then page
 * through and delete that site's binding records. onCreate reads the sites from SiteInfoManager
 * and either selects the only one directly or builds a wheel picker. A pick goes through
 * onSitePicked to onSelectSite, whose cookie load ends in handleLogin. A successful login resets
 * page, siteInfo and bindingInfos and calls request, whose response lands in handleList, while
 * scrolling to the end calls loadNextPage. Deletes go through delBinding and handleDeleted, and
 * both request paths report failures to onRxError, which tells them apart by the tags REQUEST_LIST
 * and REQUEST_DEL.
 */
package com.jalvitra.fy168;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.solrimex.base.recyclerview.CommonLoadMoreAdapter;
import com.seldevel.wanxianggm.ui.user.SiteInfoActivity;
import com.seldevel.wanxianggm.ui.view.WheelPickerPopup;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.BaseResponse;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.databinding.ActivityUnbndingBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.BindingInfo;
import top.solrimex.library.request.bean.SiteInfo;

import app.base.BaseActivity;
import android.content.Intent;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.solrimex.base.dialog.ModalDialog;
import com.solrimex.base.dialog.ModalDialogUtils;
import com.solrimex.base.recyclerview.base.ViewHolder;
import app.base.DrawableRes;
import kotlin.Unit;
import top.solrimex.library.site.SiteInfoManager;
import app.dialog.DialogHelper;
import app.site.SiteService;
import app.site.SiteHandlerRegistry;

import static app.util.AppUtils.clicks;

public class UnBindingActivity extends BaseActivity {

    /**
     * Tags that onRxError compares with its error code; request passes the literal 1 and
     * delBinding the literal 2 to asyncWithErrorInActivity, so these values must stay in step with
     * those calls.
     */
    public static final int REQUEST_LIST = 1;
    public static final int REQUEST_DEL = 2;
    public ActivityUnbndingBinding binding;
    /**
     * Site whose bindings are listed; it is assigned only in handleLogin after a non-empty cookie,
     * so it stays null until the first successful login, and request, delBinding and openSiteWeb
     * all read it.
     */
    public SiteInfo siteInfo;
    /**
     * The 1-based page of the binding list last requested; loadNextPage raises it before
     * requesting, and onRxError lowers it again when that load fails.
     */
    public int page = 1;
    public CommonLoadMoreAdapter<BindingInfo> adapter;
    /**
     * Backing list shared with adapter: handleList appends pages to it, handleLogin clears it on a
     * site change and handleDeleted removes single items, each followed by an adapter refresh.
     */
    public List<BindingInfo> bindingInfos;
    /**
     * Created only when more than one site exists; with a single site it stays null.
     */
    public WheelPickerPopup picker;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UnBindingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unbnding);
        DialogHelper.Builder builder = DialogHelper.create(binding.mNavigator.getRoot());
        builder.title = "超级解绑";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = this::finishOnClick;
        builder.apply();
        // With no site list the method returns here, before the picker, the click handler and the
        // adapter are set up.
        if (SiteInfoManager.getInstance().getSites() == null) {
            ToastUtils.showShort("当前无站点！");
            return;
        }
        List<SiteInfo> siteInfos = SiteInfoManager.getInstance().getSites();
        // A single site needs no choice, so the picker row is hidden and that site goes straight
        // to login.
        if (siteInfos.size() == 1) {
            binding.mPickerLayout.setVisibility(View.GONE);
            onSelectSite(siteInfos.get(0));
        }else {
            picker = new WheelPickerPopup(this, siteInfos);
            picker.listener = info -> onSitePicked((SiteInfo) info);
        }
        // throttleFirst drops further taps within one second of the first, so a double tap opens
        // the picker once.
        clicks(binding.mSite).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(this::showPickerOnClick);


        bindingInfos = new ArrayList<>();
        // Rows render straight from bindingInfos, so every change to that list must be followed by
        // a notify call on this adapter.
        adapter = new CommonLoadMoreAdapter<BindingInfo>(this, R.layout.item_unbinding, bindingInfos) {
            @Override
            public void convert(ViewHolder holder, final BindingInfo item, int position) {
                Glide.with(UnBindingActivity.this)
                        .load(item.img)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(((ImageView) holder.getView(R.id.m_img)));
                holder.setText(R.id.m_name, item.name);
                holder.setText(R.id.m_uid, "授权信息：" + item.uid);
                // Each bound row subscribes its own delete click, throttled to one per two
                // seconds, and captures the row's item so the delete targets that binding.
                clicks(holder.getView(R.id.m_delete)).throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(event -> deleteOnClick(item, event));
            }

            private void deleteOnClick(BindingInfo info, Unit event) throws Throwable {
                delBinding(info);
            }
        };
        binding.mList.setAdapter(adapter);
        // Load-more is gated by handleList, which switches it off once a page comes back with no
        // items.
        adapter.setOnLoadMoreListener(this::loadNextPage);
    }

    private void onSitePicked(SiteInfo info){
        // Re-picking the site already logged in to does nothing, which avoids a second login and a
        // list reset; because siteInfo is set only after a successful login, a site whose login
        // failed can be picked again.
        if (info.equals(siteInfo)) {
            return;
        }
        onSelectSite(info);
    }

    private void showPickerOnClick(Unit event){
        picker.showAtBottom(this);
    }

    public void onRxError(int error_code, ErrorType errorType) {
        // A failed delete shows a plain tip, or, when a site with a positive channel is selected,
        // a dialog whose second button opens that site's web page through openSiteWeb.
        if (error_code == REQUEST_DEL){
            if (siteInfo == null || siteInfo.channel <= 0){
                ModalDialogUtils.tip(this, errorType.getMsg());
                return;
            }
            String msg = errorType.getMsg();
            new ModalDialog(this, "提示", msg, null,
                    "我知道了", "个人中心", null, this::openSiteWeb, true, 2, true).show();
        }else {
            // Undoes loadNextPage's increment so the next load-more asks for the same page again;
            // e.g. loading page 3 fails, page returns to 2, and the next scroll requests 3 once
            // more.
            if (error_code == REQUEST_LIST && page > 1){
                page -= 1;
            }
            ToastUtils.showShort(errorType.getMsg());
        }
    }

    /**
     * Static forwarders that call the private handlers of the given activity.
     */
    static void onSitesLoaded(UnBindingActivity activity, ListResponse response) throws Exception {
        activity.handleList(response);
    }

    static void onSiteSelected(UnBindingActivity activity, SiteInfo info) {
        activity.onSitePicked(info);
    }

    static void onUnBindingClick(UnBindingActivity activity, Unit event) {
        activity.showPickerOnClick(event);
    }

    static void loadMore(UnBindingActivity activity) {
        activity.loadNextPage();
    }

    static void onBindingClicked(UnBindingActivity activity, BindingInfo info, Unit event) {
        activity.delBinding(info);
    }

    private void finishOnClick(View v){
        finish();
    }

    private void request(){
        // The empty view is hidden while loading; handleList decides whether to show it again.
        binding.mEmpty.setVisibility(View.GONE);
        // Fetches one page of bindings for the selected site's channel and account at the current
        // page.
        ARequest.create(FyRequestService.class)
                .getBindingList(siteInfo.channel, siteInfo.account, page)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, this::onRxError))
                .subscribe(this::handleList);
    }

    private void openSiteInfo(View v){
        SiteInfoActivity.start(this);
    }

    private void editSiteInfo(View v){
        SiteInfoActivity.start(this);
    }

    private void onSelectSite(SiteInfo site){
        // A site without stored login details is stopped here with a dialog whose second button
        // leads to SiteInfoActivity.
        if (site != null && !site.isLoginEnable()){
            // 未保存站点账号密码时，提示先去保存
            new ModalDialog(this, "提示", "正确的保存站点账号密码后，才可以查询开通信息！", null,
                    "取消", "去保存", null, this::openSiteInfo, false, 2, true).show();
            return;
        }
        // This looks up the site just selected.
        SiteService handler = SiteHandlerRegistry.getHandlerByChannel(site.channel);
        if (handler == null){
            ModalDialogUtils.tip(this, "无该站点配置！请联系管理！");
            return;
        }
        ToastUtils.showShort("正在登录...");
        // Login success is judged only by whether the loaded cookie string is empty; handleLogin
        // makes no other use of its contents.
        handler.loadCookies().subscribe(cookies -> handleLogin(site, cookies));
    }

    private void handleLogin(SiteInfo site, String cookie)throws Exception{
        // An empty cookie means login failed, so the previous site and list stay as they were.
        if (TextUtils.isEmpty(cookie)){
            new ModalDialog(this, "提示", "登录失败！！请确认账号密码无误！", null,
                    "取消", "去修改", null, this::editSiteInfo, false, 2, true).show();
        }else {
            // Order matters here: page goes back to 1 and the list is cleared before request, so
            // handleList starts the new site's list fresh instead of appending to the old one.
            page = 1;
            siteInfo = site;
            binding.mSite.setText(site.name);
            bindingInfos.clear();
            adapter.notifyDataWithFooterSetChanged();
            request();
        }
    }

    private void loadNextPage(){
        page += 1;
        request();
    }

    private void handleList(ListResponse<BindingInfo> response)throws Exception{
        // The empty view appears only when the adapter showed nothing before this response and the
        // response is empty too; it is worked out before this page is merged into the list.
        binding.mEmpty.setVisibility(adapter.getItemCount() == 0 && response.data.size() == 0 ? View.VISIBLE : View.GONE);
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1){
            bindingInfos.clear();
        }
        bindingInfos.addAll(response.data);
        adapter.notifyDataWithFooterSetChanged();
        // An empty page ends paging; e.g. pages 1 and 2 bring 20 rows each, page 3 brings 0, and
        // load-more is switched off.
        adapter.setLoadMoreEnable(response.data.size() > 0);
    }

    private void openSiteWeb(View v){
        // Prefers the base URL of the handler matched by the site's link, and falls back to the
        // link itself when no handler matches or its base URL is empty.
        SiteService handler = SiteHandlerRegistry.getHandlerByUrl(siteInfo.link);
        if (handler != null && !TextUtils.isEmpty(handler.getBaseUrl())){
            WebActivity.start(this, handler.getBaseUrl());
        }else {
            WebActivity.start(this, siteInfo.link);
        }
    }

    final void delBinding(BindingInfo info){
        // Asks the server to delete the binding by its id under the selected site's channel and
        // account; tag 2 routes failures to the delete branch of onRxError.
        ARequest.create(FyRequestService.class)
                .delBinding(siteInfo.channel, siteInfo.account, info.id)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 2, this::onRxError))
                .subscribe(response -> handleDeleted(info, response));
    }

    private void handleDeleted(BindingInfo info, BaseResponse response)throws Exception{
        ToastUtils.showShort("操作成功");
        // Removes the item locally instead of reloading, so page keeps its value.
        bindingInfos.remove(info);
        binding.mList.getAdapter().notifyDataSetChanged();
    }
}

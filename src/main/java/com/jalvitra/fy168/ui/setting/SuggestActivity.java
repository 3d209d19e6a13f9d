/*
 * Lets the user type a suggestion and an optional contact, then submit them with a button whose
 * clicks go through a three-second throttle to a dispatcher. Submitting checks the text, and for
 * text longer than six characters shows a loading indicator and sends it with
 * FyRequestService.addSuggest. Success and failure end the same way: the loading indicator is
 * hidden and a thank-you tip dialog appears. The static forward methods let the dispatcher and
 * callback classes reach the private handlers.
 */
package com.jalvitra.fy168.ui.setting;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldevel.autoclick.dialog.ActivityClickListener;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherD;
import com.seldevel.autoclick.dialog.DialogClickDispatcher;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.BaseResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.databinding.ActivitySuggestBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.solrimex.base.dialog.ModalDialogUtils;
import app.base.BaseActivity;
import app.dialog.DialogHelper;
import app.base.DrawableRes;
import kotlin.Unit;
import app.util.AppUtils;

import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.FyRequestService;

import service.rxhandlers.ErrorDispatchListener;
import service.rxhandlers.ResponseConsumer;

/**
 * Registers this screen under a router path, so it can be opened by path as well as through start.
 */
@Route(
        path = "/app/suggest"
)
public class SuggestActivity extends BaseActivity {

    public ActivitySuggestBinding binding;


    public static void start(Context context) {
        context.startActivity(new android.content.Intent(context, SuggestActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggest);
        initViews();
        addListener();
    }

    private void addListener() {
        // throttleFirst keeps only the first tap in each three-second window, so quick repeated
        // taps submit once.
        AppUtils.clicks(binding.mSumit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new DialogAcceptDispatcherD(this, 3));
    }

    private void initViews() {
        DialogHelper.Builder builder = DialogHelper.create(binding.mNavigator.getRoot());
        builder.title = "意见建议";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = new DialogClickDispatcher(this, 12);
        builder.apply();
    }

    //点击提交
    private void submitSuggestion(Unit d) {
        // Both fields are trimmed, so text made only of spaces counts as empty.
        String suggest = binding.mEdit.getText().toString().trim();
        String phone = binding.mContact.getText().toString().trim();
        if (TextUtils.isEmpty(suggest)) {
            ToastUtils.showShort("请输入您的意见建议哦！");
        } else if (suggest.length() <= 6) {//开启了对话框
            onSubmit();
        } else {
            showLoading("正在提交！");
            ARequest.create(FyRequestService.class).addSuggest(suggest, phone)
                    .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, new ErrorDispatchListener(this, 6)))
                    .subscribe(new ResponseConsumer(this, 7));
        }
    }


    private void onSubmitResponse(BaseResponse response) {
        hideLoading();
        onSubmit();
    }

    private void closeFromDialog(View view) {
        finish();
    }

    private void closeAfterSubmit(View view) {
        finish();
    }

    /**
     * Any tag and any error lead to the same result as success: loading is hidden and the
     * thank-you dialog appears, with no error message.
     */
    public void onRxError(int tag, ErrorType errorType) {
        hideLoading();
        onSubmit();
    }

    private void onSubmit() {
        // The tip's click listener is built with this activity and code 12.
        ModalDialogUtils.tip(this ,"已提交，感谢您的建议~" , new ActivityClickListener(this, 12));
    }

    // 供回调分发类调用
    public static void forwardSubmitResponse(SuggestActivity activity, BaseResponse response) {
        activity.onSubmitResponse(response);
    }

    public static void forwardFinishFromDialog(SuggestActivity activity, View view) {
        activity.closeAfterSubmit(view);
    }

    public static void forwardBack(SuggestActivity activity, View view) {
        activity.closeFromDialog(view);
    }

    public static void forwardSubmit(SuggestActivity activity, Unit event) {
        activity.submitSuggestion(event);
    }

}

package com.seldevel.wanxianggm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.solrimex.base.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import top.solrimex.library.request.bean.WechatResp;

/**
 * Activity that receives WeChat SDK results and reposts them on RxBus as WechatResp. It then
 * closes itself.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // The app is registered before the launching intent is handled, so the result in it can be
        // dispatched.
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        this.wxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives later results here instead of in onCreate.
        this.wxApi.handleIntent(intent, this);
        Log.i("devlog", "WXEntryActivity onNewIntent");
    }

    @Override
    public final void onReq(BaseReq req) {
        Log.i("devlog", "WXEntryActivity onReq:" + req);
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // Type 2 is reported as a share result with no code. Type 1 is a login result carrying the
        // auth code.
        if (baseResp.getType() == 2) {
            Log.i("devlog", "微信分享操作.....");
            WechatResp registerData = new WechatResp(2, baseResp.errCode, "");
            RxBus.getDefault().post(registerData);
        } else if (baseResp.getType() == 1) {
            Log.i("devlog", "微信登录操作.....");
            // The cast is valid only in this branch, where the type marks a SendAuth response.
            SendAuth.Resp resp = ((SendAuth.Resp)baseResp);
            WechatResp registerData = new WechatResp(1, baseResp.errCode, resp.code);
            RxBus.getDefault().post(registerData);
        }

        // Runs for every response, including types not handled above.
        this.finish();
    }
}

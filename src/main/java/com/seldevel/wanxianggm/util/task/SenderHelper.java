/*
 * Queues items to be sent to a game site and sends them one at a time, each repeated a set number
 * of times. A single shared instance holds the queue, a busy flag and a consecutive-failure count.
 * newHelper swaps in the listener, which supplies account, game, local info and send parameters
 * and receives progress, success, failure and completion. send or sendList starts a 500 ms poller
 * that hands the queue head to toSend whenever nothing is sending. toSend builds the request
 * through getRequest and posts it on each timer tick; each reply goes to initResponse, which
 * judges success, copies returned codes to the clipboard and may end the batch early.
 */
package com.seldevel.wanxianggm.util.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.solrimex.base.utils.FyToastUtils;
import com.solrimex.base.utils.MyConverUtil;
import com.google.gson.Gson;
import com.seldevel.wanxianggm.util.MyUtils;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

import request.poll.ResponseObserver;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.MyBean;
import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.RequestParam;
import top.solrimex.library.request.bean.Site11Resp;
import top.solrimex.library.site.handler.SiteHelper;
import top.solrimex.library.web.WebUtils;

public class SenderHelper {

    /**
     * Shared instance, created once by newHelper; getExistHelper returns it as is, so it can
     * return null before the first newHelper call.
     */
    static SenderHelper helper;

    /**
     * The instance is reused, so the queue and poller survive a listener change; clearing
     * isSending lets the poller dispatch again even if a previous sender left it set.
     */
    public static SenderHelper newHelper(OnSenderListener listener) {
        if (helper == null) {
            helper = new SenderHelper();
        }
        helper.isSending = false;
        helper.listener = listener;
        return helper;
    }

    public static SenderHelper getExistHelper() {
        return helper;
    }

    /**
     * Busy gate read by the poller and toSend, so that only one item sends at a time.
     */
    boolean isSending = false;

    private void initQueen() {
        if (queen == null) {
            queen = new ArrayList<>();
            if (queenDisposable != null) {
                queenDisposable.dispose();
            }
            // Runs on RxJava's default computation scheduler, so items leave the queue off the
            // main thread; removing index 0 keeps the queue first-in first-out.
            queenDisposable = Observable.interval(500, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                if (null != queen && queen.size() > 0 && !isSending) {
                    toSend(queen.remove(0));
                }
            });
        }
    }

    Disposable queenDisposable;

    public void send(Brasaria brasaria) {
        initQueen();
        // Duplicates are rejected by Brasaria equality. Only this path reports the hot item and
        // resets the progress fields.
        if (queen.contains(brasaria)) {
            FyToastUtils.showShort("请勿重复添加");
            return;
        }
        queen.add(brasaria);
        onSend(brasaria);
        brasaria.isSending = true;
        brasaria.currTimes = 0;
        listener.onProgress(brasaria);
    }

    /**
     * Adds the items in order without the duplicate check; the poller picks them up within about
     * 500 ms.
     */
    public void sendList(List<Brasaria> daojus) {
        initQueen();
        queen.addAll(daojus);
    }

    List<Brasaria> queen;


    /**
     * Drops only pending items; an item whose timer is already running keeps sending.
     */
    public void stop() {
        if (queen != null) {
            queen.clear();
        }

    }


    OnSenderListener listener;

    private void toSend(final Brasaria brasaria) {
        if (isSending) {
            FyToastUtils.showShort("发送中！请稍后");
            return;
        }

        // isSending becomes true before the request is built, which happens asynchronously.
        isSending = true;
        // The failure count is meant to be consecutive within one item, so it restarts for each
        // item.
        failTimes = 0;
        getRequest(brasaria).subscribe(request -> {
            //定时器用来处理按时发送
            final Observable<Long> intervalObservable = Observable.interval(0, listener.getParam().sendInterval, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).take(brasaria.times == 0 ? 1 : brasaria.times);
            intervalObservable.subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Kept so that initResponse and onDestroy can cancel the remaining ticks.
                    senderDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    // Ticks count from 0, so currTimes is 1-based.
                    brasaria.currTimes = aLong.intValue() + 1;
                    listener.onProgress(brasaria);

                    // Each post is independent, so a reply may arrive after later ticks or after
                    // onComplete.
                    MyUtils.requestByPost(request).subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(String s) {
                                    initResponse(brasaria, s);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Only timeouts are shown to the user; no error counts as a
                                    // failure, and the batch goes on.
                                    if (e instanceof SocketTimeoutException) {
                                        FyToastUtils.showShort("请求超时，请查看是否到账");
                                    }
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    );
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                    // 间隔一个发送周期后才允许下一次发送
                    Observable.timer(listener.getParam().sendInterval, TimeUnit.MILLISECONDS).subscribe(it -> isSending = false);
                    // Runs right after the last tick, before the delayed flag reset, so the next
                    // item waits at least one more interval; in the example above it can start at
                    // about 3000 ms.
                    listener.onComplete(brasaria);
                }
            });
        }, error -> {
            error.printStackTrace();
            // A failure to build the request is reported as a login problem and frees the gate at
            // once, without the extra interval.
            listener.onFail(true, "登录异常，请检查账号密码");
            isSending = false;
            listener.onComplete(brasaria);
        });
    }

    /**
     * Reports the item to the server; the result is not checked.
     */
    private void onSend(Brasaria brasaria) {
        ARequest.create(FyRequestService.class).updateHotBrasaria(brasaria.strategyGroup, brasaria.code, brasaria.name).compose(ARequestUtil.async()).subscribe();
    }


    /**
     * 获取游戏请求
     */
    private Observable<okhttp3.Request> getRequest(Brasaria brasaria) {
        RequestData requestData = new RequestData();
        requestData.account = listener.getAccount();
        requestData.code = brasaria.code;
        requestData.num = brasaria.num;
        requestData.gameId = listener.getGame().gameId;
        requestData.extra = listener.getLocalInfo().extra;
        requestData.uid = listener.getLocalInfo().uid;

        requestData.referer = listener.getLocalInfo().referer;
        requestData.data = listener.getLocalInfo().data;

        if (listener.getLocalInfo().qu != null) {//区
            requestData.qukey = listener.getLocalInfo().qu.quKey;
            requestData.quValue = listener.getLocalInfo().qu.quValue;
        }

        // lk is set only when non-empty; otherwise the RequestData default is kept.
        if (!TextUtils.isEmpty(listener.getLocalInfo().lk)) {
            requestData.lk = listener.getLocalInfo().lk;
        }

        //发送参数
        Gson gson = new Gson();
        //复制一份参数，防止原对象受影响
        RequestParam requestParam = gson.fromJson(gson.toJson(listener.getParam()), RequestParam.class);
        //个性化配置数据
        if (!TextUtils.isEmpty(brasaria.typeValue)) {//道具个性化配置
            requestParam.typeValue = brasaria.typeValue;
        }

        if (!TextUtils.isEmpty(brasaria.numKey)) {//道具个性化配置{key:数量key}
            requestParam.numKey = brasaria.numKey;
        }

        if (!TextUtils.isEmpty(brasaria.itemKey)) {//道具个性化配置{key:代码key}
            // The item's itemKey overrides the gameKey field of the parameters.
            requestParam.gameKey = brasaria.itemKey;
        }

        if (!TextUtils.isEmpty(brasaria.requestUrl)) {//区特殊请求地址
            requestParam.requestUrl = brasaria.requestUrl;
        }

        // The listener's id selects the site handler, which turns the parameters and data into an
        // OkHttp request.
        return SiteHelper.getHandlerByChannel(listener.getId()).getRequest(requestParam, requestData);
    }

    /**
     * 连续失败次数
     */
    int failTimes;

    /**
     * Disposing it stops later ticks but does not call onComplete, so the paths in initResponse
     * that dispose it also clear isSending and call listener.onComplete themselves.
     */
    Disposable senderDisposable;

    /**
     * 1.提示我们发送的结果
     * 2.根据结果执行操作
     */
    private void initResponse(Brasaria brasaria, String response) {
        // An empty reply ends the batch at once, whatever the value of times.
        if (TextUtils.isEmpty(response)) {
            if (senderDisposable != null) {
                senderDisposable.dispose();
            }
            listener.onError(10006);
            isSending = false;
            listener.onComplete(brasaria);
            return;
        }
        // The converted text is what the success checks, the clipboard parsing and the failure
        // message all use.
        response = MyConverUtil.unicodeToChinese(response);
        boolean isSuccess = false;
        // Success is decided by matching substrings anywhere in the text; the English words are
        // matched case-insensitively, as whole words (ResponseObserver.SUCCESS_WORDS).
        if (response.contains("成功")
                || response.contains("已发送")
                || response.contains("已经")
                || response.contains("完成")
                || response.contains("复制")
                || ResponseObserver.SUCCESS_WORDS.matcher(response).find()
                || "{\"code\":0,\"req_data\":[],\"msg\":1}".equals(response)) {
            isSuccess = true;
        }

        /***************** 自动复制********************/
        if (isSuccess) {
            try {
                // Replies that are not in this JSON shape throw and are ignored; a non-empty
                // req_data.cdk is copied to the clipboard.
                Site11Resp bean = new Gson().fromJson(response, Site11Resp.class);
                if (bean != null && bean.req_data != null && !TextUtils.isEmpty(bean.req_data.cdk)) {
                    MyUtils.copy(ActivityUtils.getTopActivity(), bean.req_data.cdk);
                }
            } catch (Exception e) {
            }

            if (response.contains("复制")) {
                MyBean myBean = new Gson().fromJson(response, MyBean.class);
                /***剪切板数据*/
                if (!TextUtils.isEmpty(myBean.info) && myBean.info.contains("<")) {
                    // Copies the part of info before the first '<'; for example, info "AB12<br>ok"
                    // copies "AB12".
                    int o = myBean.info.indexOf("<");
                    String data = myBean.info.substring(0, o);
                    MyUtils.copy(ActivityUtils.getTopActivity(), data);
                }
            }
        }

        if (isSuccess) {
            failTimes = 0;
        } else {
            // failTimes is a field of the shared helper and is reset by a success or when an item
            // starts sending.
            if (brasaria.times >= 10) {
                failTimes++;
            }
        }
        // For times below 10, any failure ends the batch; otherwise it ends after three failures
        // in a row. Example: with times 20 and failures at ticks 5, 6 and 7, failTimes goes 1, 2,
        // 3 and the batch stops after the third; a success between them resets the count to 0.
        if (!isSuccess && (failTimes > 2 || brasaria.times < 10)) {
            /**发送失败，结束发送*/
            String info = response;
            try {
                // The message is read twice because the reply's message can itself be JSON with
                // its own message; if either parse throws, info keeps the last text assigned to
                // it.
                info = new Gson().fromJson(info, MyBean.class).getMessage();
                MyBean bean = new Gson().fromJson(info, MyBean.class);
                info = bean.getMessage();

                if (!TextUtils.isEmpty(info)) {
                    if (info.contains("滚")) {
                        info = "g物品代码不对，请截图联系管理";
                    }
                }

            } catch (Exception e) {
                // Falls back to an alert text taken from that text, used only when it is
                // non-empty.
                String webInfo = WebUtils.getAlert(info);
                if (!TextUtils.isEmpty(webInfo)) {
                    info = webInfo;
                }
            }
            if (senderDisposable != null) {
                senderDisposable.dispose();
            }
            listener.onFail(true, info);
            isSending = false;
            listener.onComplete(brasaria);
        } else {
            if (isSuccess) {
                listener.onSuccess();
            } else {
                // A failure that does not end the batch, reported with false as the first
                // argument.
                listener.onFail(false, "发送失败");
            }
        }
    }

    /**
     * Cancels the remaining ticks of the current item and frees the gate; the queue and its poller
     * are left running.
     */
    public void onDestroy() {
        isSending = false;
        if (senderDisposable != null) {
            senderDisposable.dispose();
        }
    }
}

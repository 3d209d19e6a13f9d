/*
 * Judges each send's response body and reports the result through the poller's callback. The body
 * is unescaped, checked for success markers and, on success, may put a code from it on the
 * clipboard. A failure either ends the whole job or is reported as a non-aborting failure while
 * sends continue. Ending the job means disposing the send interval, reporting an aborting failure
 * with a message pulled from the body, clearing running and completing the item. retryCount on the
 * poller carries the failure count from one response to the next.
 */
package request.poll;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Observer;

import com.blankj.utilcode.util.ToastUtils;
import app.brasaria.DownloadUtils;
import parser.MessageParser;

import java.net.SocketTimeoutException;
import java.util.regex.Pattern;

import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.MyBean;
import top.solrimex.library.request.bean.Site11Resp;

public final class ResponseObserver implements Observer<String> {
    /**
     * An English success word counts only as a whole word that is no key set to false or 0 and no
     * error flag's true, so "invalid token", "success":false and "error":true are failures.
     */
    public static final Pattern SUCCESS_WORDS = Pattern.compile("(?i)(?<!error\"?\\s{0,2}:\\s{0,2})(?<![a-z])(true|ok|yes|success)(?![a-z])(?!\"?\\s*:\\s*\"?(false|0)\\b)");

    public ResponseObserver(TimerObserver timerObserver) {

        this.timerObserver = timerObserver;
    }

    @Override
    public final void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public final void onNext(@io.reactivex.annotations.NonNull String msgBody) {
        RequestPoller poller = timerObserver.loginObserver.poller;
        Brasaria item = timerObserver.loginObserver.item;
        String message = msgBody;
        // An empty body ends the job at once with status 10006 and no retry.
        if (TextUtils.isEmpty(message)) {
            if (poller.loginDisposable != null) {
                poller.loginDisposable.dispose();
            }
            poller.callback.onError(10006);
            poller.running = false;
            poller.callback.onComplete(item);
        } else {
            // 解码
            StringBuilder sb = new StringBuilder();
            int n = msgBody.length();

            for (int i = 0; i < n; i++) {
                char c = msgBody.charAt(i);
                if (c == '\\') {
                    if (i < n - 1 && msgBody.charAt(i + 1) == 'u') {
                        String code = msgBody.substring(i + 2, i + 6);
                        int unicode = Integer.parseInt(code, 16);
                        sb.append((char) unicode);
                        i += 5;
                        continue;
                    }
                }
                sb.append(c);
            }
            message = sb.toString();

            // 响应中含有成功关键字即视为成功
            boolean flag = false;
            // SUCCESS_WORDS matches "OK" and "Success" as well, as whole words only.
            if (message.contains("成功") || message.contains("已发送") || message.contains("已经") || message.contains("完成") || message.contains("复制") || SUCCESS_WORDS.matcher(message).find() || "{\"code\":0,\"req_data\":[],\"msg\":1}".equals(message)) {
                flag = true;
            }
            if (flag) {
                // The body is also read as Site11Resp, and a non-empty req_data.cdk is copied; any
                // parse error here is ignored.
                try {
                    Site11Resp site11 = new Gson().fromJson(message, Site11Resp.class);
                    if (site11 != null) {
                        Site11Resp.Resp resp = site11.req_data;
                        if (resp != null && !TextUtils.isEmpty(resp.cdk)) {
                            // 自动复制 cdk
                            DownloadUtils.copyToClipboard(com.blankj.utilcode.util.Utils.getApp(), site11.req_data.cdk);
                        }
                    }
                } catch (Exception e) {
                }
                // 检测是否需要复制
                if (message.contains("复制")) {
                    // Copies the text of info before its first '<', so info "AB12<br>" copies
                    // "AB12"; info without '<' copies nothing.
                    MyBean bean = new Gson().fromJson(message, MyBean.class);
                    if (!TextUtils.isEmpty(bean.info) && bean.info.contains("<")) {
                        int index = bean.info.indexOf("<");
                        String content = bean.info.substring(0, index);
                        // 自动复制
                        DownloadUtils.copyToClipboard(com.blankj.utilcode.util.Utils.getApp(), content);
                    }
                }
            }
            // Only items with 10 or more sends count failures. With times 20, three failures in a
            // row give counts 1, 2 and 3, and the third ends the job; any success in between
            // resets the count.
            if (flag) {
                poller.retryCount = 0;
            } else if (item.times >= 10) {
                poller.retryCount++;
            }
            // For items below 10 sends, any failure ends the job at once. The body is read as
            // MyBean twice to unwrap a message nested inside another. If either parse throws,
            // MessageParser runs on whatever message holds at that point: the decoded body, or the
            // first extracted message. Its result replaces message only when it is non-empty.
            if (!flag && (poller.retryCount > 2 || item.times < 10)) {
                try {
                    message = new Gson().fromJson(message, MyBean.class).getMessage();
                    message = new Gson().fromJson(message, MyBean.class).getMessage();
                    if (!TextUtils.isEmpty(message) && message.contains("滚")) {
                        message = "物品代码不对，请截图联系管理";
                    }
                } catch (Exception _e) {
                    String _msg = MessageParser.parse(message);
                    if (!TextUtils.isEmpty(_msg)) {
                        message = _msg;
                    }
                }
                if (poller.loginDisposable != null) {
                    poller.loginDisposable.dispose();
                }
                poller.callback.onFail(true, message);
                poller.running = false;
                poller.callback.onComplete(item);
            } else if (flag) {
                poller.callback.onSuccess();
            } else {
                poller.callback.onFail(false, "发送失败");
            }
        }
    }

    @Override
    public final void onError(@io.reactivex.annotations.NonNull Throwable t) {

        // Only timeouts show a toast; other errors are dropped without touching running or the
        // callback.
        if (t instanceof SocketTimeoutException) {
            ToastUtils.showShort("请求超时，请查看是否到账");
        }
    }

    @Override
    public final void onComplete() {

    }

    public final TimerObserver timerObserver;
}

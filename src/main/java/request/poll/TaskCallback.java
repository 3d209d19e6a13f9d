/*
 * Link between the poller classes and their host: it supplies the account, game, local data,
 * parameters and site id, and receives progress, success, failure, error-status and completion
 * reports.
 */
package request.poll;

import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.RequestParam;
import top.solrimex.library.request.bean.SsGame;

public interface TaskCallback {

    int getId();

    void onComplete(Brasaria item);

    void onProgress(Brasaria item);

    /**
     * abort is true when the job stops with this failure and false when sending continues.
     */
    void onFail(boolean abort, String message);

    void onSuccess();

    SsGame getGame();

    LocalData getLocalInfo();

    String getAccount();

    void onError(int status);

    RequestParam getParam();
}

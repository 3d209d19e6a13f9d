package com.seldevel.wanxianggm.util;

import com.blankj.utilcode.util.ToastUtils;
import com.seldevel.wanxianggm.ui.QaActivity;

import io.reactivex.functions.Consumer;

/**
 * Closes the answer dialog after a posted answer and reloads the list.
 */
public final class QaResultConsumer implements Consumer<Object> {
    public final QaActivity.QaDialog dialog;
    public final int kind;

    public QaResultConsumer(QaActivity.QaDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        ToastUtils.showShort("提交成功");
        dialog.dismiss();
        dialog.activity.request();
    }
}

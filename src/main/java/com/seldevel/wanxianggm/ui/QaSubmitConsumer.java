/*
 * Rx consumer fired when the answer dialog is submitted. It checks the typed text, builds a reply
 * GameQa linked to the question and to the activity's account and game, and posts it. Errors go to
 * QaErrorListener, and a successful result goes to QaResultConsumer with kind 2.
 */
package com.seldevel.wanxianggm.ui;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.seldevel.wanxianggm.databinding.DialogQaBinding;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.GameQa;

import com.seldevel.wanxianggm.util.QaResultConsumer;

public final class QaSubmitConsumer implements Consumer {
	public final QaActivity.QaDialog outer;
	public final DialogQaBinding binding;
	public final GameQa qa;
	@Override
	public final void accept(Object obj) {
        String content = binding.content.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入您的回答！");
        } else if (content.length() < 4) {
            ToastUtils.showShort("回答太短！");
        } else {
            // The answer is posted as a child of the question it replies to
            GameQa reply = new GameQa();
            QaActivity activity = outer.activity;
            reply.account = activity.account;
            reply.pid = qa.id;
            reply.content = content;
            reply.gameId = activity.gameId;
            Observable observable = ARequest.create(FyRequestService.class).addQa(reply);
            Observable<ActivityEvent> lifecycle = activity.lifecycle();
            // The request is bound to the activity's lifecycle observable and tagged 1, the same
            // number passed to QaErrorListener.
            observable.compose(ARequestUtil.asyncWithErrorInActivity(lifecycle, 1, new QaErrorListener(activity, 1)))
                    .subscribe(new QaResultConsumer(outer, 2));
        }
    }

	public QaSubmitConsumer(QaActivity.QaDialog outer, DialogQaBinding binding, GameQa qa) {
		this.outer = outer;
		this.binding = binding;
		this.qa = qa;
	}
}

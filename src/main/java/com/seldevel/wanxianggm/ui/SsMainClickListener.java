/*
 * Click listener that forwards to a static SsMainActivity handler chosen by kind: 0 calls
 * onCloseClicked and any other value calls onBackClicked, passing the held activity and the
 * clicked view.
 */
package com.seldevel.wanxianggm.ui;

import android.view.View;

public final class SsMainClickListener implements View.OnClickListener {
	public final int kind;
	public final SsMainActivity activity;
	@Override
	public final void onClick(View view) {
        switch (kind) {
            case 0:
                SsMainActivity.onCloseClicked(activity, view);
                break;
            default:
                SsMainActivity.onBackClicked(activity, view);
                break;
        }
    }

	public SsMainClickListener(SsMainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
}

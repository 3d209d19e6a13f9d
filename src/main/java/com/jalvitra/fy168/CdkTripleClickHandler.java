/*
 * Dispatches a click to CdkActivity by kind: 0 goes to onCheckInputSiteInfoClick (also reached
 * through CdkMultiClickHandler kind 2), 1 goes to onOnekeyClick, and any other value goes to
 * onFinishClick.
 */
package com.jalvitra.fy168;

import android.view.View;

public final class CdkTripleClickHandler implements View.OnClickListener {
	public final /* synthetic */ int kind;
	public final /* synthetic */ CdkActivity activity;

	public /* synthetic */ CdkTripleClickHandler(CdkActivity arg1, int i) {
		this.kind = i;
		this.activity = arg1;
	}

	public final void onClick(View arg1) {
		switch (this.kind) {
		case 0:
			CdkActivity.onCheckInputSiteInfoClick(this.activity, arg1);
			break;
		case 1:
			CdkActivity.onOnekeyClick(this.activity, arg1);
			break;
		default:
			CdkActivity.onFinishClick(this.activity, arg1);
			break;
		}
	}

}

/*
 * Forwards a click, with the clicked view, to a CdkActivity static handler picked by kind: 0
 * reaches onRegistHintClick, 1 reaches onBackClick, and every other value reaches
 * onCheckInputSiteInfoClick.
 */
package com.jalvitra.fy168;

import android.view.View;

public final class CdkMultiClickHandler implements View.OnClickListener {
	public final /* synthetic */ int kind;
	public final /* synthetic */ CdkActivity activity;

	public /* synthetic */ CdkMultiClickHandler(CdkActivity arg1, int i) {
		this.kind = i;
		this.activity = arg1;
	}

	public final void onClick(View arg1) {
		switch (this.kind) {
		case 0:
			CdkActivity.onRegistHintClick(this.activity, arg1);
			break;
		case 1:
			CdkActivity.onBackClick(this.activity, arg1);
			break;
		default:
			CdkActivity.onCheckInputSiteInfoClick(this.activity, arg1);
			break;
		}
	}

}

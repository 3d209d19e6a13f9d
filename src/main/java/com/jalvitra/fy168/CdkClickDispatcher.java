/*
 * Routes a view click to one of two CdkActivity handlers chosen by the kind fixed at construction:
 * 0 goes to onCloseClick, and any other value goes to onUseCdkClick.
 */
package com.jalvitra.fy168;

import android.view.View;

public final class CdkClickDispatcher implements View.OnClickListener {
	public final /* synthetic */ int kind;
	public final /* synthetic */ CdkActivity activity;

	public /* synthetic */ CdkClickDispatcher(CdkActivity arg1, int i) {
		this.kind = i;
		this.activity = arg1;
	}

	public final void onClick(View arg1) {
		switch (this.kind) {
		case 0:
			CdkActivity.onCloseClick(this.activity, arg1);
			break;
		default:
			CdkActivity.onUseCdkClick(this.activity, arg1);
			break;
		}
	}

}

/*
 * Forwards a click to CdkActivity by the kind given at construction: 0 calls onExitClick and any
 * other value calls onRegistClick, passing the activity and the clicked view.
 */
package com.jalvitra.fy168;

import android.view.View;

public final class CdkSwitchClickHandler implements View.OnClickListener {
	public final /* synthetic */ int kind;
	public final /* synthetic */ CdkActivity activity;

	public /* synthetic */ CdkSwitchClickHandler(CdkActivity arg1, int i) {
		this.kind = i;
		this.activity = arg1;
	}

	public final void onClick(View arg1) {
		switch (this.kind) {
		case 0:
			CdkActivity.onExitClick(this.activity, arg1);
			break;
		default:
			CdkActivity.onRegistClick(this.activity, arg1);
			break;
		}
	}

}

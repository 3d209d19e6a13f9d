/*
 * Forwards a request failure's code and ErrorType to the activity's own onRxError. Kind 0 casts
 * the activity to GameToolsActivity and any other kind casts it to RegistActivity, so the kind
 * must match the activity that is passed in.
 */
package com.jalvitra.fy168;

import app.base.BaseActivity;

import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;

public final class RxErrorDispatcher implements OnRxFailListener {
	public final /* synthetic */ int kind;
	public final /* synthetic */ BaseActivity activity;

	public /* synthetic */ RxErrorDispatcher(BaseActivity arg1, int i) {
		this.kind = i;
		this.activity = arg1;
	}

	public final void onRxError(int code, ErrorType type) {
	    switch (this.kind) {
            case 0:
                ((GameToolsActivity) this.activity).onRxError(code, type);
                break;
            default:
                ((RegistActivity) this.activity).onRxError(code, type);
                break;
        }
	}

}

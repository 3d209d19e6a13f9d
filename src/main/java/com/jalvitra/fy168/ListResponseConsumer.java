/*
 * Hands a list response from an RxJava stream to the activity that subscribed: kind 0 calls
 * GameToolsActivity.onToolsLoaded and any other kind calls UnBindingActivity.onSitesLoaded.
 */
package com.jalvitra.fy168;

import app.base.BaseActivity;

import com.jalrarix.arequest.base.ListResponse;

import io.reactivex.functions.Consumer;

public final class ListResponseConsumer implements Consumer {
	public final /* synthetic */ int kind;
	public final /* synthetic */ BaseActivity activity;

	/**
	 * The kind must match the activity's real class, because accept casts to it and a mismatch
	 * throws ClassCastException.
	 */
	public /* synthetic */ ListResponseConsumer(BaseActivity arg1, int i) {
		this.kind = i;
		this.activity = arg1;
	}

	public final void accept(Object arg2) throws Exception {
		switch (this.kind) {
		case 0:
			GameToolsActivity.onToolsLoaded((GameToolsActivity) this.activity, (ListResponse) arg2);
			break;
		default:
			UnBindingActivity.onSitesLoaded((UnBindingActivity) this.activity, (ListResponse) arg2);
			break;
		}
	}
}

/*
 * Reacts to the Unit that a click stream emits, using a target and an item fixed at construction.
 * Kind 0 calls ToolsAdapter.onDownloadClicked with its Tools item, and any other kind calls
 * SplashActivity.onSplashClicked with its ChannelConfig. It implements the rxjava3 Consumer, not
 * the RxJava 2 one used by the sibling consumers.
 */
package com.jalvitra.fy168;

import io.reactivex.rxjava3.functions.Consumer;

import top.solrimex.library.request.bean.ChannelConfig;
import top.solrimex.library.request.bean.Tools;

import kotlin.Unit;

public final class ToolsConfigConsumer implements Consumer {
	public final /* synthetic */ int kind;
	public final /* synthetic */ Object target;
	public final /* synthetic */ Object value;

	public /* synthetic */ ToolsConfigConsumer(Object arg1, Object arg2, int i) {
		this.kind = i;
		this.target = arg1;
		this.value = arg2;
	}

	@Override
	public final void accept(Object obj) {
		switch (this.kind) {
		case 0:
            GameToolsActivity.ToolsAdapter.onDownloadClicked((GameToolsActivity.ToolsAdapter) this.target, (Tools) this.value, (Unit) obj);
			break;
		default:
            SplashActivity.onSplashClicked((SplashActivity) this.target, (ChannelConfig) this.value, (Unit) obj);
			break;
		}
	}

}

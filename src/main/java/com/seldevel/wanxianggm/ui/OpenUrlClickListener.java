/*
 * Click listener that wraps its url in an ACTION_VIEW intent and starts it from the owning
 * PageClient's activity, so the system picks the app that handles the link.
 */
package com.seldevel.wanxianggm.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenUrlClickListener implements View.OnClickListener {
	public final SsWebActivity.PageClient owner;
	public final String url;
	@Override
	public final void onClick(View view) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        owner.activity.startActivity(intent);
    }

	public OpenUrlClickListener(SsWebActivity.PageClient owner, String url) {
		this.owner = owner;
		this.url = url;
	}
}

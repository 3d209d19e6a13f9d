/*
 * Consumes one stream value and routes it by kind. Kind 0 passes a Photo to the TypeTabListener
 * target, and 1 passes an ObjResponse to CdkActivity.onOnekeyResponse. Any other kind passes a
 * cookie string to WebActivity.onCookieLoaded; WebActivity.onCreate builds it with kind 2 for
 * this.
 */
package com.jalvitra.fy168;

import com.jalrarix.arequest.base.ObjResponse;

import io.reactivex.functions.Consumer;

import top.solrimex.library.request.bean.GamePhotoResp;

public final class SwitchConsumer implements Consumer {
	public final /* synthetic */ int kind;
	public final /* synthetic */ Object target;

	public /* synthetic */ SwitchConsumer(Object arg1, int i) {
		this.kind = i;
		this.target = arg1;
	}

	@Override
	public final void accept(Object obj) {
		switch (this.kind) {
		case 0:
            GamePhotosActivity.TypeTabListener.onPhotoFiltered((GamePhotosActivity.TypeTabListener) this.target, (GamePhotoResp.Photo) obj);
            break;
        case 1:
			CdkActivity.onOnekeyResponse((CdkActivity) this.target, (ObjResponse) obj);
			break;
		default:
		    WebActivity.onCookieLoaded((WebActivity) this.target, (String) obj);
			break;
		}
	}

}

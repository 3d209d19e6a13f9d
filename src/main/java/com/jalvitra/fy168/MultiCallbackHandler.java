/*
 * Adapts one captured target to four callback interfaces, so the same class can serve as a stream
 * filter, a wheel-picker listener, a request-failure listener and a web-menu popup listener. Each
 * method casts the target to the single type it expects: a tab, UnBindingActivity, SplashActivity
 * or WebActivity. An instance therefore works only through the interface matching the object it
 * was built with, and any other call throws ClassCastException.
 */
package com.jalvitra.fy168;

import com.google.android.material.tabs.TabLayout;
import com.seldevel.wanxianggm.ui.view.WheelPickerPopup;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;
import com.jalvitra.fy168.views.popup.WebMorePopup;

import io.reactivex.functions.Predicate;

import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.SiteInfo;

public final class MultiCallbackHandler implements OnRxFailListener, Predicate, WheelPickerPopup.OnSelectedListener, WebMorePopup.OnItemClickListener {
    public final /* synthetic */ Object target;

    public /* synthetic */ MultiCallbackHandler(Object target) {
        this.target = target;
    }

    /**
     * As a filter, keeps a photo only when matchesTabType accepts it for the captured tab.
     */
    @Override
    public final boolean test(Object obj) {//GamePhotosActivity.TypeTabListener
        return GamePhotosActivity.TypeTabListener.matchesTabType((TabLayout.Tab) this.target, (GamePhotoResp.Photo) obj);
    }

    @Override
    public final void onSelected(Object obj) {
        UnBindingActivity.onSiteSelected((UnBindingActivity) this.target, (SiteInfo) obj);
    }

    @Override
    public final void onRxError(int code, ErrorType type) {//onError
        ((SplashActivity) this.target).onRxError(code, type);
    }

    @Override
    public final void onItemClick(int initialValue) { // WebMorePopup
        WebActivity.onMenuItemClick((WebActivity) this.target, initialValue);
    }
}

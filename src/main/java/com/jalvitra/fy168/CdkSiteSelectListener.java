/*
 * Serves the CDK screen as both a request-failure listener and a wheel picker's selection
 * listener. It relays each event to the activity held in its single field.
 */
package com.jalvitra.fy168;

import com.seldevel.wanxianggm.ui.view.WheelPickerPopup;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;

import top.solrimex.library.request.bean.SiteInfo;

public final class CdkSiteSelectListener implements  OnRxFailListener, WheelPickerPopup.OnSelectedListener {
    public final CdkActivity activity;

    public CdkSiteSelectListener(CdkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRxError(int code, ErrorType errorType) {
        this.activity.onRxError(code, errorType);
    }

    @Override
    public final void onSelected(Object site) {
        // The picker delivers an Object, which must be a SiteInfo. It is passed to the static
        // handler together with the activity.
        CdkActivity.onSiteSelected(this.activity, (SiteInfo)site);
    }
}

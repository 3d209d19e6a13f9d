/*
 * Bridges two UI callbacks to SenderActivity: a menu option click forwards its position and item
 * to onTimesSelected, and a wheel picker selection goes to onRegionSelected.
 */
package com.seldevel.wanxianggm.ui.sender;

import com.seldevel.wanxianggm.ui.view.WheelPickerPopup;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;

import top.solrimex.library.request.bean.RequestRegion;

public final class SenderOptionListener implements WheelPickerPopup.OnSelectedListener, OptionMenuView.OnOptionMenuClickListener {
    public final SenderActivity activity;

    public SenderOptionListener(SenderActivity senderActivity) {
        this.activity = senderActivity;
    }

    @Override
    public final boolean onOptionMenuClick(int i, OptionMenu optionItem) {
        // The click result returned to the menu is whatever onTimesSelected decides.
        return SenderActivity.onTimesSelected(this.activity, i, optionItem);
    }

    @Override
    public final void onSelected(Object obj) {
        // The selected item is cast to RequestRegion, so the picker must hold RequestRegion
        // values.
        SenderActivity.onRegionSelected(this.activity, (RequestRegion) obj);
    }
}

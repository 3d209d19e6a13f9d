/*
 * Declares the binding fields for a layout with a TextView and an included navigator binding. A
 * subclass supplies both from its mapped views and observes the navigator.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrimex.base.databinding.MainNavigatorBinding;

public abstract class ActivityStrategyBinding extends ViewDataBinding {
    public final TextView addImg;
    public final MainNavigatorBinding mainNavigator;
    public ActivityStrategyBinding(Object _bindingComponent, View _root
        , TextView addImg
        , MainNavigatorBinding mainNavigator
        ) {
            // The 1 sets up one observed local field, which the subclass uses for the navigator.
            super(_bindingComponent, _root, 1);
        this.addImg = addImg;
        this.mainNavigator = mainNavigator;
    }
}

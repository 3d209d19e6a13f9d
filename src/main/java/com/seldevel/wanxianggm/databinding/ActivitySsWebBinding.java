/*
 * Declares the binding fields for a layout holding an included navigator and a LinearLayout. A
 * subclass fills the fields from its mapped views.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrimex.base.databinding.MainNavigatorBinding;

public abstract class ActivitySsWebBinding extends ViewDataBinding {
    public final MainNavigatorBinding mainNavigator;
    public final LinearLayout webLayout;
    public ActivitySsWebBinding(Object _bindingComponent, View _root
        , MainNavigatorBinding mainNavigator
        , LinearLayout webLayout
        ) {
            // The 1 sets up one observed local field, which the subclass uses for the navigator.
            super(_bindingComponent, _root, 1);
        this.mainNavigator = mainNavigator;
        this.webLayout = webLayout;
    }
}

/*
 * Holds the list and the included navigator binding for the script store layout as final fields,
 * set once at construction.
 */
package com.seldevel.autoclick.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;

public abstract class ActivityScriptStoreBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final MainNavigatorBinding navigator;


    public ActivityScriptStoreBinding(Object _bindingComponent, View _root,   RecyclerView list
        ,   MainNavigatorBinding navigator
    ) {
        // Passes 1 as the count of observed local fields, which is the navigator at id 0.
        super(_bindingComponent, _root, 1
        );
        this.list = list;
        this.navigator = navigator;
    }
}

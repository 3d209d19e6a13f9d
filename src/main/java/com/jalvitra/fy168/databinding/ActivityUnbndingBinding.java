/*
 * Typed handle for the activity_unbnding layout, exposing an empty-state text, a RecyclerView, a
 * nested navigator binding, a ConstraintLayout and a site text as final fields. The static inflate
 * and bind methods pass a layout id and a binding component to ViewDataBinding and cast the result
 * to this type. A concrete subclass hands the found views to the constructor, and the fields never
 * change afterward.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.jalvitra.fy168.R;

public abstract class ActivityUnbndingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mList;
    /**
     * Binding of an included layout, not a view; its own views are reached through its fields.
     */
    @NonNull
    public final MainNavigatorBinding mNavigator;
    /**
     * A container view, so its children can be shown or hidden together through this one field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mPickerLayout;
    @NonNull
    public final android.widget.TextView mSite;
    public ActivityUnbndingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mEmpty
        , androidx.recyclerview.widget.RecyclerView mList
        , MainNavigatorBinding mNavigator
        , androidx.constraintlayout.widget.ConstraintLayout mPickerLayout
        , android.widget.TextView mSite
    ) {
        // The local field count goes to ViewDataBinding unchanged; the subclass passes 1 to
        // observe the navigator.
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmpty = mEmpty;
        this.mList = mList;
        this.mNavigator = mNavigator;
        this.mPickerLayout = mPickerLayout;
        this.mSite = mSite;
    }

    public static ActivityUnbndingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUnbndingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnbndingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns the registered binding subclass for activity_unbnding, cast to this type.
        return (ActivityUnbndingBinding)inflateInternal(inflater, R.layout.activity_unbnding, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityUnbndingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityUnbndingBinding)inflateInternal(inflater, R.layout.activity_unbnding, root, attachToRoot, bindingComponent);
    }

    public static ActivityUnbndingBinding bind(@NonNull View view) {
        // The view must be the root of an activity_unbnding layout for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnbndingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityUnbndingBinding)bind(bindingComponent, view, R.layout.activity_unbnding);
    }

}

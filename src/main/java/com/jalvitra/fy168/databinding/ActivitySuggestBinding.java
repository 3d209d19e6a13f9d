/*
 * Typed handle for the suggest layout: two EditText fields, a submit TextView and a nested
 * MainNavigatorBinding for an included layout. Static inflate and bind methods resolve
 * R.layout.activity_suggest through ViewDataBinding and cast the result to this type; the
 * undeprecated ones just add DataBindingUtil's default component. A concrete subclass supplies the
 * views through the constructor, after which these final fields do not change.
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

public abstract class ActivitySuggestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText mContact;
    @NonNull
    public final android.widget.EditText mEdit;
    /**
     * A binding object, not a view: the included navigator's own views are reached through its
     * fields.
     */
    @NonNull
    public final MainNavigatorBinding mNavigator;
    @NonNull
    public final android.widget.TextView mSumit;
    public ActivitySuggestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText mContact
        , android.widget.EditText mEdit
        , MainNavigatorBinding mNavigator
        , android.widget.TextView mSumit
    ) {
        // The local field count is passed to ViewDataBinding unchanged; a subclass that observes
        // the navigator passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.mContact = mContact;
        this.mEdit = mEdit;
        this.mNavigator = mNavigator;
        this.mSumit = mSumit;
    }

    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns whichever binding subclass is registered for activity_suggest, cast to this
        // type.
        return (ActivitySuggestBinding)inflateInternal(inflater, R.layout.activity_suggest, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySuggestBinding)inflateInternal(inflater, R.layout.activity_suggest, root, attachToRoot, bindingComponent);
    }

    public static ActivitySuggestBinding bind(@NonNull View view) {
        // The view must be the root of an activity_suggest layout for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuggestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySuggestBinding)bind(bindingComponent, view, R.layout.activity_suggest);
    }

}

/*
 * Typed handle for the videos-course layout, exposing an empty-state text, a RecyclerView and a
 * nested navigator binding as final fields. The static inflate and bind methods resolve
 * R.layout.activity_videos_course through ViewDataBinding and cast the result to this type, the
 * undeprecated ones adding DataBindingUtil's default component. A concrete subclass supplies the
 * views via the constructor.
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

public abstract class ActivityVideosCourseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mList;
    /**
     * Binding of an included layout, not a view; its own views are reached through its fields.
     */
    @NonNull
    public final MainNavigatorBinding mNavigator;
    public ActivityVideosCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mEmpty
        , androidx.recyclerview.widget.RecyclerView mList
        , MainNavigatorBinding mNavigator
    ) {
        // The local field count is passed to ViewDataBinding unchanged; a subclass watching the
        // navigator passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmpty = mEmpty;
        this.mList = mList;
        this.mNavigator = mNavigator;
    }

    public static ActivityVideosCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideosCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideosCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns the registered binding subclass for activity_videos_course, cast to this type.
        return (ActivityVideosCourseBinding)inflateInternal(inflater, R.layout.activity_videos_course, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityVideosCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityVideosCourseBinding)inflateInternal(inflater, R.layout.activity_videos_course, root, attachToRoot, bindingComponent);
    }

    public static ActivityVideosCourseBinding bind(@NonNull View view) {
        // The view must be the root of an activity_videos_course layout for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideosCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityVideosCourseBinding)bind(bindingComponent, view, R.layout.activity_videos_course);
    }

}

/*
 * Typed handle for the splash layout, exposing an image and two text views as final fields, with
 * static inflate and bind entry points. The non-deprecated methods pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.activity_splash and cast the result to this type. The concrete subclass does the view
 * lookup, so callers get views by field instead of findViewById.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvitra.fy168.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView mImg;
    @NonNull
    public final android.widget.TextView mName;
    @NonNull
    public final android.widget.TextView mText;
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mImg
        , android.widget.TextView mName
        , android.widget.TextView mText
    ) {
        // The local field count goes straight to ViewDataBinding; it is the number of observed
        // objects a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.mImg = mImg;
        this.mName = mName;
        this.mText = mText;
    }

    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an activity_splash layout for the cast to this type to
        // hold.
        return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }

}

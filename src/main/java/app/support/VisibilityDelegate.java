package app.support;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * Turns show/hide, pager hints and resume/pause into onSupportVisible/onSupportInvisible, with
 * onLazyInitView on the first visibility of each view.
 */
public final class VisibilityDelegate {
    public final ISupportFragment supportFragment;
    public final Fragment fragment;
    public boolean supportVisible;
    public boolean invisibleWhenLeave;
    public boolean compatReplace;
    public Bundle saveInstanceState;
    public boolean firstVisible = true;
    public boolean needDispatch = true;
    public boolean initVisibleAborted;
    public Runnable initVisibleTask;
    public Handler handler;

    public VisibilityDelegate(ISupportFragment supportFragment) {
        this.supportFragment = supportFragment;
        this.fragment = (Fragment) supportFragment;
    }

    public boolean isFragmentVisible(Fragment f) {
        return !f.isHidden() && f.getUserVisibleHint();
    }

    public void initVisible() {
        Fragment parent = fragment.getParentFragment();
        if (!invisibleWhenLeave && isFragmentVisible(fragment) && (parent == null || isFragmentVisible(parent))) {
            needDispatch = false;
            enqueueDispatchVisible();
        }
    }

    public void enqueueDispatchVisible() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        initVisibleTask = () -> {
            initVisibleTask = null;
            dispatchSupportVisible(true);
        };
        handler.post(initVisibleTask);
    }

    public void onShowWhileNotResumed() {
        invisibleWhenLeave = false;
    }

    public void safeDispatchUserVisibleHint(boolean visible) {
        if (!firstVisible) {
            dispatchSupportVisible(visible);
        } else if (visible) {
            enqueueDispatchVisible();
        }
    }

    public void dispatchSupportVisible(boolean visible) {
        if (supportVisible == visible) {
            needDispatch = true;
            return;
        }
        if (visible && (!fragment.isAdded() || fragment.getView() == null)) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (firstVisible) {
                firstVisible = false;
                supportFragment.onLazyInitView(saveInstanceState);
            }
            supportFragment.onSupportVisible();
        } else {
            supportFragment.onSupportInvisible();
        }
    }
}

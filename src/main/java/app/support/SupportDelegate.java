package app.support;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * A fragment's state in the fragment stack (stand-in for Fragmentation's SupportFragmentDelegate).
 */
public final class SupportDelegate {
    public final ISupportFragment supportFragment;
    public final Fragment fragment;
    public Bundle newBundle;
    public FragmentAnimator fragmentAnimator;
    public FragmentAnimatorHelper animatorHelper;
    public boolean animByActivity = true;
    public TransactionDelegate transactionDelegate;
    public int rootStatus;
    public boolean isSharedElement;
    public int containerId;
    public boolean replaceMode;
    public int customEnterAnim = Integer.MIN_VALUE, customExitAnim = Integer.MIN_VALUE, customPopExitAnim = Integer.MIN_VALUE;
    public Bundle savedInstanceState;
    public FragmentActivity activity;
    public ISupportActivity supportActivity;
    public boolean lockAnim;
    public boolean rootViewClickable;
    public boolean firstCreateView = true;
    public final Runnable enterAnimEndRunnable;
    private VisibilityDelegate visibilityDelegate;
    private Handler handler;

    public SupportDelegate(ISupportFragment supportFragment) {
        this.supportFragment = supportFragment;
        this.fragment = (Fragment) supportFragment;
        enterAnimEndRunnable = () -> {
            if (fragment.isAdded()) {
                this.supportFragment.onEnterAnimationEnd(savedInstanceState);
            }
        };
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = supportFragment.onCreateFragmentAnimator();
            if (fragmentAnimator == null) {
                fragmentAnimator = new DefaultNoAnimator();
            }
        }
        return fragmentAnimator;
    }

    public VisibilityDelegate getVisibilityDelegate() {
        if (visibilityDelegate == null) {
            visibilityDelegate = new VisibilityDelegate(supportFragment);
        }
        return visibilityDelegate;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        SupportActivityDelegate host = supportActivity.getSupportDelegate();
        host.loadMultipleRootFragment(fragment.getChildFragmentManager(), containerId, 0, Collections.singletonList(toFragment));
    }

    public Animation getEnterAnimation() {
        if (customEnterAnim != Integer.MIN_VALUE) {
            return customEnterAnim == 0 ? null : AnimationUtils.loadAnimation(activity, customEnterAnim);
        }
        return animatorHelper == null ? null : animatorHelper.enterAnim;
    }

    /**
     * Runs onEnterAnimationEnd once the enter animation has had its time.
     */
    public void handleEnterAnimation(Animation enterAnim) {
        getHandler().postDelayed(enterAnimEndRunnable, enterAnim == null ? 0 : enterAnim.getDuration());
        supportActivity.getSupportDelegate().fragmentClickable = true;
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}

package app.support;

import android.view.animation.Animation;

/**
 * Blocks clicks on the activity's fragments while the enter animation runs.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final SupportDelegate delegate;
    public final Animation animation;

    public AnimationEndListener(SupportDelegate delegate, Animation animation) {
        this.delegate = delegate;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation a) {
        delegate.supportActivity.getSupportDelegate().fragmentClickable = false;
    }

    @Override
    public void onAnimationEnd(Animation a) {
        delegate.supportActivity.getSupportDelegate().fragmentClickable = true;
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }
}

package app.support;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Loads a FragmentAnimator's four animations; an id of 0 gives a NoneAnimation.
 */
public final class FragmentAnimatorHelper {
    public final Context context;
    public Animation enterAnim, exitAnim, popEnterAnim, popExitAnim;
    public Animation noneAnimFixed;

    public FragmentAnimatorHelper(Context context, FragmentAnimator animator) {
        this.context = context;
        setFragmentAnimator(animator);
    }

    public void setFragmentAnimator(FragmentAnimator animator) {
        enterAnim = load(animator.enter);
        exitAnim = load(animator.exit);
        popEnterAnim = load(animator.popEnter);
        popExitAnim = load(animator.popExit);
    }

    public Animation getNoneAnim() {
        return new NoneAnimation();
    }

    private Animation load(int id) {
        return id == 0 ? new NoneAnimation() : AnimationUtils.loadAnimation(context, id);
    }
}

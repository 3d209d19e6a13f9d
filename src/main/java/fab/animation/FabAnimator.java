/*
 * Contract for one floating-action-button animation: it builds its AnimatorSet, reports its state,
 * and receives start, end, cancel and change callbacks.
 */
package fab.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

public interface FabAnimator
{
    AnimatorSet createAnimator();

    void onAnimationEnded();

    void onAnimationCancelled();

    boolean shouldRun();

    int getState();

    void onAnimationStart(Animator animator);

    void onChange();

    void startAnimation();
}

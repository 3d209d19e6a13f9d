/*
 * Relays an Animator's start, cancel and end callbacks to a FabAnimator, and uses the cancelled
 * flag so that onChange runs only after a run that ended without being cancelled. Android calls
 * onAnimationEnd after onAnimationCancel, so the flag is what tells the two endings apart.
 */
package fab.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FabAnimationListener extends AnimatorListenerAdapter
{
    public final FabAnimator animator;

    public boolean cancelled;

    public FabAnimationListener(FabAnimator animator)
    {
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator)
    {
        cancelled = true;
        this.animator.onAnimationCancelled();
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        this.animator.onAnimationEnded();
        if (!cancelled)
        {
            this.animator.onChange();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator)
    {
        this.animator.onAnimationStart(animator);
        // Cleared only after forwarding, so a cancel fired inside onAnimationStart that reports
        // back to this same listener cannot leave the new run marked cancelled.
        cancelled = false;
    }
}

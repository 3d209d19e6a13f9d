/*
 * Shared base for floating-action-button animations: it turns a MotionSpec into an AnimatorSet
 * over the button and keeps at most one animation running through the holder passed in.
 * onAnimationStart cancels whatever holder.currentAnimator holds and records the new animator,
 * while end and cancel clear the slot, so animators that share a holder replace each other. The
 * spec comes from customSpec when it is set; otherwise it is loaded from a resource chosen by
 * getState() and cached.
 */
package fab.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import motion.MotionSpec;
import tracker.AnimatorHolder;

import java.util.ArrayList;
import java.util.Objects;

public abstract class FabAnimatorBase implements FabAnimator
{
    public final ExtendedFloatingActionButton fab;
    public final ArrayList<Animator.AnimatorListener> listeners = new ArrayList<>();
    public final Context context;
    public final AnimatorHolder holder;
    public MotionSpec customSpec;
    public MotionSpec defaultSpec;

    public FabAnimatorBase(ExtendedFloatingActionButton fab, AnimatorHolder holder)
    {
        this.fab = fab;
        this.context = fab.getContext();
        this.holder = holder;
    }

    @Override
    public void onAnimationEnded()
    {
        holder.currentAnimator = null;
    }

    @Override
    public void onAnimationCancelled()
    {
        holder.currentAnimator = null;
    }

    /**
     * Adds one animator for each property the spec defines, with scale giving two (Y and X), and
     * plays them together; a spec with none of the four names yields an empty set.
     */
    public final AnimatorSet createAnimatorSet(MotionSpec motionSpec)
    {
        ArrayList<Animator> animators = new ArrayList<>();
        if (motionSpec.hasPropertyValues("opacity"))
        {
            animators.add(motionSpec.getAnimator("opacity", fab, ExtendedFloatingActionButton.ALPHA));
        }
        if (motionSpec.hasPropertyValues("scale"))
        {
            animators.add(motionSpec.getAnimator("scale", fab, View.SCALE_Y));
            animators.add(motionSpec.getAnimator("scale", fab, View.SCALE_X));
        }
        if (motionSpec.hasPropertyValues("width"))
        {
            animators.add(motionSpec
                    .getAnimator("width", fab, ExtendedFloatingActionButton.z));
        }
        if (motionSpec.hasPropertyValues("height"))
        {
            animators.add(motionSpec.getAnimator("height", fab, ExtendedFloatingActionButton.A));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        compat.AnimatorUtils.playTogether(animatorSet, animators);
        return animatorSet;
    }

    public final MotionSpec getMotionSpec()
    {
        if (customSpec != null)
        {
            return customSpec;
        }
        // Loaded only on first use and reused afterwards; setting customSpec later takes
        // precedence without clearing this cache.
        if (defaultSpec == null)
        {
            defaultSpec = MotionSpec.createFromResource(context, getState());
        }
        return (MotionSpec) Objects.requireNonNull(defaultSpec);
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        // Cancel the current animation
        AnimatorHolder holder = this.holder;
        Animator currentAnimator = (Animator) holder.currentAnimator;
        if (currentAnimator != null)
        {
            // Cancelling first keeps a single animation on the button at a time.
            currentAnimator.cancel();
        }
        // Stored after the cancel, so a slot-clearing callback fired by cancel() cannot wipe out
        // the new animator.
        holder.currentAnimator = animator;
    }

    @Override
    public AnimatorSet createAnimator()
    {
        return createAnimatorSet(getMotionSpec());
    }

}

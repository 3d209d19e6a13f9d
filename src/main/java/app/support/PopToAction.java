package app.support;

import androidx.fragment.app.FragmentManager;

import app.anim.AnimTask;

/**
 * Pops back to the entry named targetName (the fragment's class name), optionally including it.
 */
public final class PopToAction extends AnimTask {
    public final TransactionDelegate delegate;
    public final String targetName;
    public final boolean includeTarget;
    public final int popAnim;
    public final Runnable afterPop;

    public PopToAction(TransactionDelegate delegate, String targetName, boolean includeTarget, FragmentManager fm, int popAnim, Runnable afterPop) {
        super(1);
        this.delegate = delegate;
        this.targetName = targetName;
        this.includeTarget = includeTarget;
        this.target = fm;
        this.popAnim = popAnim;
        this.afterPop = afterPop;
    }

    @Override
    public void execute() {
        if (!target.isStateSaved()) {
            target.popBackStackImmediate(targetName, includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        }
        if (afterPop != null) {
            afterPop.run();
        }
    }
}

package app.support;

import androidx.fragment.app.FragmentManager;

import app.anim.AnimTask;

/**
 * Pops the top entry of the back stack.
 */
public final class PopAction extends AnimTask {
    public final TransactionDelegate delegate;
    public final FragmentManager fm;

    public PopAction(TransactionDelegate delegate, FragmentManager fm, FragmentManager target) {
        super(1);
        this.delegate = delegate;
        this.fm = fm;
        this.target = target;
    }

    @Override
    public void execute() {
        if (!fm.isStateSaved()) {
            fm.popBackStackImmediate();
        }
    }
}

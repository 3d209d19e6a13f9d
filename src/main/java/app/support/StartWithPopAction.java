package app.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.anim.AnimTask;

/**
 * Pops the starting fragment's entry before the start that follows it in the queue.
 */
public final class StartWithPopAction extends AnimTask {
    public final TransactionDelegate delegate;
    public final ISupportFragment from;
    public final ISupportFragment to;

    public StartWithPopAction(TransactionDelegate delegate, ISupportFragment from, FragmentManager fm, ISupportFragment to) {
        super(2);
        this.delegate = delegate;
        this.from = from;
        this.target = fm;
        this.to = to;
    }

    @Override
    public void execute() {
        from.getSupportDelegate().lockAnim = true;
        if (target.getBackStackEntryCount() > 0) {
            target.popBackStackImmediate();
        } else {
            target.beginTransaction().remove((Fragment) from).commitNowAllowingStateLoss();
        }
    }
}

package app.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * The activity's part of the fragment stack: root fragments, show/hide and back dispatch.
 */
public final class SupportActivityDelegate {
    public boolean noAnimation;
    public boolean fragmentClickable = true;
    public final TransactionDelegate transactionDelegate = new TransactionDelegate();

    public TransactionDelegate getTransactionDelegate() {
        return transactionDelegate;
    }

    /**
     * Adds every fragment to containerId and hides all but the one at showPosition.
     */
    public void loadMultipleRootFragment(FragmentManager fm, int containerId, int showPosition, List<? extends ISupportFragment> fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = (Fragment) fragments.get(i);
            TransactionDelegate.bindContainer(fragment, containerId, 1);
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the given fragment and hides every other shown fragment of the same manager.
     */
    public void showHideFragment(FragmentManager fm, ISupportFragment show) {
        Fragment target = (Fragment) show;
        FragmentTransaction ft = fm.beginTransaction().show(target);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != target && fragment instanceof ISupportFragment && !fragment.isHidden()) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Offers the back press to the visible fragments, top first; true when one consumed it.
     */
    public boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && ((ISupportFragment) fragment).isSupportVisible()
                    && ((ISupportFragment) fragment).onBackPressedSupport()) {
                return true;
            }
        }
        return false;
    }
}

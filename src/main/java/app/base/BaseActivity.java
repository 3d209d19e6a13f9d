package app.base;

import app.dialog.LoadingDialog;
import app.support.ISupportActivity;
import app.support.ISupportFragment;
import app.support.SupportActivityDelegate;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * Base of the screens: rx lifecycle, the loading dialog and the host side of the fragment stack.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements ISupportActivity {

    public final SupportActivityDelegate mDelegate = new SupportActivityDelegate();

    public LoadingDialog loading;

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, List<? extends ISupportFragment> fragments) {
        mDelegate.loadMultipleRootFragment(getSupportFragmentManager(), containerId, showPosition, fragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(getSupportFragmentManager(), showFragment);
    }

    @Override
    public void onBackPressed() {
        if (!mDelegate.dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /**
     * Pops the fragment back stack, or finishes when it is empty.
     */
    @Override
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public LoadingDialog showLoading() {
        return showLoading("");
    }

    public LoadingDialog showLoading(String tip) {
        if (loading == null) {
            loading = new LoadingDialog(this);
        }
        if (!loading.isShowing()) {
            loading.showWithTip(tip);
        } else {
            loading.setTipText(tip);
        }
        return loading;
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}

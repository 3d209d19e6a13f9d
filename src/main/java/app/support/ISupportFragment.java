package app.support;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragment side of the fragment stack (stand-in for Fragmentation's ISupportFragment).
 */
public interface ISupportFragment {
    SupportDelegate getSupportDelegate();

    void onEnterAnimationEnd(Bundle savedInstanceState);

    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    FragmentAnimator onCreateFragmentAnimator();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onNewBundle(Bundle args);

    boolean onBackPressedSupport();
}

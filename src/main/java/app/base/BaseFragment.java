/*
 * Supplies an abstract base fragment that sends start, pop and result transactions through one
 * SupportDelegate, saves and restores its animation and visibility state across lifecycle
 * callbacks, and chooses the animation for each transition. The host activity must implement
 * ISupportActivity, and onAttach copies that activity's transaction delegate into mDelegate, so
 * the navigation methods need attach to have run. Visibility lives in the delegate's
 * VisibilityDelegate and is updated from onResume, onPause, onHiddenChanged and
 * setUserVisibleHint. Subclasses supply a layout id and findViews, and lazy init runs findViews,
 * initViews and addListener in that order.
 */
package app.base;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.LoadingDialog;
import app.support.AnimationEndListener;
import app.support.EnqueueRunnable;
import app.support.ExtraTransaction;
import app.support.FindFragmentUtil;
import app.support.FragmentAnimatorHelper;
import app.support.HoldAnimation;
import app.support.ISupportActivity;
import app.support.ISupportFragment;
import app.support.NoneAnimation;
import app.support.PopAction;
import app.support.PopToAction;
import app.support.ShowSoftInputRunnable;
import app.support.StartWithPopAction;
import app.support.SupportDelegate;
import app.support.TransactionDelegate;
import app.support.VisibilityDelegate;
import app.util.AppUtils;

import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.helper.internal.ResultRecord;

public abstract class BaseFragment extends RxFragment implements ISupportFragment {

    /**
     * Holds all navigation, animation and visibility state and is created together with the
     * fragment. Its activity, supportActivity and transactionDelegate fields stay null until
     * onAttach fills them.
     */
    public final SupportDelegate mDelegate = new SupportDelegate(this);

    /**
     * Mirrors mDelegate.activity and is set in onAttach, so it is null before attach.
     */
    public androidx.fragment.app.FragmentActivity _mActivity;

    public void putNewBundle(Bundle newBundle) {
        // Only stores the bundle on the delegate. onNewBundle in this class is empty, so
        // subclasses decide what to do with new arguments.
        mDelegate.newBundle = newBundle;
    }

    @CallSuper
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    @CallSuper
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The order matters: initViews and addListener work on the views that findViews has just
        // looked up. An override that skips super never runs these three hooks.
        findViews();
        initViews();
        addListener();
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
        // Dismisses the keyboard each time the fragment stops being visible, so a hidden page
        // cannot keep it open.
        hideSoftInput();
    }

    @Nullable
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // The default is no transition animation, and subclasses override this to supply one.
        return new DefaultNoAnimator();
    }

    /**
     * 获取设置的全局动画
     *
     * @return FragmentAnimator
     */
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    /**
     * 设置Fragment内的全局动画
     */
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        // Replaces the animator on the delegate. If onCreate has already built the helper, the
        // helper is updated too; otherwise onCreate will later build the helper from this
        // animator.
        mDelegate.fragmentAnimator = fragmentAnimator;
        FragmentAnimatorHelper animatorHelper = mDelegate.animatorHelper;
        if (animatorHelper != null) {
            animatorHelper.setFragmentAnimator(fragmentAnimator);
        }
        // Cleared after the fragment sets its own animator.
        mDelegate.animByActivity = false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        // Writes the result into the ResultRecord stored in this fragment's arguments. If the
        // arguments have no record, the call does nothing. onDestroy later reads the same record
        // and passes its request code, result code and bundle on.
        Bundle arguments = mDelegate.fragment.getArguments();
        if (arguments != null && arguments.containsKey("fragment_arg_result_record")) {
            ResultRecord resultRecord = (ResultRecord) arguments.getParcelable("fragment_arg_result_record");
            if (resultRecord != null) {
                resultRecord.resultCode = resultCode;
                resultRecord.resultBundle = bundle;
            }
        }
    }

    /**
     * Returns true if the fragment has been supportVisible.
     */
    @Override
    final public boolean isSupportVisible() {
        return mDelegate.getVisibilityDelegate().supportVisible;
    }

//-------------------start--------------------------

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // Every start variant calls dispatchStartTransaction with this fragment as the source.
        // They differ only in the requestCode, the launch mode and the final transaction-type
        // argument.
        mDelegate.transactionDelegate.dispatchStartTransaction(mDelegate.fragment.getFragmentManager(),
                mDelegate.supportFragment, toFragment, requestCode, 0, 1);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBack) {
        mDelegate.transactionDelegate.dispatchStartTransaction(mDelegate.fragment.getFragmentManager(),
                mDelegate.supportFragment, toFragment, 0, 0, addToBack ? 10 : 11);
    }

    public void start(ISupportFragment toFragment) {
        mDelegate.transactionDelegate.dispatchStartTransaction(mDelegate.fragment.getFragmentManager(),
                mDelegate.supportFragment, toFragment, 0, 0, 0);
    }

    public void start(final ISupportFragment toFragment, int launchMode) {
        mDelegate.transactionDelegate.dispatchStartTransaction(mDelegate.fragment.getFragmentManager(),
                mDelegate.supportFragment, toFragment, 0, launchMode, 0);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        mDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnimation);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        // By default the root is added to the back stack and no animation is run.
        mDelegate.loadRootFragment(containerId, toFragment, true, false);
    }

    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate transactionDelegate = mDelegate.transactionDelegate;
        FragmentManager fragmentManager = mDelegate.fragment.getFragmentManager();
        ISupportFragment from = mDelegate.supportFragment;
        // Queues a StartWithPopAction on the transaction delegate, then dispatches an ordinary
        // start with requestCode, launch mode and type all 0.
        transactionDelegate.enqueue(fragmentManager,
                new StartWithPopAction(transactionDelegate, from, fragmentManager, toFragment));
        transactionDelegate.dispatchStartTransaction(fragmentManager, from, toFragment, 0, 0, 0);
    }

    public void pop() {
        TransactionDelegate transactionDelegate = mDelegate.transactionDelegate;
        FragmentManager fragmentManager = mDelegate.fragment.getFragmentManager();
        // The pop is not done at once: it is queued as an action on the transaction delegate.
        transactionDelegate.enqueue(fragmentManager,
                new PopAction(transactionDelegate, fragmentManager, fragmentManager));
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        TransactionDelegate transactionDelegate = mDelegate.transactionDelegate;
        // The target is matched by its fully qualified class name, not by its instance.
        String targetName = targetFragmentClass.getName();
        FragmentManager fragmentManager = mDelegate.fragment.getFragmentManager();
        transactionDelegate.enqueue(fragmentManager, new PopToAction(transactionDelegate, targetName,
                includeTargetFragment, fragmentManager, Integer.MAX_VALUE, null));
    }

    /**
     * 启动目标Fragment 出栈动画支持
     *
     * @param toFragment
     * @param target
     */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> target, boolean includeTargetFragment) {
        // Passes the target's fully qualified class name, the same way popTo does.
        mDelegate.transactionDelegate.startWithPopTo(mDelegate.fragment.getFragmentManager(),
                mDelegate.supportFragment, toFragment, target.getName(), includeTargetFragment);
    }
//-------------------end--------------------------

    @Override
    public void onNewBundle(Bundle args) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        VisibilityDelegate visibilityDelegate = mDelegate.getVisibilityDelegate();
        // Saves these values under the same keys that onCreate reads back, so a recreated fragment
        // gets them again. Renaming a key here means renaming it in onCreate as well.
        outState.putBoolean("fragmentation_invisible_when_leave", visibilityDelegate.invisibleWhenLeave);
        outState.putBoolean("fragmentation_compat_replace", visibilityDelegate.compatReplace);
        outState.putParcelable("fragmentation_state_save_animator", mDelegate.fragmentAnimator);
        outState.putBoolean("fragmentation_state_save_status", mDelegate.fragment.isHidden());
        outState.putInt("fragmentation_arg_container", mDelegate.containerId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VisibilityDelegate visibilityDelegate = mDelegate.getVisibilityDelegate();
        // The visibility flags are restored only on re-creation. On a first creation they keep the
        // delegate's defaults.
        if (savedInstanceState != null) {
            visibilityDelegate.saveInstanceState = savedInstanceState;
            visibilityDelegate.invisibleWhenLeave = savedInstanceState.getBoolean("fragmentation_invisible_when_leave");
            visibilityDelegate.compatReplace = savedInstanceState.getBoolean("fragmentation_compat_replace");
        }
        Bundle arguments = mDelegate.fragment.getArguments();
        if (arguments != null) {
            // Reads launch options from the arguments. Integer.MIN_VALUE marks a custom animation
            // as unset, and onActivityCreated checks for it before it applies customEnterAnim.
            mDelegate.rootStatus = arguments.getInt("fragmentation_arg_root_status", 0);
            mDelegate.isSharedElement = arguments.getBoolean("fragmentation_arg_is_shared_element", false);
            mDelegate.containerId = arguments.getInt("fragmentation_arg_container");
            mDelegate.replaceMode = arguments.getBoolean("fragmentation_arg_replace", false);
            mDelegate.customEnterAnim = arguments.getInt("fragmentation_arg_custom_enter_anim", Integer.MIN_VALUE);
            mDelegate.customExitAnim = arguments.getInt("fragmentation_arg_custom_exit_anim", Integer.MIN_VALUE);
            mDelegate.customPopExitAnim = arguments.getInt("fragmentation_arg_custom_pop_exit_anim", Integer.MIN_VALUE);
        }
        if (savedInstanceState == null) {
            // The return value is thrown away, so the call matters only for what it sets on
            // mDelegate before the helper is built below.
            mDelegate.getFragmentAnimator();
        } else {
            // The class loader has to be set before the parcelable animator is read, or the Bundle
            // cannot unmarshal a FragmentAnimator subclass.
            savedInstanceState.setClassLoader(SupportDelegate.class.getClassLoader());
            mDelegate.savedInstanceState = savedInstanceState;
            mDelegate.fragmentAnimator = (FragmentAnimator) savedInstanceState.getParcelable("fragmentation_state_save_animator");
            savedInstanceState.getBoolean("fragmentation_state_save_status");
            // On re-creation the saved container id replaces the one just read from the arguments.
            mDelegate.containerId = savedInstanceState.getInt("fragmentation_arg_container");
        }
        // Built only after fragmentAnimator is settled, so the helper uses either the restored
        // animator or the initial one. mDelegate.activity is already set here because onAttach
        // runs before onCreate.
        mDelegate.animatorHelper = new FragmentAnimatorHelper(mDelegate.activity.getApplicationContext(), mDelegate.fragmentAnimator);
        Animation enterAnimation = mDelegate.getEnterAnimation();
        if (enterAnimation != null) {
            // Hooks an AnimationEndListener onto the delegate's enter animation when one exists.
            mDelegate.getEnterAnimation().setAnimationListener(new AnimationEndListener(mDelegate, enterAnimation));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation on every view creation, so getView is still null during getData.
        getData();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setLayoutId(), container, false);
    }

    @CallSuper
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation;
        // When animation is allowed, an open transition gives enterAnim to the entering fragment
        // (the none animation if rootStatus is 1) and popExitAnim to the leaving one. A close
        // transition gives popEnterAnim and exitAnim. Any other transit returns null unless a hold
        // is needed. When animation is disabled, a close-enter gets a cached NoneAnimation and
        // every other case gets getNoneAnim.
        if (!mDelegate.supportActivity.getSupportDelegate().noAnimation && !mDelegate.lockAnim) {
            // 4097: open transition, 8194: close transition
            if (transit == 4097) {
                if (enter) {
                    if (mDelegate.rootStatus == 1) {
                        animation = mDelegate.animatorHelper.getNoneAnim();
                    } else {
                        animation = mDelegate.animatorHelper.enterAnim;
                        // The chosen enter animation is handed to the delegate before it is
                        // returned.
                        mDelegate.handleEnterAnimation(animation);
                    }
                } else {
                    animation = mDelegate.animatorHelper.popExitAnim;
                }
            } else if (transit == 8194) {
                FragmentAnimatorHelper animatorHelper = mDelegate.animatorHelper;
                if (enter) {
                    animation = animatorHelper.popEnterAnim;
                } else {
                    animation = animatorHelper.exitAnim;
                }
            } else {
                // This branch returns no enter animation. So a shared-element entry posts the
                // enter-end runnable at once and turns fragment clicks back on in the activity
                // delegate.
                if (mDelegate.isSharedElement && enter) {
                    mDelegate.getHandler().post(mDelegate.enterAnimEndRunnable);
                    mDelegate.supportActivity.getSupportDelegate().fragmentClickable = true;
                }
                animation = null;
                if (!enter) {
                    FragmentAnimatorHelper animatorHelper = mDelegate.animatorHelper;
                    Fragment fragment = mDelegate.fragment;
                    // keep the fragment on screen while its pager page or its parent goes away
                    if (fragment.getTag() != null && fragment.getTag().startsWith("android:switcher:") && fragment.getUserVisibleHint()
                            || fragment.getParentFragment() != null && fragment.getParentFragment().isRemoving() && !fragment.isHidden()) {
                        // The HoldAnimation lasts exactly as long as exitAnim, so this fragment
                        // stays drawn for the whole exit of its page or parent.
                        animation = new HoldAnimation();
                        animation.setDuration(animatorHelper.exitAnim.getDuration());
                    }
                }
            }
        } else if (transit == 8194 && enter) {
            FragmentAnimatorHelper animatorHelper = mDelegate.animatorHelper;
            // Created once on the first disabled close-enter and reused after that.
            if (animatorHelper.noneAnimFixed == null) {
                animatorHelper.noneAnimFixed = new NoneAnimation();
            }
            animation = animatorHelper.noneAnimFixed;
        } else {
            animation = mDelegate.animatorHelper.getNoneAnim();
        }
        return animation;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VisibilityDelegate visibilityDelegate = mDelegate.getVisibilityDelegate();
        // Pager pages, whose tags start with android:switcher:, skip the initial visibility pass
        // here unless compatReplace is set. compatReplace is used up by the first pass.
        if (visibilityDelegate.compatReplace || visibilityDelegate.fragment.getTag() == null
                || !visibilityDelegate.fragment.getTag().startsWith("android:switcher:")) {
            if (visibilityDelegate.compatReplace) {
                visibilityDelegate.compatReplace = false;
            }
            visibilityDelegate.initVisible();
        }
        View view = mDelegate.fragment.getView();
        if (view != null) {
            // Keeps the root view's original clickable flag, then forces it clickable so the root
            // takes the touches instead of passing them to views underneath.
            mDelegate.rootViewClickable = view.isClickable();
            view.setClickable(true);
            // A non-pager fragment with rootStatus 0 and no background of its own gets the theme's
            // windowBackground, so stacked fragments are not see-through.
            if ((mDelegate.fragment.getTag() == null || !mDelegate.fragment.getTag().startsWith("android:switcher:"))
                    && mDelegate.rootStatus == 0 && view.getBackground() == null) {
                // fall back to the theme's window background
                TypedArray array = mDelegate.activity.getTheme()
                        .obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
                // Falls back to 0 when the theme has no window background, and
                // setBackgroundResource(0) then leaves the view with no background.
                int resourceId = array.getResourceId(0, 0);
                array.recycle();
                view.setBackgroundResource(resourceId);
            }
        }
        // A custom enter animation is applied only to a fresh, non-root, non-pager fragment, and
        // in replace mode only on its first view creation. In every other case the entry counts as
        // already finished, so the end runnable is posted and clicks are turned back on. A custom
        // id of 0 means the none animation.
        if (savedInstanceState == null && mDelegate.rootStatus != 1
                && (mDelegate.fragment.getTag() == null || !mDelegate.fragment.getTag().startsWith("android:switcher:"))
                && (!mDelegate.replaceMode || mDelegate.firstCreateView)) {
            int enterAnim = mDelegate.customEnterAnim;
            if (enterAnim != Integer.MIN_VALUE) {
                mDelegate.handleEnterAnimation(enterAnim == 0
                        ? mDelegate.animatorHelper.getNoneAnim()
                        : AnimationUtils.loadAnimation(mDelegate.activity, enterAnim));
            }
        } else {
            mDelegate.getHandler().post(mDelegate.enterAnimEndRunnable);
            mDelegate.supportActivity.getSupportDelegate().fragmentClickable = true;
        }
        if (mDelegate.firstCreateView) {
            // Cleared after the first pass, so later view re-creations in replace mode take the
            // else branch above.
            mDelegate.firstCreateView = false;
        }
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof ISupportActivity)) {
            // Fails at once when the host does not implement ISupportActivity, since every
            // navigation method needs the host's support delegate.
            throw new RuntimeException(activity.getClass().getSimpleName() + " must impl ISupportActivity!");
        }
        ISupportActivity supportActivity = (ISupportActivity) activity;
        mDelegate.supportActivity = supportActivity;
        mDelegate.activity = (FragmentActivity) activity;
        // Takes the transaction delegate from the activity's support delegate. The start, pop,
        // post and enqueue methods all go through it.
        mDelegate.transactionDelegate = supportActivity.getSupportDelegate().getTransactionDelegate();
        _mActivity = mDelegate.activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        VisibilityDelegate visibilityDelegate = mDelegate.getVisibilityDelegate();
        // After the first visibility pass, a fragment that is visible but not yet marked
        // supportVisible, and that was not already invisible when it paused, dispatches visible
        // again. If onPause cancelled the first pass, the pass is run again here.
        if (!visibilityDelegate.firstVisible) {
            if (!visibilityDelegate.supportVisible && !visibilityDelegate.invisibleWhenLeave
                    && visibilityDelegate.isFragmentVisible(visibilityDelegate.fragment)) {
                visibilityDelegate.needDispatch = false;
                visibilityDelegate.dispatchSupportVisible(true);
            }
        } else if (visibilityDelegate.initVisibleAborted) {
            visibilityDelegate.initVisibleAborted = false;
            visibilityDelegate.initVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VisibilityDelegate visibilityDelegate = mDelegate.getVisibilityDelegate();
        // If the initial visibility task is still pending, it is cancelled and flagged so that
        // onResume runs it again.
        if (visibilityDelegate.initVisibleTask != null) {
            if (visibilityDelegate.handler == null) {
                // A main-looper handler is created if none exists, so removeCallbacks has
                // something to call on.
                visibilityDelegate.handler = new Handler(Looper.getMainLooper());
            }
            visibilityDelegate.handler.removeCallbacks(visibilityDelegate.initVisibleTask);
            visibilityDelegate.initVisibleAborted = true;
        } else if (visibilityDelegate.supportVisible && visibilityDelegate.isFragmentVisible(visibilityDelegate.fragment)) {
            visibilityDelegate.needDispatch = false;
            visibilityDelegate.invisibleWhenLeave = false;
            visibilityDelegate.dispatchSupportVisible(false);
        } else {
            visibilityDelegate.invisibleWhenLeave = true;
        }
        // The loading dialog is dismissed on both pause and stop, so it does not outlive the
        // visible page.
        hideLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideLoading();
    }

    /**
     * Causes the Runnable r to be added to the action queue.
     *
     * <p>The runnable will be run after all the previous action has been run.
     */
    @Deprecated
    public void enqueueAction(Runnable r) {
        mDelegate.transactionDelegate.actionQueue.enqueue(new EnqueueRunnable(r));
    }

    @Override
    public void onDestroyView() {
        // Gets the fragment ready for a new view: clicks are turned back on, the next visibility
        // pass counts as the first again, and a pending enter-end runnable is removed so it does
        // not run for the destroyed view.
        mDelegate.supportActivity.getSupportDelegate().fragmentClickable = true;
        mDelegate.getVisibilityDelegate().firstVisible = true;
        mDelegate.getHandler().removeCallbacks(mDelegate.enterAnimEndRunnable);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // If a ResultRecord is present, the fragment stored in the arguments under
        // fragmentation_state_save_result gets onFragmentResult with the record's request code and
        // the code and bundle that setFragmentResult wrote. An IllegalStateException from that
        // lookup is swallowed, so destruction goes on.
        Fragment fragment = mDelegate.fragment;
        try {
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                ResultRecord resultRecord = (ResultRecord) arguments.getParcelable("fragment_arg_result_record");
                if (resultRecord != null) {
                    ((ISupportFragment) fragment.getFragmentManager().getFragment(fragment.getArguments(), "fragmentation_state_save_result"))
                            .onFragmentResult(resultRecord.requestCode, resultRecord.resultCode, resultRecord.resultBundle);
                }
            }
        } catch (IllegalStateException e) {
            // the result target is no longer available
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VisibilityDelegate visibilityDelegate = mDelegate.getVisibilityDelegate();
        // When shown while not resumed, the change goes to onShowWhileNotResumed. When hidden,
        // invisible is dispatched at once. When shown while resumed, the visible dispatch is
        // queued.
        if (!hidden && !visibilityDelegate.fragment.isResumed()) {
            visibilityDelegate.onShowWhileNotResumed();
        } else if (hidden) {
            visibilityDelegate.safeDispatchUserVisibleHint(false);
        } else {
            visibilityDelegate.enqueueDispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VisibilityDelegate visibilityDelegate = mDelegate.getVisibilityDelegate();
        // Acts only when resumed, or when not yet added and becoming visible. Even then it
        // dispatches only if the hint differs from supportVisible, so a repeated hint does
        // nothing.
        if (visibilityDelegate.fragment.isResumed() || !visibilityDelegate.fragment.isAdded() && isVisibleToUser) {
            boolean supportVisible = visibilityDelegate.supportVisible;
            if (!supportVisible && isVisibleToUser) {
                visibilityDelegate.safeDispatchUserVisibleHint(true);
            } else if (supportVisible && !isVisibleToUser) {
                visibilityDelegate.dispatchSupportVisible(false);
            }
        }
    }

//-------------------------------------------------------//

    public void addListener() {
    }

    public void getData() {
    }

    /**
     * Called first by onLazyInitView, before initViews and addListener.
     */
    public abstract void findViews();

    /**
     * The layout resource that onCreateView inflates each time the view is created.
     */
    public abstract int setLayoutId();

    public void initViews() {
    }

    @Override
    public boolean onBackPressedSupport() {
        // By default the back press is reported as not handled.
        return false;
    }

//-------------------------------------------------------//

    @Override
    public SupportDelegate getSupportDelegate() {
        return mDelegate;
    }

    /**
     * 按钮防抖
     *
     * @param view
     */
    public Observable<Unit> click(View view) {
        // throttleFirst lets the first click through and drops any others for one second. For
        // example, taps at 0 ms, 400 ms and 1100 ms are emitted at 0 ms and 1100 ms.
        return AppUtils.clicks(view).throttleFirst(1, TimeUnit.SECONDS);
    }

    public void showSoftInput(final View view) {
        if (view != null && view.getContext() != null) {
            // input_method is the system service name for InputMethodManager.
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            // Focus is requested at once, but ShowSoftInputRunnable runs 200 ms later, which gives
            // the view time to take focus first.
            view.requestFocus();
            view.postDelayed(new ShowSoftInputRunnable(inputMethodManager, view), 200L);
        }
    }

    public void hideSoftInput() {
        Activity activity = mDelegate.fragment.getActivity();
        if (activity != null) {
            // Uses the decor view's window token, so the keyboard is hidden whichever view holds
            // focus. Nothing happens when the fragment has no activity.
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null && decorView.getContext() != null) {
                ((InputMethodManager) decorView.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(decorView.getWindowToken(), 0);
            }
        }
    }

    public LoadingDialog showLoading() {
        // Shows the dialog with an empty tip.
        return showLoading("");
    }

    public LoadingDialog showLoading(String tip) {
        // One dialog per fragment is created from the current activity and reused. A call made
        // while it is already showing only changes the tip text.
        if (loading == null) {
            loading = new LoadingDialog(getActivity());
        }
        if (!loading.isShowing()) {
            loading.showWithTip(tip);
        } else {
            loading.setTipText(tip);
        }
        return loading;
    }

    /**
     * Created by the first showLoading call and null until then.
     */
    public LoadingDialog loading;

    public void hideLoading() {
        // Does nothing if the dialog was never created or is already dismissed.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public <T extends ViewDataBinding> T getBinding() {
        // Binds to the inflated root view, so call this only after onCreateView; getView is null
        // before that.
        return DataBindingUtil.bind(getView());
    }

    public ExtraTransaction extraTransaction() {
        // transactionDelegate is set in onAttach, so a fragment that is not attached throws here.
        if (mDelegate.transactionDelegate == null) {
            throw new RuntimeException(mDelegate.fragment.getClass().getSimpleName() + " not attach!");
        }
        FragmentActivity activity = (FragmentActivity) mDelegate.supportActivity;
        return new ExtraTransaction.ExtraTransactionImpl<>(mDelegate.supportFragment);
    }

    public void post(Runnable runnable) {
        // Same as enqueueAction: the runnable runs after the actions already in the transaction
        // queue.
        mDelegate.transactionDelegate.actionQueue.enqueue(new EnqueueRunnable(runnable));
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        // Searches the child fragment manager, not the one that holds this fragment.
        return FindFragmentUtil.find(getChildFragmentManager(), fragmentClass);
    }
}

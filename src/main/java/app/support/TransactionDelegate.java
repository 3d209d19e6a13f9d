package app.support;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.anim.AnimTask;
import app.anim.TaskQueue;

import me.yokeyword.fragmentation.helper.internal.ResultRecord;

/**
 * Runs the fragment stack's transactions in order through one action queue.
 */
public final class TransactionDelegate {
    public final TaskQueue actionQueue = new TaskQueue(new Handler(Looper.getMainLooper()));

    static void bindContainer(Fragment fragment, int containerId, int rootStatus) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        args.putInt("fragmentation_arg_container", containerId);
        args.putInt("fragmentation_arg_root_status", rootStatus);
    }

    public void enqueue(FragmentManager fm, AnimTask task) {
        if (task.target == null) {
            task.target = fm;
        }
        actionQueue.enqueue(task);
    }

    /**
     * type 0 adds to over from, 1 does so for a result, 10/11 replace with/without back stack.
     */
    public void dispatchStartTransaction(final FragmentManager fm, final ISupportFragment from, final ISupportFragment to,
                                         final int requestCode, int launchMode, final int type) {
        enqueue(fm, new AnimTask() {
            @Override
            public void execute() {
                Fragment fromFragment = (Fragment) from;
                Fragment toFragment = (Fragment) to;
                int containerId = from.getSupportDelegate().containerId;
                bindContainer(toFragment, containerId, 0);
                if (type == 1) {
                    ResultRecord record = new ResultRecord();
                    record.requestCode = requestCode;
                    toFragment.getArguments().putParcelable("fragment_arg_result_record", record);
                    fm.putFragment(toFragment.getArguments(), "fragmentation_state_save_result", fromFragment);
                }
                String tag = toFragment.getClass().getName();
                FragmentTransaction ft = fm.beginTransaction();
                if (type == 10 || type == 11) {
                    ft.replace(containerId, toFragment, tag);
                } else {
                    ft.add(containerId, toFragment, tag);
                    if (fromFragment.isAdded()) {
                        ft.hide(fromFragment);
                    }
                }
                if (type != 11) {
                    ft.addToBackStack(tag);
                }
                ft.commitAllowingStateLoss();
            }
        });
    }

    public void startWithPopTo(FragmentManager fm, ISupportFragment from, ISupportFragment to, String targetName, boolean includeTarget) {
        enqueue(fm, new PopToAction(this, targetName, includeTarget, fm, Integer.MAX_VALUE, null));
        dispatchStartTransaction(fm, from, to, 0, 0, 0);
    }
}

/*
 * Runs animation tasks one at a time on a Handler. The head task executes while it is still in the
 * queue, and a QueueAdvancer posted after its delay removes it and starts the next one. For type 1
 * tasks, the delay is replaced by the exit animation length of the target's top fragment. enqueue
 * adds tasks through a handler post, drops type 3 tasks while a type 1 task is at the head, and
 * runs a type 4 task at once when the queue is empty and the caller is on the main thread.
 */
package app.anim;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.AnimationUtils;

import app.support.FindFragmentUtil;
import app.support.ISupportFragment;
import app.support.SupportDelegate;

import java.util.LinkedList;

public final class TaskQueue {
    public Handler handler;
    public LinkedList<AnimTask> queue = new LinkedList<>();

    public TaskQueue(Handler handler) {
        this.handler = handler;
    }

    public final void runNext() {
        if (this.queue.isEmpty()) {
            return;
        }
        AnimTask animTask = this.queue.peek();
        animTask.execute();
        if (animTask.type == 1) {
            ISupportFragment topFragment = FindFragmentUtil.getTopFragment(animTask.target);
            // 默认等待 300 毫秒，能取到退出动画时长时改用动画时长
            long duration = 300L;
            if (topFragment != null) {
                SupportDelegate supportDelegate = topFragment.getSupportDelegate();
                int exitAnimRes = supportDelegate.customExitAnim;
                // Integer.MIN_VALUE marks that no custom exit animation is set, so the helper's
                // exit animation length is used instead; if loading the custom animation fails,
                // the default is kept.
                if (exitAnimRes == Integer.MIN_VALUE) {
                    if (supportDelegate.animatorHelper != null && supportDelegate.animatorHelper.exitAnim != null) {
                        duration = supportDelegate.animatorHelper.exitAnim.getDuration();
                    }
                } else {
                    try {
                        duration = AnimationUtils.loadAnimation(supportDelegate.activity, exitAnimRes).getDuration();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            animTask.delay = duration;
        }
        this.handler.postDelayed(new QueueAdvancer(this), animTask.delay);
    }

    public final void enqueue(final AnimTask animTask) {
        boolean blocked = animTask.type == 3 && !this.queue.isEmpty() && this.queue.peek().type == 1;
        if (!blocked) {
            if (animTask.type != 4 || !this.queue.isEmpty() || Thread.currentThread() != Looper.getMainLooper().getThread()) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        TaskQueue.this.queue.add(animTask);
                        // Only the first task added to an empty queue starts the chain; later
                        // tasks are reached by QueueAdvancer as each head finishes.
                        if (TaskQueue.this.queue.size() == 1) {
                            TaskQueue.this.runNext();
                        }
                    }
                });
            } else {
                animTask.execute();
            }
        }
    }
}

package app.support;

import app.anim.AnimTask;

/**
 * Runs a plain Runnable in its turn on the action queue.
 */
public final class EnqueueRunnable extends AnimTask {
    public final Runnable runnable;

    public EnqueueRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void execute() {
        runnable.run();
    }
}

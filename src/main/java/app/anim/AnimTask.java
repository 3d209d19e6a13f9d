/*
 * Base for queued fragment animation steps: TaskQueue calls execute, waits delay milliseconds, and
 * branches on type.
 */
package app.anim;

import androidx.fragment.app.FragmentManager;

public abstract class AnimTask {
    public long delay = 0;
    public FragmentManager target;
    public int type = 0;

    public AnimTask() {
    }

    public AnimTask(int type) {
        this.type = type;
    }

    public abstract void execute();
}

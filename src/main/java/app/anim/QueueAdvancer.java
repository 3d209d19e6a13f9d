/*
 * Posted after a task's delay, this drops the finished head of the owner's queue and then starts
 * the next task.
 */
package app.anim;

public final class QueueAdvancer implements Runnable {
    public final TaskQueue owner;

    public QueueAdvancer(TaskQueue taskQueue) {
        this.owner = taskQueue;
    }

    @Override
    public final void run() {
        this.owner.queue.poll();
        this.owner.runNext();
    }
}

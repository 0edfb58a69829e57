/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. execute queues
 * a wrapper that runs the task and then schedules the next one, and it starts the chain only when
 * no task is active.
 */
package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

    public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
    public final Executor delegate;
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    // Protected by 'this'
    public synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            delegate.execute(active);
        }
    }

    @Override
    public synchronized void execute(final Runnable r) {
        tasks.offer(new Runnable() {
            public void run() {
                try {
                    r.run();
                } finally {
                    // Running this in finally keeps the chain going even if a task throws.
                    // Otherwise active would stay set and later tasks would never start.
                    scheduleNext();
                }
            }
        });
        // When active is non-null, the running wrapper will pick up the new task itself through
        // scheduleNext.
        if (active == null) {
            scheduleNext();
        }
    }
}

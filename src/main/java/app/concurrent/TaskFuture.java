/*
 * Contract for a task that is started, cancelled, and queried for its result and completion state.
 */
package app.concurrent;

public interface TaskFuture<T> {

    void execute();

    void cancel();

    T get();

    boolean isCancelled();

    boolean isDone();
}

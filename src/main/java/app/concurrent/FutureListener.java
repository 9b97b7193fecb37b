/*
 * Callback handed the TaskFuture once its result is ready.
 */
package app.concurrent;

public interface FutureListener<T> {

    void onFutureReady(TaskFuture<T> future);
}

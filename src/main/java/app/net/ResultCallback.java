/*
 * Reports either a typed result or a failure message to the caller.
 */
package app.net;

public interface ResultCallback<T> {
    void onSuccess(T data);

    void onFailed(String msg);
}

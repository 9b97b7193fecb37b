/*
 * Empty interface with no methods; it is the argument type of SdkCore.setPrefetchCallback.
 */
package app.login.config;

public interface PrefetchCallback {
}

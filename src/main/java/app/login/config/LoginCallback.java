/*
 * Empty interface with no methods, passed to SdkCore.requestLoginAuth together with a PageConfig.
 */
package app.login.config;

public interface LoginCallback {
}

/*
 * Empty interface with no methods; it is the callback type of SdkCore.requestPhoneInfo.
 */
package app.login.config;

public interface TokenCallback {
}

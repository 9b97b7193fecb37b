/*
 * Empty interface with no methods; SdkCore.setAuthListener takes one along with a timeout.
 */
package app.login.config;

public interface AuthListener {
}

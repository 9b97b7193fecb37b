/*
 * Empty interface with no methods; it is the argument type of SdkCore.setLoginListener.
 */
package app.login.config;

public interface ConfigListener {
}

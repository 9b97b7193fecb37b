/*
 * Empty type with no members; SdkCore.setAuthConfig takes an instance of it.
 */
package app.login.config;

public class AuthConfig {
}

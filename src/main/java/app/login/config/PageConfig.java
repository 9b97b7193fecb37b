/*
 * Empty class with no members, passed to SdkCore.requestLoginAuth together with a LoginCallback.
 */
package app.login.config;

public class PageConfig {
}

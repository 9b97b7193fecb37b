/*
 * Compile-time constants for the build type, the debug flag and an event package name. Callers
 * inline these values, so changing them requires recompiling the callers.
 */
package f.d0.a.config;

public final class AppConfig {

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Debug 模式开关
     */
    public static final boolean DEBUG = false;

    public static final String EVENT_PACKAGE = "com.telrolin.nock.event";

}

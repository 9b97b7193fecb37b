/*
 * Static entry point for logging: every level and format method forwards straight to one shared
 * LoggerImpl, so callers never hold a logger instance. The config and file printer are handed out
 * through their interfaces, and both are the same shared singletons that other code gets from
 * their getInstance methods, so settings made here apply everywhere.
 */
package app.log3;

public final class Logger {
    /**
     * Created once when Logger is first loaded and shared by every static method.
     */
    private static LoggerImpl printer = new LoggerImpl();
    /**
     * Same object as LogConfigImpl.getInstance(), so changes made through getConfig() reach all
     * code reading that singleton.
     */
    private static LogConfigImpl config = LogConfigImpl.getInstance();
    private static FilePrinterImpl filePrinter = FilePrinterImpl.getInstance();

    public static LogConfig getConfig() {
        return config;
    }

    public static FilePrinter getFilePrinter() {
        return filePrinter;
    }

    public static void verbose(String str, Object... args) {
        printer.verbose(str, args);
    }

    public static void info(Object object) {
        printer.info(object);
    }

    public static void info(String str, Object... args) {
        printer.info(str, args);
    }

    public static void debug(String str, Object... args) {
        printer.debug(str, args);
    }

    public static void warn(Object object) {
        printer.warn(object);
    }

    public static void warn(String str, Object... args) {
        printer.warn(str, args);
    }

    public static void error(Object object) {
        printer.error(object);
    }

    public static void errorFormat(String str, Object... args) {
        printer.errorFormat(str, args);
    }

    public static void fatal(String str, Object... args) {
        printer.fatal(str, args);
    }

    public static void json(Object object) {
        printer.json(object);
    }

    public static void object(Object object) {
        printer.object(object);
    }

    public static void xml(Object object) {
        printer.xml(object);
    }

    public static void printTag(String tag) {
        printer.printTag(tag);
    }

    public static void setTag(String tag) {
        // Handled by LoggerImpl, not by the shared config's setTag.
        printer.setTag(tag);
    }

    public static ImageViewUtils getImageViewUtils(String key) {
        return printer.getImageViewUtils(key);
    }

}

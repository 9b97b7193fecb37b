/*
 * Chainable logging settings: switch, tags, thread info, method count and offset, and printer
 * classes to create.
 */
package app.log3;

public interface LogConfig {
    LogConfig setLogSwitch(boolean switchFlag);

    LogConfig setGlobalTag(String tag);

    LogConfig setShowThreadInfo(boolean showThreadInfoFlag);

    LogConfig setTag(String tag);

    LogConfig setMethodOffset(int offset);

    LogConfig setMethodCount(int count);

    LogConfig addPrinters(Class<? extends LogPrinter>... printers);
}

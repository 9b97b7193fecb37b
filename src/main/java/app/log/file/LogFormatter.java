/*
 * Turns one log entry's time, priority, tag and message into file text.
 */
package app.log.file;

public interface LogFormatter {
    String format(long timeMillis, int priority, String tag, String msg);
}

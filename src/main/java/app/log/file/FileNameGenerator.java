/*
 * Chooses a log file name from a prefix and a time in milliseconds.
 */
package app.log.file;

public interface FileNameGenerator {
    String generateFileName(String prefix, long timeMillis);
}

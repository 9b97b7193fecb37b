package app.log3;

/**
 * What Logger.getImageViewUtils returns: a printer bound to one tag for its next line.
 */
public interface ImageViewUtils {
    /**
     * Each call uses, then clears, the tag set by getImageViewUtils.
     */
    void verbose(String str, Object... args);

    void debug(String str, Object... args);

    void info(Object object);

    void warn(Object object);

    void error(Object object);

    void json(Object object);

    void xml(Object object);
}

package app.log3;

/**
 * Turns objects of one type into readable text for the log.
 */
public interface LogPrinter<T> {
    /**
     * Printers are matched with isInstance, so a printer for a type also handles its subclasses.
     */
    Class<T> parseClassType();

    String parseString(T t);
}

/*
 * Prints any object array as its type name and length, then one indexed line per element.
 * String.valueOf makes null elements print as null.
 */
package app.log.printer;

import app.log3.LogPrinter;

/** Object array: one indexed line per element. */
public class EighthDefaultPrinter implements LogPrinter<Object[]> {
    @Override
    public Class<Object[]> parseClassType() {
        return Object[].class;
    }

    @Override
    public String parseString(Object[] array) {
        // getSimpleName gives e.g. String[] for a String array; nested arrays show only their
        // default toString.
        StringBuilder sb = new StringBuilder(array.getClass().getSimpleName())
                .append(" length = ").append(array.length).append(" [");
        for (int i = 0; i < array.length; i++) {
            sb.append("\n  [").append(i).append("] ").append(String.valueOf(array[i]));
        }
        return sb.append("\n]").toString();
    }
}

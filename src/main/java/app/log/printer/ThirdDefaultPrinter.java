/*
 * Prints any Collection as its class name and size, then one numbered line per element in
 * iteration order.
 */
package app.log.printer;

import java.util.Collection;

import app.log3.LogPrinter;

/** Collection: size, then one indexed line per element. */
public class ThirdDefaultPrinter implements LogPrinter<Collection> {
    @Override
    public Class<Collection> parseClassType() {
        return Collection.class;
    }

    @Override
    public String parseString(Collection collection) {
        // The size is read before iterating.
        StringBuilder sb = new StringBuilder(collection.getClass().getName())
                .append(" size = ").append(collection.size()).append(" [");
        // A counter numbers the elements because Collection has no index access; numbering starts
        // at 0.
        int i = 0;
        for (Object item : collection) {
            sb.append("\n  [").append(i++).append("] ").append(String.valueOf(item));
        }
        return sb.append("\n]").toString();
    }
}

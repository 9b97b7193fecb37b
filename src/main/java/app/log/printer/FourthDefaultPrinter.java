/*
 * Prints any Map as its class name, then one key -> value line per entry in the map's iteration
 * order.
 */
package app.log.printer;

import java.util.Map;

import app.log3.LogPrinter;

/** Map: one "key -> value" line per entry. */
public class FourthDefaultPrinter implements LogPrinter<Map> {
    @Override
    public Class<Map> parseClassType() {
        return Map.class;
    }

    @Override
    public String parseString(Map map) {
        StringBuilder sb = new StringBuilder(map.getClass().getName()).append(" [");
        for (Object key : map.keySet()) {
            // Each key is looked up again with get; String.valueOf turns a null key or value into
            // the text null.
            sb.append("\n  ").append(String.valueOf(key)).append(" -> ").append(String.valueOf(map.get(key)));
        }
        return sb.append("\n]").toString();
    }
}

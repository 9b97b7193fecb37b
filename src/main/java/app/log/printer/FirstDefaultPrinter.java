/*
 * Prints a Bundle as its class name, then one key = value line per key in keySet order.
 */
package app.log.printer;

import android.os.Bundle;

import app.log3.LogPrinter;

/** Bundle: one "key = value" line per entry. */
public class FirstDefaultPrinter implements LogPrinter<Bundle> {
    @Override
    public Class<Bundle> parseClassType() {
        return Bundle.class;
    }

    @Override
    public String parseString(Bundle bundle) {
        StringBuilder sb = new StringBuilder(bundle.getClass().getName()).append(" [");
        for (String key : bundle.keySet()) {
            // Values are appended with their own toString, and a null value prints as null.
            sb.append("\n  ").append(key).append(" = ").append(bundle.get(key));
        }
        return sb.append("\n]").toString();
    }
}

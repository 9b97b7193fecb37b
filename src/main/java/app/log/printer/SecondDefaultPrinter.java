/*
 * Renders an Intent over several lines and reuses FirstDefaultPrinter for the extras Bundle.
 */
package app.log.printer;

import android.content.Intent;

import app.log3.LogPrinter;

/** Intent: action, data, component, flags and extras. */
public class SecondDefaultPrinter implements LogPrinter<Intent> {
    @Override
    public Class<Intent> parseClassType() {
        return Intent.class;
    }

    @Override
    public String parseString(Intent intent) {
        // Flags print in hex, e.g. 268435456 shows as 0x10000000; when there are no extras the
        // line reads null, not an empty bundle.
        return intent.getClass().getName() + " [\n  action = " + intent.getAction()
                + "\n  data = " + intent.getDataString()
                + "\n  component = " + intent.getComponent()
                + "\n  flags = 0x" + Integer.toHexString(intent.getFlags())
                + "\n  extras = " + (intent.getExtras() == null ? null : new FirstDefaultPrinter().parseString(intent.getExtras()))
                + "\n]";
    }
}

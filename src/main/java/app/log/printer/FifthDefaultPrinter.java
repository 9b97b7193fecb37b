/*
 * Prints a Throwable through Log.getStackTraceString, which includes the cause chain; Android
 * returns an empty string when an UnknownHostException is anywhere in that chain.
 */
package app.log.printer;

import android.util.Log;

import app.log3.LogPrinter;

/** Throwable: its stack trace. */
public class FifthDefaultPrinter implements LogPrinter<Throwable> {
    @Override
    public Class<Throwable> parseClassType() {
        return Throwable.class;
    }

    @Override
    public String parseString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}

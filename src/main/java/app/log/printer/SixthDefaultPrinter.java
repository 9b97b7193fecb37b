/*
 * Prints any java.lang.ref.Reference as its class name and current referent, and a cleared
 * reference prints null.
 */
package app.log.printer;

import java.lang.ref.Reference;

import app.log3.LogPrinter;

/** Weak/soft reference: the referent. */
public class SixthDefaultPrinter implements LogPrinter<Reference> {
    @Override
    public Class<Reference> parseClassType() {
        return Reference.class;
    }

    @Override
    public String parseString(Reference reference) {
        // The referent is read once, at print time.
        return reference.getClass().getName() + " [" + String.valueOf(reference.get()) + "]";
    }
}

/*
 * Prints a handler Message on one line with its what, arg1, arg2 and obj fields; String.valueOf
 * makes a null obj print as null.
 */
package app.log.printer;

import android.os.Message;

import app.log3.LogPrinter;

/** Handler message: what, arg1, arg2, obj. */
public class SeventhDefaultPrinter implements LogPrinter<Message> {
    @Override
    public Class<Message> parseClassType() {
        return Message.class;
    }

    @Override
    public String parseString(Message message) {
        return message.getClass().getName() + " [what = " + message.what + ", arg1 = " + message.arg1
                + ", arg2 = " + message.arg2 + ", obj = " + String.valueOf(message.obj) + "]";
    }
}

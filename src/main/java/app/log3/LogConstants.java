/*
 * Shared logging constants: length and stack limits, the platform line separator, placeholder text
 * for null objects, the default printer classes and a ten-entry digit label table, plus a shortcut
 * to the configured printer list.
 */
package app.log3;

import java.util.List;

import app.log.printer.EighthDefaultPrinter;
import app.log.printer.FifthDefaultPrinter;
import app.log.printer.FirstDefaultPrinter;
import app.log.printer.FourthDefaultPrinter;
import app.log.printer.SecondDefaultPrinter;
import app.log.printer.SeventhDefaultPrinter;
import app.log.printer.SixthDefaultPrinter;
import app.log.printer.ThirdDefaultPrinter;

public class LogConstants {
    public static final int MAX_LOG_LENGTH = 2800;
    public static final int STACK_OFFSET = 2;
    public static final int STACK_DEPTH = 5;
    /**
     * Read from the JVM system property once, when the class loads.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static final String NULL_OBJECT = "Object[object is null]";
    public static List<LogPrinter> getPrinters(){
        // Same list object LogConfigImpl holds, so printers added through the config appear here.
        return LogConfigImpl.getInstance().getPrinters();
    }

    /**
     * Eight default printer classes in a fixed order; built as a raw Class array because Java
     * cannot create a generic array directly.
     */
    public static final Class<?extends LogPrinter>[] PRINTER_CLASSES = new Class[] {
            FirstDefaultPrinter.class,
            SecondDefaultPrinter.class,
            ThirdDefaultPrinter.class,
            FourthDefaultPrinter.class,
            FifthDefaultPrinter.class,
            SixthDefaultPrinter.class,
            SeventhDefaultPrinter.class,
            EighthDefaultPrinter.class
    };

    /**
     * Ten entries, valid indexes 0 to 9.
     */
    public static final String[] CIRCLED_DIGITS = new String[]{
            "\u2780",
            "\u2781",
            "\u2782",
            "\u2783",
            "\u2784",
            "\u2785",
            "\u2786",
            "\u2787",
            "\u2788",
            "\u2789",
    };

}

/*
 * Each level method turns its input into text and hands it to log. Template methods use
 * String.format; object methods use toText, which picks a type-specific LogPrinter. log consumes
 * the thread-local one-shot tag set by printTag or getImageViewUtils, then finds the caller frame
 * just past the Logger class on the current stack. It can prepend the thread name and a number of
 * stack frames before emitting. The constructor registers LogConstants.PRINTER_CLASSES with the
 * shared LogConfigImpl.
 */
package app.log3;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Writes to logcat (and to the file printer once it is opened), split into chunks of
 * MAX_LOG_LENGTH. The tag is a one-shot tag, else the global tag pattern, else the config tag.
 */
class LoggerImpl implements ImageViewUtils {
    private final LogConfigImpl config = LogConfigImpl.getInstance();
    /**
     * Per-thread, so a tag set on one thread never labels a line logged by another thread.
     */
    private final ThreadLocal<String> oneShotTag = new ThreadLocal<>();

    LoggerImpl() {
        config.addPrinters(LogConstants.PRINTER_CLASSES);
    }

    /** Finds the printer for the object's type; falls back to toString. */
    @SuppressWarnings("unchecked")
    static String toText(Object object) {
        // A null object prints as LogConstants.NULL_OBJECT rather than throwing.
        if (object == null) {
            return LogConstants.NULL_OBJECT;
        }
        // The first printer whose type matches wins, so the order of the list decides when an
        // object fits more than one type.
        for (LogPrinter printer : LogConstants.getPrinters()) {
            if (printer.parseClassType().isInstance(object)) {
                return printer.parseString(object);
            }
        }
        return object.toString();
    }

    public void verbose(String str, Object... args) {
        log(Log.VERBOSE, format(str, args));
    }

    public void debug(String str, Object... args) {
        log(Log.DEBUG, format(str, args));
    }

    public void info(Object object) {
        log(Log.INFO, toText(object));
    }

    /**
     * A call with one String argument resolves to info(Object), because varargs overloads are
     * chosen last, so that string goes through toText.
     */
    public void info(String str, Object... args) {
        log(Log.INFO, format(str, args));
    }

    public void warn(Object object) {
        log(Log.WARN, toText(object));
    }

    public void warn(String str, Object... args) {
        log(Log.WARN, format(str, args));
    }

    public void error(Object object) {
        log(Log.ERROR, toText(object));
    }

    public void errorFormat(String str, Object... args) {
        log(Log.ERROR, format(str, args));
    }

    /**
     * Logs at ASSERT, the highest logcat priority.
     */
    public void fatal(String str, Object... args) {
        log(Log.ASSERT, format(str, args));
    }

    public void object(Object object) {
        log(Log.DEBUG, toText(object));
    }

    public void json(Object object) {
        // Anything that is not a String goes through toText at debug level.
        if (!(object instanceof String)) {
            object(object);
            return;
        }
        String json = ((String) object).trim();
        try {
            // Only text starting with { or [ is parsed, and toString(4) re-indents it with four
            // spaces; other text is logged trimmed but unchanged.
            if (json.startsWith("{")) {
                json = new JSONObject(json).toString(4);
            } else if (json.startsWith("[")) {
                json = new JSONArray(json).toString(4);
            }
        } catch (JSONException e) {
            // not JSON after all: print as given
        }
        log(Log.DEBUG, json);
    }

    public void xml(Object object) {
        String xml = toText(object);
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Indent width for the Apache XSLT transformer, given as a namespaced output property.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
            StringWriter out = new StringWriter();
            transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
            xml = out.toString();
        } catch (Exception e) {
            // not XML after all: print as given
        }
        log(Log.DEBUG, xml);
    }

    public void printTag(String tag) {
        // Applies only to the next log call on this thread, because log clears it.
        oneShotTag.set(tag);
    }

    public void setTag(String tag) {
        config.setTag(tag);
    }

    /**
     * Sets the one-shot tag and returns this logger, so getImageViewUtils("Net").info(x) tags just
     * that one line.
     */
    public ImageViewUtils getImageViewUtils(String key) {
        printTag(key);
        return this;
    }

    private static String format(String str, Object... args) {
        // With no args the template is used as it is, so a literal % in a plain message does not
        // throw.
        return args == null || args.length == 0 ? str : String.format(str, args);
    }

    private void log(int priority, String msg) {
        String tag = oneShotTag.get();
        // The tag is cleared before the switch check, so a disabled logger still consumes it.
        oneShotTag.remove();
        if (!config.isLogSwitch()) {
            return;
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int first = 0;
        // Scans for the first frame that belongs to Logger; the frames below it belong to the
        // stack capture and this class.
        while (first < trace.length && !trace[first].getClassName().equals(Logger.class.getName())) {
            first++;
        }
        // Steps past that frame plus the configured offset to reach the caller. E.g. for frames
        // [getStackTrace, log, info, Logger.i, App.onCreate] with offset 0, first = 3 + 1 = 4,
        // which is App.onCreate.
        first += 1 + config.getMethodOffset();
        // If Logger is not on the stack, first runs past the end, and both the pattern tag and the
        // frame lines are skipped.
        if (tag == null && first < trace.length) {
            tag = config.formatTag(trace[first]);
        }
        // A null from formatTag also falls through to the config tag.
        if (tag == null) {
            tag = config.getTag();
        }
        StringBuilder text = new StringBuilder();
        if (config.isShowThreadInfo()) {
            text.append("Thread: ").append(Thread.currentThread().getName()).append(LogConstants.LINE_SEPARATOR);
        }
        // Adds up to getMethodCount frames, starting at the caller and stopping at the end of the
        // stack.
        for (int i = 0; i < config.getMethodCount() && first + i < trace.length; i++) {
            text.append("at ").append(trace[first + i]).append(LogConstants.LINE_SEPARATOR);
        }
        text.append(msg == null ? LogConstants.NULL_OBJECT : msg);
        // Chunks by character count, e.g. a 9000-character text with a 4000 limit prints as 4000,
        // 4000 and 1000; an empty text prints nothing.
        for (int i = 0; i < text.length(); i += LogConstants.MAX_LOG_LENGTH) {
            Log.println(priority, tag, text.substring(i, Math.min(text.length(), i + LogConstants.MAX_LOG_LENGTH)));
        }
        // The file gets the whole text as one entry, not in chunks; FilePrinterImpl drops it
        // unless it has been opened.
        FilePrinterImpl.getInstance().write(priority, tag, text.toString());
    }
}

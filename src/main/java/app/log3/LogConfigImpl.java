/*
 * Stores the logging settings in one lazily created shared instance, which Logger and LogConstants
 * read back. Setters change the fields and return the same object, so a whole setup can be one
 * chained expression, and getters apply defaults such as the fallback tag. Printer classes are
 * turned into instances once, at the moment they are added, and kept in a list that is handed out
 * by reference.
 */
package app.log3;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.log.pattern.TagPattern;

public class LogConfigImpl implements LogConfig {

    /**
     * Set once by getInstance and never reset afterwards.
     */
    private static LogConfigImpl instance;

    /**
     * Defaults: logging on, thread info shown, one stack method with no offset.
     */
    private boolean logSwitch = true;
    private boolean showThreadInfo = true;
    private String globalTag;
    private String tag;
    private int methodCount = 1;
    private int methodOffset = 0;
    private List<LogPrinter> printers = new ArrayList<>();

    private LogConfigImpl() {
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each building one.
     */
    public static LogConfigImpl getInstance(){
        if (instance == null) {
            synchronized (LogConfigImpl.class) {
                if (instance == null) {
                    instance = new LogConfigImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public LogConfig setLogSwitch(boolean switchFlag) {
        this.logSwitch = switchFlag;
        return this;
    }

    @Override
    public LogConfig setShowThreadInfo(boolean showThreadInfo) {
        this.showThreadInfo = showThreadInfo;
        return this;
    }

    @Override
    public LogConfig setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public LogConfig setMethodOffset(int offset) {
        this.methodOffset = offset;
        return this;
    }

    @Override
    public LogConfig setMethodCount(int count) {
        this.methodCount = count;
        return this;
    }

    @Override
    // each new printer is placed ahead of the ones already added
    public LogConfig addPrinters(Class<? extends LogPrinter>... printers) {
        for (Class<? extends LogPrinter> clz : printers) {
            try {
                // Each class needs a public no-argument constructor; if newInstance fails the
                // error is printed and only that class is skipped. Example: addPrinters(A, B)
                // leaves the list as [B, A].
                this.printers.add(0, clz.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    @Override
    public LogConfig setGlobalTag(String globalTag) {
        this.globalTag = globalTag;
        return this;
    }

    public boolean isLogSwitch() {
        return logSwitch;
    }

    public boolean isShowThreadInfo() {
        return showThreadInfo;
    }

    public String getTag() {
        // Falls back to "LogUtils" when the tag is null or empty, so this never returns null.
        return TextUtils.isEmpty(tag) ? "LogUtils" : tag;
    }

    public int getMethodOffset() {
        return methodOffset;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public List<LogPrinter> getPrinters() {
        // Returns the live list, so changes made by a caller are seen by every later reader,
        // LogConstants.getPrinters included.
        return printers;
    }

    public String formatTag(StackTraceElement stackTraceElement) {
        // Returns null when no global tag is set; otherwise the pattern is compiled again on each
        // call and applied to the given stack frame.
        if (!TextUtils.isEmpty(globalTag)) {
            return TagPattern.compile(globalTag).apply(stackTraceElement);
        }
        return null;
    }

}

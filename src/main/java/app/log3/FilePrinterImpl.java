/*
 * One shared instance is configured through chained setters that only store values, so they take
 * effect on the next open(). open() creates the directory and a writer for a file named by the
 * generator. LoggerImpl hands each logged text to write, which formats it and flushes it. write
 * does nothing before a successful open or after release. open, release and write are synchronized
 * on the instance.
 */
package app.log3;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.log.file.FileNameGenerator;
import app.log.file.LogFormatter;

/**
 * Copies log lines into a file under dirPath once open() is called; keeps at most maxFileCount
 * files with the prefix, deleting the oldest.
 */
public class FilePrinterImpl implements FilePrinter {
    private static final FilePrinterImpl instance = new FilePrinterImpl();

    private int maxFileCount = 10;
    private String dirPath;
    private String prefix = "log";
    private boolean append = true;
    /**
     * Default line format: date-time with milliseconds, numeric priority (e.g. 4 for INFO), tag
     * and message, then a line separator.
     */
    private LogFormatter formatter = (time, priority, tag, msg) ->
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date(time))
                    + " " + priority + "/" + tag + ": " + msg + LogConstants.LINE_SEPARATOR;
    /**
     * Default name is prefix-yyyy-MM-dd.log, so every open on the same day reaches the same file.
     */
    private FileNameGenerator generator = (prefix, time) ->
            prefix + "-" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time)) + ".log";
    private File file;
    private Writer writer;

    public static FilePrinterImpl getInstance() {
        return instance;
    }

    @Override
    public FilePrinter setMaxFileCount(int filesMaxCount) {
        maxFileCount = filesMaxCount;
        return this;
    }

    @Override
    public FilePrinter setDirPath(String logDirPath) {
        dirPath = logDirPath;
        return this;
    }

    @Override
    public FilePrinter setFilePrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    @Override
    public FilePrinter setFormatter(LogFormatter formatter) {
        this.formatter = formatter;
        return this;
    }

    @Override
    public FilePrinter setFileNameGenerator(FileNameGenerator generator) {
        this.generator = generator;
        return this;
    }

    @Override
    public FilePrinter setAppend(boolean isAppendToFile) {
        append = isAppendToFile;
        return this;
    }

    @Override
    public synchronized void open() {
        // Closes any previous writer first, so reopening does not leave it open.
        release();
        // dirPath must be set before open, since new File(null) throws.
        File dir = new File(dirPath);
        dir.mkdirs();
        file = new File(dir, generator.generateFileName(prefix, System.currentTimeMillis()));
        try {
            // With append true an existing file of the same name is continued; with false it is
            // truncated.
            writer = new FileWriter(file, append);
        } catch (IOException e) {
            // On failure the writer stays null, because release cleared it, so later writes are
            // dropped and old files are not pruned.
            e.printStackTrace();
            return;
        }
        // Older logs are files whose names start with the prefix, other than the one just opened.
        File[] old = dir.listFiles((d, name) -> name.startsWith(prefix) && !name.equals(file.getName()));
        if (old != null && old.length >= maxFileCount) {
            // Oldest first, by modification time.
            Arrays.sort(old, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            // Deletes old.length - maxFileCount + 1 files, leaving maxFileCount - 1 old files plus
            // the current one. E.g. with a maximum of 10 and 12 old files it deletes 3, so 9 plus
            // the current one remain.
            for (int i = 0; i <= old.length - maxFileCount; i++) {
                old[i].delete();
            }
        }
    }

    @Override
    public File getFile() {
        // Returns the file from the latest open, even after release or a failed open.
        return file;
    }

    @Override
    public synchronized void release() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A null writer makes write return early until the next open.
            writer = null;
        }
    }

    /**
     * Called by LoggerImpl with the whole text; each entry is flushed right away so nothing waits
     * in the writer's buffer.
     */
    synchronized void write(int priority, String tag, String msg) {
        if (writer == null) {
            return;
        }
        try {
            // The timestamp is taken here, when the line is written.
            writer.write(formatter.format(System.currentTimeMillis(), priority, tag, msg));
            writer.flush();
        } catch (IOException e) {
            // After an I/O error the writer is kept, so later lines still try to write.
            e.printStackTrace();
        }
    }
}

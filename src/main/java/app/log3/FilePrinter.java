/*
 * Chainable contract for file log output: each setter returns the printer, while open, getFile and
 * release manage the underlying file.
 */
package app.log3;

import java.io.File;

import app.log.file.FileNameGenerator;
import app.log.file.LogFormatter;

public interface FilePrinter {
    FilePrinter setMaxFileCount(int filesMaxCount);
    FilePrinter setDirPath(String LogDirPath);
    FilePrinter setFilePrefix(String prefix);
    FilePrinter setFormatter(LogFormatter formatter);
    FilePrinter setFileNameGenerator(FileNameGenerator generator);

    void open();
    File getFile();
    void release();

    FilePrinter setAppend(boolean isAppendToFile);
}

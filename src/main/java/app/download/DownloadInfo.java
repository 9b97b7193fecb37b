/*
 * Plain holder for one download's URL, target directory and file name, expected total size, bytes
 * written so far and completion flag; ApkDownloader reads the first three, updates the rest, and
 * stores the whole object as JSON through Gson.
 */
package app.download;

public class DownloadInfo {
    private String url;
    private String savePath;
    private String fileName;
    /**
     * 0 means the size is unknown, which makes ApkDownloader read content-length instead of
     * sending a Range header.
     */
    private long totalLength;
    /**
     * volatile so a thread reading progress sees the latest count written by the download thread.
     */
    private volatile long completedLength;
    private boolean completed = false;

    public long getCompletedLength() {
        return completedLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCompletedLength(long completedLength) {
        this.completedLength = completedLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public DownloadInfo(String fileName, String savePath, String url){
        this.fileName = fileName;
        this.savePath = savePath;
        this.url = url;
    }

    public DownloadInfo(){};
}

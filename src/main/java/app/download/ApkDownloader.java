/*
 * Downloads one file by HTTP GET into the directory and name held by a DownloadInfo, resuming from
 * its completedLength when its totalLength is already known. It runs as a Runnable; cancel() stops
 * the copy loop between reads. Progress percentages and the final path go to the DownloadListener,
 * and the info is saved as JSON through AppPrefs whether the download finishes or stops.
 */
package app.download;

import com.telrolin.nock.base.MyApplication;

import app.log3.Logger;
import app.prefs.AppPrefs;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloader implements Runnable {
    private DownloadListener listener;
    private boolean cancelled;
    private DownloadInfo info;

    public ApkDownloader(DownloadInfo downloadInfo, DownloadListener downApkListener) {
        this.listener = downApkListener;
        info = downloadInfo;
    }

    public interface DownloadListener {
        void onProgress(int progress);

        void onSuccess(String apkPath);
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        URL url;
        RandomAccessFile raf;
        HttpURLConnection conn;
        BufferedInputStream bis;
        byte[] buf = new byte[1024 * 8];
        int len = 0;
        try {
            File dir = new File(info.getSavePath());
            if (!dir.exists() || !dir.isDirectory()) {
                dir.mkdirs();
            }
            File file = new File(info.getSavePath(), info.getFileName());
            // "rwd" pushes each write to storage synchronously, and opening does not truncate, so
            // bytes from an earlier run stay in place.
            raf = new RandomAccessFile(file, "rwd");//写
            url = new URL(info.getUrl());
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(120000);
            conn.setReadTimeout(120000);
            conn.setRequestMethod("GET");
            // A totalLength of 0 marks a fresh download, and content-length is read instead;
            // otherwise a Range is sent, e.g. 250 of 1000 bytes done gives "bytes=250-1000".
            if (info.getTotalLength() == 0) {
                //获取保存文件大小
                String contentLength = conn.getHeaderField("content-length");
                if (contentLength != null) {
                    long completedLength = Long.parseLong(contentLength);
                    info.setTotalLength(completedLength);
                }
            } else {
                // 断点续传：从已下载的位置继续请求
                conn.setRequestProperty("Range", "bytes=" + info.getCompletedLength() + "-" + info.getTotalLength());
            }
            raf.seek(info.getCompletedLength());
            conn.connect();
            bis = new BufferedInputStream(conn.getInputStream());
            while (!cancelled && (len = bis.read(buf)) != -1) {
                raf.write(buf, 0, len);

                info.setCompletedLength(info.getCompletedLength() + len);
                listener.onProgress((int) (info.getCompletedLength() * 100.0F / info.getTotalLength()));
            }
            // len is -1 only at end of stream; a cancel leaves it at the last chunk size, or 0 if
            // nothing was read.
            if (len == -1) {
                info.setCompleted(true);
                AppPrefs.saveApkTaskInfo(MyApplication.getInstanceContext(), new Gson().toJson(info));
                listener.onSuccess(info.getSavePath() + File.separator + info.getFileName());
            } else {
                info.setCompleted(false);
                AppPrefs.saveApkTaskInfo(MyApplication.getInstanceContext(), new Gson().toJson(info));
                Logger.info("下载停止了");
            }
            raf.close();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.info(e);
        }
    }
    
}

/*
 * Prepares and launches the install of a downloaded APK update. getUpdateInfo decides whether a
 * download record saved in AppPrefs can be reused or a new one is needed. installApk hands a
 * finished file to the system installer through an ACTION_VIEW intent. installApkWithPermission
 * first obtains the unknown-sources install permission on Android 8.0 and up, then delegates to
 * installApk.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import app.download.ApkDownloader;
import app.download.DownloadInfo;
import app.prefs.AppPrefs;

public class ApkInstaller {

    private static final String FILE_PROVIDER_AUTHORITY = "com.telrolin.nock.FileProvider";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private static ApkDownloader cachedUpdate;

    private ApkInstaller() {
    }

    public static DownloadInfo getUpdateInfo(final Activity activity, final String url, String version) {
        // The file name ties the download to a version; for example, version "2.3" gives a name
        // ending in "2.3.apk", so a record left from another version fails the name check below.
        String fileName = "nock" + version + ".apk";

        DownloadInfo downloadInfo = null;
        String path;
        // path为文件地址，一般为SD卡目录
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Uses a download folder under the external storage root when storage is mounted,
            // otherwise one under the app's private cache directory.
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download";
        } else {
            path = activity.getCacheDir().getAbsolutePath() + File.separator + "download";
        }

        // 获取下载对象
        String info = AppPrefs.getApkTaskInfo(activity);
        // An empty saved record means a fresh DownloadInfo for this URL.
        if (!StringUtils.isNotEmpty(info)) {
            downloadInfo = new DownloadInfo(fileName, path, url);
        } else {
            Gson gson = new Gson();
            downloadInfo = gson.fromJson(info, DownloadInfo.class);
            File filePath = new File(path, fileName);
            // The saved record is kept only when its file exists as a regular file under the
            // current path and its stored name matches this version; otherwise the download starts
            // over.
            if (!filePath.exists() || filePath.isDirectory() || !downloadInfo.getFileName().equals(fileName)) {
                downloadInfo = new DownloadInfo(fileName, path, url);
            }
        }
        return downloadInfo;
    }

    public static void installApk(Activity activity, File file) {
        if (StringUtils.isEmpty(file)) {
            return;
        }
        if (!file.exists()) {
            return;
        }

        // Runs chmod 777 on the containing folder before the file is handed to another app.
        ShellUtils.chmodFile(file.getParent());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri deltaUri = FileProvider.getUriForFile(activity,
                    FILE_PROVIDER_AUTHORITY,
                    file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(deltaUri, APK_MIME_TYPE);
        } else {
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, APK_MIME_TYPE);
        }
        activity.startActivity(intent);
    }

    public static void installApkWithPermission(final Activity activity, final File file) {
        // 适配8.0安装权限
        if (Build.VERSION.SDK_INT >= 26) {
            // Reports whether the user has already allowed this app to install packages.
            boolean canInstall = activity.getPackageManager().canRequestPackageInstalls();
            // 8.0及以上可以直接安装
            if (canInstall) {
                installApk(activity, file);
            } else {
                // 申请安装未知应用权限，被拒绝时跳转到设置页
                com.yanzhenjie.permission.AndPermission.with(activity).requestCode(5)
                        .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                        .callback(new com.yanzhenjie.permission.PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, List<String> grantPermissions) {
                                installApk(activity, file);
                            }

                            @Override
                            public void onFailed(int reqCode, List<String> deniedPermissions) {
                                // On denial the user sees a toast and is sent to this package's
                                // unknown-sources settings page; its result returns to the
                                // activity under request code 5, the same code used for the
                                // permission request.
                                ToastUtils.show2("请允许安装应用");
                                Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                activity.startActivityForResult(intent, 5);
                            }
                        })
                        .start();
            }
        } else {
            installApk(activity, file);
        }
    }

}

/*
 * Shows one image in a zoomable view and, for network previews, lets a long press save a
 * watermarked copy to the gallery. readArguments reads the path, source page and name from the
 * fragment arguments, starts a Glide load that hides the loading layout whether it succeeds or
 * fails, and wires the tap and long-press handlers. A long press opens the download dialog. Its
 * download button asks for storage permissions, builds the watermark URL, downloads it through
 * Glide and copies the cached file into DCIM/NOCK. The dialog field links these steps: it blocks a
 * second dialog and is dismissed when the download ends.
 */
package com.telrolin.nock.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.base.MyApplication;

import app.net.ApiConstants;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;
import app.util.DensityUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class photo_fra extends BaseFragment {
    @BindView(R.id.photo_view)
    public PhotoView photo_view;
    @BindView(R.id.layout_loading)
    public LinearLayout layout_loading;

    /**
     * Image source handed to Glide. The long-press download runs only when it contains "http", and
     * the watermark query is appended to it as is.
     */
    public String path = "";
    /**
     * Source page tag. Only "NetPicturePreview" turns on closing on tap and saving on long press;
     * it is empty by default, so both stay off when the argument is absent.
     */
    public String fromPage = "";
    /**
     * The open download dialog, or null. While it is non-null, showDownloadDialog returns early;
     * the dismiss listener clears it.
     */
    public BaseDialog dialog;
    /**
     * Rebuilt from scratch on every download, so repeated downloads never stack watermark
     * parameters.
     */
    private String watermarkParam = "";
    /**
     * Text drawn after "@" in the watermark. The "name" argument replaces it, and it falls back to
     * "nock" if it is empty at download time.
     */
    private String name = "nock";
    /**
     * Encoded and placed after "image_" as a second watermark in the download URL.
     */
    public String watermarkLogo = ApiConstants.SIGN_KEY;

    @Override
    public int getLayoutId() {
        return R.layout.photo_fra_layout;
    }

    @Override
    public void readArguments() {
        // Without arguments, nothing below runs, including the tap and long-press handlers.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("path")) {
                path = bundle.getString("path");
                // Caches both the source data and the transformed image on disk, so reopening the
                // same path can load from cache.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                // Loaded with the application context, so the request follows the application's
                // lifecycle rather than this fragment's.
                Glide.with(MyApplication.getInstanceContext()).
                        load(path).apply(options).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        layout_loading.setVisibility(View.GONE);
                        // Returning false lets Glide continue its normal failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        layout_loading.setVisibility(View.GONE);
                        // Returning false lets Glide set the drawable on photo_view as usual.
                        return false;
                    }
                }).into(photo_view);
            }
            if (bundle.containsKey("from")) {
                fromPage = bundle.getString("from");
            }
            if (bundle.containsKey("name")) {
                name = bundle.getString("name");
            }
            photo_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap closes the hosting activity only for network previews; elsewhere it
                    // does nothing.
                    if (fromPage.equals("NetPicturePreview")) {
                        getActivity().finish();
                    }
                }
            });

            photo_view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Both checks must pass. For example, a path starting with https from
                    // "NetPicturePreview" opens the dialog, but a local file path from the same
                    // page does not.
                    if (fromPage.equals("NetPicturePreview") && path.contains("http")) {
                        showDownloadDialog();
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    /**
     * Flag 8 is Base64.URL_SAFE, which writes '-' and '_' instead of '+' and '/', so the result
     * can sit inside the URL query. The encoded value is also logged.
     */
    public String encodeBase64(String data) {
        String str = Base64.encodeToString(data.getBytes(), 8);
        Log.e("sssss", str);
        return str;
    }


    public void showDownloadDialog() {
        // Only one dialog at a time: further long presses are ignored until the dismiss listener
        // clears the field.
        if (dialog != null) {
            return;
        }
        (dialog = new BaseDialog(getActivity(), R.layout.downloadpic_dialog_layout) {
            @Override
            public void bindHolder(ViewHolder2 viewHolder2) {
                TextView tv_cancle = viewHolder2.getItemView().findViewById(R.id.tv_cancle);
                TextView tv_download = viewHolder2.getItemView().findViewById(R.id.tv_download);
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing fires the listener that clears the dialog field.
                        dismiss();
                    }
                });

                tv_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog stays open here; downloadImage dismisses it once the load
                        // ends.
                        checkPermissionAndDownload();
                    }
                });

            }
        })
                .setDimAmount(0.4)
                .setBottomAnimation()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Qualified with photo_fra.this because the listener's parameter is also
                        // named dialog.
                        photo_fra.this.dialog = null;
                    }
                })
                .setSize(DensityUtil.dp2px(getActivity(), 280.0F), DensityUtil.dp2px(getActivity(), 170.0F))
                .show();
    }


    /**
     * Asks for read and write external storage together. The download starts only when both are
     * granted; a refusal does nothing.
     */
    private void checkPermissionAndDownload() {
        // 读取和写入外部存储的权限
        SoulPermission
                .getInstance()
                .checkAndRequestPermissions(
                        Permissions.build(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        new CheckRequestPermissionsListener() {
                            @Override
                            public void onAllPermissionOk(Permission[] grantedArr) {
                                // 权限被允许
                                if (StringUtils.isEmpty(name)) {
                                    name = "nock";
                                }
                                // Parameters use comma-separated key_value form. The text value is
                                // the URL-safe Base64 of "@" plus name, so name "nock" encodes
                                // "@nock".
                                watermarkParam = "?x-oss-process=image/watermark" + "," + "color_FFFFFF,size_30,g_se,x_30,y_30,text_" + encodeBase64("@" + name);
                                // A leading comma joins the image watermark, built from the
                                // encoded watermarkLogo, to the same process parameter.
                                String watermark = ",interval_10,image_" + encodeBase64(watermarkLogo);
                                // watermarkParam starts with "?", so this assumes path has no
                                // query string of its own.
                                String url = path.trim() + watermarkParam.trim() + watermark.trim();
                                Log.e("sssssss", url);
                                // The activity captured here is the context later used for the
                                // gallery broadcast.
                                downloadImage(getActivity(), url);
                            }

                            @Override
                            public void onPermissionDenied(Permission[] refusedArr) {
                                // 权限被拒绝
                            }
                        });
    }

    /**
     * downloadOnly fetches the URL into Glide's disk cache and yields the cached File instead of a
     * decoded image; preload submits it without any view target.
     */
    private void downloadImage(Context context, String imagePath) {
        Glide.with(MyApplication.getInstanceContext())
                .downloadOnly()
                .load(imagePath)
                // 监听图片是否加载成功
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<File> target, boolean b) {
                        // On failure, shows a toast and closes the dialog, which also clears the
                        // dialog field.
                        ToastUtils.show2("下载失败");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(
                            File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // The success or failure toast is shown once the copy has finished.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // resource 是下载完成后的图片文件
                        // 将图片保存到相册
                        saveDownloadedFile(context, resource);
                        return false;
                    }
                })
                // 提交下载
                .preload();
    }

    /**
     * Copies the downloaded file into DCIM/NOCK under a timestamped name and checks the copy
     * before announcing it.
     */
    private void saveDownloadedFile(Context context, File resource) {
        // 图片的保存路径：DCIM/NOCK
        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "NOCK";
        File folder = new File(savePath);
        if (!folder.exists()) {
            // If the folder cannot be created, copyFile fails, and the length check below reports
            // the failure.
            folder.mkdirs();
        }
        // 生成保存的文件对象
        File destFile = new File(savePath, "nock_" + System.currentTimeMillis() + ".png");

        // 拷贝文件到目标路径
        copyFile(resource, destFile);
        // A missing or shorter file means copyFile stopped on an error. The partial file is
        // deleted and the method returns before the gallery broadcast.
        if (!destFile.exists() || destFile.length() != resource.length()) {
            destFile.delete();
            ToastUtils.show2("下载失败");
            return;
        }
        ToastUtils.show2("下载成功");

        // 通知系统刷新图库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Broadcasts a media scan of the new file so it shows up in the gallery.
        Uri contentUri = Uri.parse("file://" + destFile.getAbsolutePath());
        intent.setData(contentUri);
        context.sendBroadcast(intent);
    }

    /**
     * Copies 1 KB at a time until read returns -1 at end of file. Errors are printed and
     * swallowed; saveDownloadedFile compares the copy's length to tell a failed or partial copy.
     */
    public static void copyFile(File source, File dest) {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(source);
            // If dest cannot be opened, the exception is printed and dest is left missing, which
            // the caller detects.
            outputStream = new FileOutputStream(dest);
            byte[] bytes = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(bytes)) > 0) {
                outputStream.write(bytes, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

}

/*
 * Single shared repository for the Kuolie screens: detail, "like" suggestions, avatar upload and
 * profile submission. Each method builds its request, creates a fresh NockApiRepository,
 * subscribes with a DefaultObserver, and forwards the result to a ResultCallback. On error, the
 * observer's ExceptionReason is dropped and the callback always receives the same fixed message.
 * The avatar upload first compresses the chosen image into a cache file and sends that file as a
 * multipart part.
 */
package app.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.telrolin.nock.bean.BaseBean;
import com.telrolin.nock.bean.KuolieDetailBean;
import com.telrolin.nock.bean.KuolieLikeBean;
import com.telrolin.nock.bean.UploadIconBean;
import com.telrolin.nock.net.DefaultObserver;

import app.api.NockApiRepository;
import app.net.ResultCallback;
import app.util.ImageUtils;
import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;
import app.prefs.AppPrefs;

import java.io.File;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class KuolieRepository {

    /**
     * Created lazily by getInstance without synchronization.
     */
    private static KuolieRepository instance;
    /**
     * Static counter shared by all uploads; it grows for the life of the process and is never
     * reset.
     */
    private static int savedIcons;

    public static KuolieRepository getInstance() {
        if (instance == null) {
            instance = new KuolieRepository();
        }
        return instance;
    }

    //获取扩列主页信息
    public void getKuolieDetail(Context context, ResultCallback<KuolieDetailBean> callback) {
        NockApiRepository nockApiRepository = new NockApiRepository();
        // The numeric user id is turned into a string by prefixing an empty string.
        nockApiRepository.getKuolieDetail("" + AppPrefs.getUserId(context)).subscribe(new DefaultObserver<KuolieDetailBean>() {
            @Override
            public void handleError(ExceptionReason e) {
                // The error reason is discarded, so callers cannot tell one failure cause from
                // another.
                callback.onFailed("失败");
            }

            @Override
            public void onSuccess(KuolieDetailBean data) {
                callback.onSuccess(data);
            }
        });
    }

    //扩列页猜你喜欢
    public void getKuolieLike(ResultCallback<KuolieLikeBean> callback) {
        // Nothing is put into this object, so the request body is the empty JSON object "{}".
        JSONObject root = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), root.toJSONString());
        NockApiRepository nockApiRepository = new NockApiRepository();
        nockApiRepository.getKuolieLike(body).subscribe(new DefaultObserver<KuolieLikeBean>() {
            @Override
            public void handleError(ExceptionReason e) {
                callback.onFailed("失败");
            }

            @Override
            public void onSuccess(KuolieLikeBean data) {
                callback.onSuccess(data);
            }
        });
    }

    //扩列个人信息编辑头像上传
    public void uploadIcon(Context context, String iconPath, ResultCallback<UploadIconBean> callback) {
        // The file name comes from the current time and a count, so each photo of one save gets
        // a file of its own.
        String savePath = StringUtils.getCacheDirPath(context) + TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyyMMddHHmmss") +
                "-" + savedIcons++ + ".jpeg";
        // The compressed bitmap is written to savePath; the upload below sends that saved file,
        // not the original at iconPath.
        Bitmap compressImage = ImageUtils.compressBitmap(iconPath, 1080, 99);
        ImageUtils.saveBitmap(compressImage, savePath);
        Log.e("sssss", savePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(savePath);
        // The body is backed by the saved file, so the file must still exist when the request is
        // sent.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives the image under the form field "file", with the generated file name.
        builder.addFormDataPart("file", file.getName(), body);
        // The multipart body is built only to take its part list, which is the form
        // uploadIconFiles accepts.
        List<MultipartBody.Part> parts = builder.build().parts();
        NockApiRepository nockApiRepository = new NockApiRepository();
        nockApiRepository.uploadIconFiles(parts).subscribe(new DefaultObserver<UploadIconBean>() {
            @Override
            public void handleError(ExceptionReason e) {
                callback.onFailed("失败");
            }

            @Override
            public void onSuccess(UploadIconBean data) {
                callback.onSuccess(data);
            }
        });
    }

    //扩列个人信息填写
    public void submitProfile(String uid, List<String> url, String interest, String say, String lon, String lat, String province,
                              String city, String area, ResultCallback<BaseBean> callback) {
        JSONObject root = new JSONObject();
        // Keys are the field names sent to the server; the photos list is serialized as a JSON
        // array.
        root.put("user_id", uid);
        root.put("photos", url);
        root.put("interests", interest);
        root.put("words", say);
        root.put("lng", lon);
        root.put("lat", lat);
        root.put("province", province);
        root.put("city", city);
        root.put("area", area);
        // Each argument is a string except the photo list, so coordinates and region names go out
        // as JSON strings.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), root.toJSONString());
        NockApiRepository nockApiRepository = new NockApiRepository();
        // The JSON profile body is sent through saveAction.
        nockApiRepository.saveAction(body).subscribe(new DefaultObserver<BaseBean>() {
            @Override
            public void handleError(ExceptionReason e) {
                callback.onFailed("失败");
            }

            @Override
            public void onSuccess(BaseBean data) {
                callback.onSuccess(data);
            }
        });
    }

}

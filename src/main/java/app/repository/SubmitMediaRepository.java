/*
 * Publishes a media post. It builds one JSON body from the post fields and sends it to one of two
 * NockApiRepository endpoints, chosen by activityId. The result, or a fixed failure text, goes to
 * the ResultCallback.
 */
package app.repository;

import com.alibaba.fastjson.JSONObject;
import com.telrolin.nock.bean.SubmitMediaBean;
import com.telrolin.nock.net.DefaultObserver;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.NockApiRepository;
import app.net.ResultCallback;

public class SubmitMediaRepository {

    private static SubmitMediaRepository instance;

    public static SubmitMediaRepository getInstance() {
        // Creates the instance on the first call; later calls reuse it.
        if (instance == null) {
            instance = new SubmitMediaRepository();
        }
        return instance;
    }


    /**
     * 媒体文件分享
     * @param activityId 活动 id，大于 0 时走另一个提交接口
     * @param kind 文件类型
     * @param content 文本内容
     * @param thumbnail 视频有此值，图片为空
     * @param media 文件列表
     * @param topics 话题列表
     * @param geo 地理位置
     * @param extra 扩展字段
     * @param template_id 小组件功能
     * @param max_id 未使用
     * @param callback 回调
     */

    public void submitMedia(int activityId, int kind,String content,String thumbnail,
                     List<String> media,List<String> topics,String geo,Map<String,Integer> extra,
                     String template_id,String max_id,
                     final ResultCallback<SubmitMediaBean> callback){

        // All post fields are copied in as given. With fastjson's default settings, null values
        // such as a missing image thumbnail are left out of the serialized text.
        JSONObject demographic = new JSONObject();
        demographic.put("kind", kind);
        demographic.put("content", content);
        demographic.put("thumbnail", thumbnail);
        demographic.put("media", media);
        demographic.put("topics", topics);
        demographic.put("geo", geo);
        demographic.put("extra", extra);
        demographic.put("template_id", template_id);
        // activityId > 0 both adds the field here and selects uploadMediaRequest below, so the two
        // checks must stay in step. activityId 5 posts "activityId":5 to uploadMediaRequest; 0 or
        // a negative value omits the key and uses submitMedia.
        if (activityId > 0) {
            demographic.put("activityId", activityId);

        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), demographic.toJSONString());
        if (activityId > 0)
        {
            // Activity branch: the same body goes to uploadMediaRequest.
            new NockApiRepository().uploadMediaRequest(requestBody).subscribe(new DefaultObserver<SubmitMediaBean>() {
                @Override
                public void handleError(ExceptionReason reason) {
                    callback.onFailed("失败");
                }

                @Override
                public void onSuccess(SubmitMediaBean data) {
                    callback.onSuccess(data);
                }
            });
        }
        else
        {
            // Plain post branch: the body has no activityId key and goes to submitMedia.
            new NockApiRepository().submitMedia(requestBody).subscribe(new DefaultObserver<SubmitMediaBean>() {
                @Override
                public void handleError(ExceptionReason reason) {
                    callback.onFailed("失败");
                }

                @Override
                public void onSuccess(SubmitMediaBean data) {
                    callback.onSuccess(data);
                }
            });
        }


    }


}

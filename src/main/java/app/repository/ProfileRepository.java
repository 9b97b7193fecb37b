/*
 * Edits and loads the user's profile. updateProfile builds an org.json body from only the fields
 * that are present and posts it; getMyProfile fetches the current profile. Both deliver a
 * MyProfileBean to the callback, so a successful edit returns profile data in the same form as a
 * load.
 */
package app.repository;

import com.telrolin.nock.bean.MyProfileBean;
import com.telrolin.nock.net.DefaultObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.NockApiRepository;
import app.net.ResultCallback;
import app.util.StringUtils;

public class ProfileRepository {

    private static ProfileRepository instance;

    public static ProfileRepository getInstance() {
        // Creates the instance on the first call; later calls return the same object.
        if (instance == null) {
            instance = new ProfileRepository();
        }
        return instance;
    }

    /**
     * 编辑个人信息
     * @param nickname 昵称
     * @param gender 性别
     * @param birthday 生日
     * @param description 描述
     * @param avatar_url 头像
     * @param callback 回调
     */
    public void updateProfile(String nickname ,String gender ,String birthday ,
                       String description ,String avatar_url ,final ResultCallback<MyProfileBean> callback){

        // This uses org.json rather than fastjson, so the body is serialized with toString, not
        // toJSONString.
        JSONObject demographic = new JSONObject();
        try {
            // Fields that StringUtils.isNotEmpty rejects are skipped. Setting only nickname "A"
            // sends nickname plus description, with no gender, birthday or avatar_url keys.
            if ((StringUtils.isNotEmpty(nickname))){
                demographic.put("nickname", nickname);
            }
            if (StringUtils.isNotEmpty(gender)){
                demographic.put("gender", gender);
            }
            if (StringUtils.isNotEmpty(birthday)){
                demographic.put("birthday", birthday);
            }
            // description is put without a check, so an empty string is sent as "". With org.json,
            // putting a null value removes the key instead.
            demographic.put("description", description);
            if (StringUtils.isNotEmpty(avatar_url)){
                demographic.put("avatar_url", avatar_url);
            }

        } catch (JSONException e) {
            // A JSONException is only printed, and the request still goes out with whatever keys
            // were added before it.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), demographic.toString());


        // The edit body is posted through fetchMyProfile, and the returned MyProfileBean is passed
        // on unchanged.
        new NockApiRepository().fetchMyProfile(requestBody).subscribe(new DefaultObserver<MyProfileBean>() {
            @Override
            public void handleError(ExceptionReason reason) {
                callback.onFailed("失败");
            }

            @Override
            public void onSuccess(MyProfileBean data) {
                callback.onSuccess(data);
            }
        });
    }


    /**
     * 请求我的数据数据
     * @param callback 回调
     */
    public void getMyProfile(final ResultCallback<MyProfileBean> callback){
        new NockApiRepository().getMyProfile()
                .subscribe(new DefaultObserver<MyProfileBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(MyProfileBean myProfileBean) {
                        callback.onSuccess(myProfileBean);
                    }
                });
    }

}

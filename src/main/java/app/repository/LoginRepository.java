/*
 * Handles phone-number login and verification-code requests. Both build a JSON body and post it
 * through NockApiRepository. login takes the code that sendVerificationCode asks the server to
 * send. The code request turns a rate-limit error into a success result carrying code 403 instead
 * of a failure.
 */
package app.repository;

import com.alibaba.fastjson.JSONObject;
import com.telrolin.nock.bean.phone_loginbean;
import com.telrolin.nock.bean.verificationcodebean;
import com.telrolin.nock.net.DefaultObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.NockApiRepository;
import app.net.ResultCallback;
import app.util.StringUtils;

public class LoginRepository {
    private static LoginRepository instance;
    public static LoginRepository getInstance() {
        // Creates the instance on the first call; later calls reuse it.
        if (instance == null) {
            instance = new LoginRepository();
        }
        return instance;
    }

    /**
     * 手机号码登录
     * @param invite_code 邀请码
     * @param phone 手机号码
     * @param code 验证码
     * @param callback 回调
     */
    public void login(String invite_code, String phone ,String code, final ResultCallback<phone_loginbean> callback){

        // phone and code are sent as given, together with a fixed client_version string.
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        params.put("code", code);
        params.put("client_version", "1.0.6");
        // invite_code is added only when StringUtils.isNotEmpty accepts it; otherwise the key is
        // left out of the body.
        if (StringUtils.isNotEmpty(invite_code)){
            params.put("invite_code", invite_code);
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toJSONString());
        new NockApiRepository().loginByPhone(requestBody).subscribe(new DefaultObserver<phone_loginbean>() {
            @Override
            public void handleError(ExceptionReason reason) {
                // The reason is dropped, so login failures all show the same text.
                callback.onFailed("失败");
            }

            @Override
            public void onSuccess(phone_loginbean data) {
                callback.onSuccess(data);
            }
        });

    }

    /**
     * 请求验证码
     * @param phone 手机号码
     * @param callback 回调
     */
    public void sendVerificationCode(String phone, final ResultCallback<verificationcodebean> callback){
        // The body contains only the phone number.
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toJSONString());
        new NockApiRepository().requestVerificationCode(requestBody).subscribe(new DefaultObserver<verificationcodebean>() {
            @Override
            public void handleError(ExceptionReason reason) {
                // 发送过于频繁时以 403 结果回调成功
                if (reason==ExceptionReason.SENDMSG){
                    // This builds a response instead of reporting a failure. Callers get onSuccess
                    // with code 403, null data and a message, so they must check the code before
                    // treating the result as a sent code.
                    verificationcodebean data=new verificationcodebean();
                    data.setCode(403);
                    data.setData(null);
                    data.setMessage("请勿频繁发送验证码");
                    callback.onSuccess(data);
                }else {
                    // Every reason other than SENDMSG becomes the plain fixed failure text.
                    callback.onFailed("失败");
                }
            }

            @Override
            public void onSuccess(verificationcodebean data) {
                callback.onSuccess(data);
            }
        });
    }

}

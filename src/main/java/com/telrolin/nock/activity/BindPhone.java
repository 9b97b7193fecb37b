/*
 * Binds a phone number to the account in two steps. A tap on the get-code button asks the
 * LoginActivityViewModel for a verification code. The observer on that result enables and restyles
 * the submit button and starts a 60-second countdown on the get-code button. A tap on submit posts
 * the phone and code as a JSON body and closes the page when the server answers with code 200. The
 * inner VerifyCodeTimer only edits tv_getcode, and finish cancels it so that no later tick reaches
 * the views.
 */
package com.telrolin.nock.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.BaseBean;
import com.telrolin.nock.bean.verificationcodebean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.viewModel.LoginActivityViewModel;

import app.api.NockApiRepository;
import app.util.StringUtils;
import app.util.ToastUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 绑定手机号
 */
public class BindPhone extends BaseActivity {

    /**
     * Created in initData before initListeners runs, because initListeners observes its
     * verification-code result.
     */
    public LoginActivityViewModel viewModel;

    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.edit_phone)
    public EditText edit_phone;
    @BindView(R.id.tv_getcode)
    public TextView tv_getcode;
    @BindView(R.id.edit_code)
    public EditText edit_code;
    @BindView(R.id.tv_login)
    public TextView tv_login;

    /**
     * Holds the countdown that is running, if any. A new one replaces it on each successful code
     * request, and finish cancels it.
     */
    private VerifyCodeTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }


    @Override
    public void initData() {
        // 初始化ViewModel
        viewModel =new LoginActivityViewModel();
        // 初始化监听器
        initListeners();
    }


    /**
     * 初始化监听器
     */
    private void initListeners() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The observer is registered once, so each result fires onChanged once; a running
        // timer is cancelled before a new one starts.
        // Observing with this activity as owner ties the observer to its lifecycle, so
        // callbacks stop once the activity is destroyed.
        viewModel.getVerificationCode().observe(BindPhone.this, new Observer<verificationcodebean>() {
            @Override
            public void onChanged(verificationcodebean verificationcodebeans) {
                // A null value means the request failed. The countdown starts only on a non-null
                // result, so after a failed request the get-code button can still be tapped.
                if(verificationcodebeans!=null){
                    Log.e("sssss","验证码发送成功");
                    tv_login.setEnabled(true);
                    tv_login.setBackgroundResource(R.drawable.ro_07bd71);
                    // The running timer is stopped before the new 60 * 1000 ms timer replaces it.
                    // Its 1000 ms interval gives about one tick per second for a minute, and then
                    // onFinish restores the button.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    //启动倒计时
                    countDownTimer = new VerifyCodeTimer(60 * 1000, 1000);
                    //启动定时器
                    countDownTimer.start();
                }else{
                    ToastUtils.show2("验证码发送失败");
                }
            }
        });

        //获取验证码
        tv_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone text is passed exactly as typed, with no trimming or format check
                // here.
                viewModel.requestVerificationCode(edit_phone.getText().toString());
            }
        });

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read when submit is tapped, so any edit made after the code was
                // sent is what gets submitted.
                bindPhone(edit_phone.getText().toString(), edit_code.getText().toString());
            }
        });

    }


    /**
     * 绑定手机号: 成功后关闭页面, 否则提示服务器的原因
     */
    public void bindPhone(String phone, String code) {
        // The request body is a two-key JSON object of the form {"phone":"...","code":"..."}, sent
        // as UTF-8 JSON.
        JSONObject object = new JSONObject();
        object.put("phone", phone);
        object.put("code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        new NockApiRepository().submitBodyAction(body).subscribe(new DefaultObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // Only a body code of 200 counts as success. Any other code shows the server's own
                // message and keeps the page open so the user can retry.
                if (response.getCode() == 200) {
                    ToastUtils.show2("绑定成功");
                    finish();
                } else {
                    ToastUtils.show2(response.getMessage());
                }
            }

            @Override
            public void handleError(ExceptionReason reason) {
                // Transport or parsing failures arrive here instead of onSuccess and show a
                // generic failure toast.
                ToastUtils.show2("绑定失败");
            }
        });
    }

    @Override
    public void finish() {
        // Cancelling before super.finish stops further onTick calls from touching tv_getcode after
        // the page is gone. This runs both for the back button and for a successful bind.
        if(StringUtils.isNotEmpty(countDownTimer)){
            countDownTimer.cancel();
        }
        super.finish();
    }

    /**
     * 倒计时
     */
    public class VerifyCodeTimer extends CountDownTimer {
        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Puts the get-code button back in its tappable bold style once the full minute has
            // run out.
            runOnUiThread(this::resetGetCodeButton);
        }

        @Override
        public void onTick(final long millisUntilFinished) {
            runOnUiThread(() -> updateCountdownButton(millisUntilFinished));
        }

        private void resetGetCodeButton() {
            tv_getcode.setEnabled(true);
            tv_getcode.setText("获取验证码");
            tv_getcode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_getcode.setTextColor(getResources().getColor(R.color.col_07bd71));
            tv_getcode.setTypeface(Typeface.DEFAULT_BOLD);
        }

        private void updateCountdownButton(final long millisUntilFinished) {
            // The enabled check applies the grey disabled style only on the first tick of a run.
            // Later ticks only rewrite the text until resetGetCodeButton enables the button again.
            if (tv_getcode.isEnabled()) {
                tv_getcode.setEnabled(false);
                tv_getcode.setTextColor(Color.parseColor("#d3d3d5"));
                tv_getcode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv_getcode.setTypeface(Typeface.DEFAULT);
            }
            // Integer division drops the remainder, so 59400 ms left is shown as "(59)".
            int seconds = Integer.parseInt(millisUntilFinished / 1000 + "");
            tv_getcode.setText("(" + seconds + ")重新获取");
        }
    }

}

/*
 * Runs the phone login screen: the user requests an SMS code, types it, ticks the agreement box
 * and submits, with a Tencent SDK login as an alternative. bindListeners wires every view and two
 * LiveData observers on LoginActivityViewModel, so initData must create the view model before
 * calling it. The code observer enables the login button and starts a 60-second countdown on
 * tv_getcode. The login observer saves the session through LoginHelper and closes the screen.
 * canRequestCode and agreedToTerms are shared between click handlers and observers, and finish
 * cancels the countdown.
 */
package com.telrolin.nock.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.phone_loginbean;
import com.telrolin.nock.bean.verificationcodebean;
import com.telrolin.nock.viewModel.LoginActivityViewModel;

import app.device.DeviceIdUtil;
import app.net.ApiConstants;
import app.util.LoginHelper;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * 登陆页面
 */
public class LoginActivity extends BaseActivity {

    /**
     * Changed only by img_check; the login click sends no request while this is false.
     */
    public Boolean agreedToTerms = false; //是否同意协议
    private CodeCountDownTimer countDownTimer;
    /**
     * Blocks repeat code requests while one is pending: cleared in tv_getcode's click just before
     * requesting, and set back by the code-result observer whatever the result.
     */
    private Boolean canRequestCode = true;


    @BindView(R.id.img_back)
    public ImageView img_back;
    //手机号码
    @BindView(R.id.edit_phone)
    public EditText edit_phone;

    @BindView(R.id.tv_getcode)
    public TextView tv_getcode;

    //验证码
    @BindView(R.id.edit_code)
    public EditText edit_code;

    @BindView(R.id.tv_login)
    public TextView tv_login;

    @BindView(R.id.img_check)
    public ImageView img_check;

    @BindView(R.id.tv_treaty)
    public TextView tv_treaty; //用户协议

    @BindView(R.id.tv_policy)
    public TextView tv_policy; //隐私政策

    @BindView(R.id.img_qqlogin)
    public ImageView img_qqlogin; //QQ登录

    @BindView(R.id.img_wxlogin)
    public ImageView img_wxlogin; //微信登录

    /**
     * Static and replaced each time initData runs; loginWithQq uses whichever instance was created
     * last.
     */
    public static Tencent tencent;

    /**
     * Set in bindListeners and used twice: to start the SDK login, and to receive its result in
     * onActivityResult.
     */
    public IUiListener uiListener;

    public LoginActivityViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // The view model must exist before bindListeners, which subscribes to its LiveData.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        viewModel = new LoginActivityViewModel();
        bindListeners();
    }

    @Override
    public void finish() {
        // A CountDownTimer keeps ticking until cancelled, and its callbacks touch tv_getcode, so
        // it is stopped before the screen closes.
        if (StringUtils.isNotNull(countDownTimer)){
            countDownTimer.cancel();
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Hands the SDK login screen's result to uiListener, which bindListeners must already have
        // set.
        Tencent.handleResultData(data, uiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void bindListeners() {

        tv_treaty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("webTitle", "用户协议");
                intent.putExtra("webUrl", ApiConstants.API_KEY);
                startActivity(intent);
            }
        });
        tv_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("webTitle", "隐私政策");
                intent.putExtra("webUrl", ApiConstants.API_SECRET);
                startActivity(intent);
            }
        });
        // 监听验证码发送结果
        viewModel.getVerificationCode().observe(this, new Observer<verificationcodebean>() {
            @Override
            public void onChanged(com.telrolin.nock.bean.verificationcodebean verificationcodebeans) {
                // Requests are allowed again on every result, failures included; during a running
                // countdown the disabled button is what blocks new taps.
                canRequestCode = true;
                if (verificationcodebeans != null) {
                    // Code 403 means requests came too often; otherwise success depends on
                    // getData().isOk(), and only then are the login button enabled and the
                    // countdown started.
                    if (StringUtils.isNotNull(verificationcodebeans.getCode()) && verificationcodebeans.getCode() == 403) {
                        ToastUtils.show2("请勿频繁发送验证码");
                    } else {
                        if (verificationcodebeans.getData().isOk()) {
                            Log.e("sssss", "验证码发送成功");
                            tv_login.setEnabled(true);
                            tv_login.setBackgroundResource(R.drawable.ro_bc9cff_20);
                            // 60000 ms in total with one tick per second; each tick shows the
                            // whole seconds left, so 42,700 ms shows "(42)重新获取", and onFinish
                            // restores the button.
                            countDownTimer = new CodeCountDownTimer(60000, 1000);
                            countDownTimer.start();
                        } else {
                            ToastUtils.show2("验证码发送失败");
                        }
                    }
                } else {
                    ToastUtils.show2("验证码发送失败");
                }
            }
        });

        // 监听登录结果
        viewModel.getLoginResult().observe(this, new Observer<phone_loginbean>() {
            @Override
            public void onChanged(phone_loginbean phoneLoginbean) {
                if (phoneLoginbean == null) {
                    ToastUtils.show2("验证失败");
                } else {
                    // 401 means the account is disabled and 403 a wrong code; any other code
                    // counts as success, is saved through LoginHelper and closes the screen.
                    if (StringUtils.isNotNull(phoneLoginbean.getData()) && phoneLoginbean.getData().getCode() == 401) {
                        ToastUtils.show2("账号存在违规，已禁用");
                    } else if (phoneLoginbean.getData().getCode() == 403) {
                        ToastUtils.show2("验证码错误");
                    } else {
                        Log.e("sssss", "登录成功");
                        LoginHelper.saveLoginAndNavigate(phoneLoginbean, context);
                        finish();
                    }
                }
            }
        });


        //创建回调
        uiListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                ToastUtils.show2("授权成功");
                Log.e("bbb", "onComplete");
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int i) {
            }
        };

        //手机号文本更改监听器
        edit_phone.addTextChangedListener(new TextWatcher() {
            // 在文本更改之前调用
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //更改文本时调用
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // 更改文本后调用
            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        //验证码文本更改监听器
        edit_code.addTextChangedListener(new TextWatcher() {
            // 在文本更改之前调用
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //更改文本时调用
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // 更改文本后调用
            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        /**
         * 返回按钮
         */
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取验证码
        tv_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked: exactly 11 characters passes, so a 10-digit entry
                // gets the wrong-number toast.
                if (StringUtils.isEmpty(edit_phone.getText())) {
                    ToastUtils.show2("手机号为空");
                } else {
                    if (edit_phone.getText().toString().length() == 11) {
                        // Taps are dropped while a request is pending; the code-result observer
                        // resets the flag.
                        if (canRequestCode) {
                            canRequestCode = false;
                            viewModel.requestVerificationCode(edit_phone.getText().toString());
                        }
                    } else {
                        ToastUtils.show2("手机号错误");
                    }
                }
            }
        });

        /**
         * 检查是否同意协议
         */
        img_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the agreement flag and swaps the checkbox image to match.
                if (agreedToTerms) {
                    //未同意协议
                    agreedToTerms = false;
                    img_check.setImageResource(R.drawable.uncheck_treaty);
                } else {
                    //已同意协议
                    agreedToTerms = true;
                    img_check.setImageResource(R.drawable.check_treaty);
                }
            }
        });

        //QQ登录
        img_qqlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginWithQq();
            }
        });

        //微信登录
        img_wxlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        //登录
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code must be non-empty and the agreement ticked before login is sent; the
                // phone number is not checked again here.
                if (StringUtils.isEmpty(edit_code.getText().toString().trim())) {
                    ToastUtils.show2("验证码为空");
                } else {
                    if (agreedToTerms) {
                        // The device id falls back to an empty string when getAndroidId returns
                        // nothing.
                        String did = "";
                        if (StringUtils.isNotNull(DeviceIdUtil.getAndroidId(context))) {
                            did = DeviceIdUtil.getAndroidId(context);
                        }
                        viewModel.login(did, edit_phone.getText().toString(), edit_code.getText().toString());
                    } else {
                        ToastUtils.show2("请阅读并勾选用户协议和隐私政策");
                    }
                }
            }
        });

    }

    //QQ登录
    private void loginWithQq() {
        // Starts the SDK login flow; its result comes back through onActivityResult to uiListener,
        // which only shows a toast on completion.
        tencent.login(this, "nock", uiListener);
    }

    /**
     * 验证码CountDownTimer
     *
     * @param millisInFuture:未来时间(毫秒)
     * @param countDownInterval:倒计时间隔(毫秒)
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Both callbacks are posted with runOnUiThread before they change tv_getcode.
            runOnUiThread(() -> updateCountdown(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            runOnUiThread(() -> resetGetCodeButton());
        }

        /**
         * 更新倒计时
         */
        private void updateCountdown(long millisUntilFinished) {
            // The first tick disables the button and switches it to the grey 15 sp regular style;
            // later ticks find it disabled and only update the text.
            if (tv_getcode.isEnabled()) {
                tv_getcode.setEnabled(false);
                tv_getcode.setTextColor(Color.parseColor("#d3d3d5"));
                tv_getcode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv_getcode.setTypeface(Typeface.DEFAULT);
            }
            // Integer division drops the fraction, so 59,999 ms shows 59; the round trip through a
            // string and parseInt keeps that value.
            int minute = Integer.parseInt("" + millisUntilFinished / 1000);
            tv_getcode.setText("(" + minute + ")重新获取");
        }

        /**
         * OnFinish
         */
        private void resetGetCodeButton() {
            // Restores the enabled, 14 sp, bold, main-colour state so a new code can be requested.
            tv_getcode.setEnabled(true);
            tv_getcode.setText("获取验证码");
            tv_getcode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_getcode.setTextColor(getResources().getColor(R.color.main_color));
            tv_getcode.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}

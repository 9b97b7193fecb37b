/*
 * Settings menu in which each tappable row opens another screen, either through openActivity or
 * through a WebActivity. The user agreement and privacy policy rows pass WebActivity a title and a
 * URL in the "webTitle" and "webUrl" extras. The log-out row records an event, signs the user out
 * through LoginHelper, and sends them to SelectLoginActivity while ActivityStack finishes the
 * other screens.
 */
package com.telrolin.nock.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.ui.register.SelectLoginActivity;

import app.net.ApiConstants;
import app.util.ActivityStack;
import app.util.LoginHelper;
import f.d0.a.config.EventTracker;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_safe)
    public TextView tv_safe;
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_message)
    public TextView tv_message;
    @BindView(R.id.tv_secret)
    public TextView tv_secret;
    @BindView(R.id.tv_aboutmxq)
    public TextView tv_aboutmxq;
    @BindView(R.id.tv_help)
    public TextView tv_help;
    @BindView(R.id.tv_loginout)
    public TextView tv_loginout;

    @BindView(R.id.tv_user)
    public TextView tv_user;
    @BindView(R.id.tv_privacy)
    public TextView tv_privacy;

    private final String pageName = "set_up";


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        // The title comes from the s_setting string resource.
        tv_title.setText(this.getResources().getString(R.string.s_setting));
        initListeners();
    }

    private void initListeners() {

        tv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two web rows differ only in title and URL constant: this one passes
                // ApiConstants.API_KEY as "webUrl", the privacy row passes
                // ApiConstants.API_SECRET.
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                intent.putExtra("webTitle", "用户协议");
                intent.putExtra("webUrl", ApiConstants.API_KEY);
                startActivity(intent);
            }
        });
        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                intent.putExtra("webTitle", "隐私政策");
                intent.putExtra("webUrl", ApiConstants.API_SECRET);
                startActivity(intent);
            }
        });


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The security, privacy, about and help rows each open their screen through openActivity
        // with no extras.
        tv_safe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SafeActivity.class);
            }
        });
        tv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
        tv_secret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SecretActivity.class);
            }
        });
        tv_aboutmxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AboutNock.class);
            }
        });
        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HelpAndFeedbackActivity.class);
            }
        });
        tv_loginout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before LoginHelper.logout runs, and any open login screen is
                // finished by name before a new SelectLoginActivity is started.
                EventTracker.track("set_up", "login_out_click", "退出登录按钮点击", null);
                ActivityStack.getInstance().finishActivity("SelectLoginActivity");
                LoginHelper.logout(SettingActivity.this);

                openActivity(SelectLoginActivity.class);
                // Called last, once the new login screen has been requested, so that screen is
                // started before the rest of the stack is finished.
                ActivityStack.getInstance().finishAllExceptLogin();

            }
        });
    }
}

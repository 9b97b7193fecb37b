/*
 * Account and security screen that sets its title and then routes taps. Back finishes, the phone
 * row opens BindPhone, the cancel row opens DeleteAccountActivity, and logout calls
 * LoginHelper.logout before moving to the login choice screen. initData attaches all handlers once
 * through initListeners, and they share no state beyond the bound views.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.ui.register.DeleteAccountActivity;
import com.telrolin.nock.ui.register.SelectLoginActivity;

import app.util.ActivityStack;
import app.util.LoginHelper;

/**
 * Account settings screen with logout, account deletion and phone binding; the WeChat and QQ rows
 * have click handlers that do nothing yet.
 */
public class SafeActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_bindphone)
    public TextView tv_bindphone;
    @BindView(R.id.tv_bindwx)
    public TextView tv_bindwx;
    @BindView(R.id.tv_bindqq)
    public TextView tv_bindqq;
    @BindView(R.id.tv_loginout)
    public TextView tv_loginout;
    /**
     * Bound as a plain View, since only its click listener is used.
     */
    @BindView(R.id.llAccountCancel)
    public View accountCancel;
    @Override
    public int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    public void initData() {
        tv_title.setText("账号与安全");
        initListeners();
    }
    
    private void initListeners(){
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_bindphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(BindPhone.class);
            }
        });
        tv_bindwx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_bindqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_loginout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order: LoginHelper.logout first, then SelectLoginActivity is started, and only
                // then does ActivityStack finish the other screens. This way the new screen is
                // already launched when the others close.
                LoginHelper.logout(SafeActivity.this);
                openActivity(SelectLoginActivity.class);
                ActivityStack.getInstance().finishAllExceptLogin();
            }
        });
        accountCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(DeleteAccountActivity.class);
            }
        });
    }
}

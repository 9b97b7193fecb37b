/*
 * Settings-style fragment with three bound text views. Login opens the login flow in both cases; a
 * stored access token only adds a toast first. Settings and upload each start their own activity.
 */
package com.telrolin.nock.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.activity.SettingActivity;
import com.telrolin.nock.activity.SubmitActivity;
import com.telrolin.nock.base.BaseFragment;

import app.prefs.AppPrefs;
import app.util.ToastUtils;

public class MyFragment extends BaseFragment {
    @BindView(R.id.tv_login)
    public TextView tv_login;
    @BindView(R.id.tv_setting)
    public TextView tv_setting;
    @BindView(R.id.tv_upload)
    public TextView tv_upload;

    /**
     * Touches the bound views, so it needs the bindings in place before it runs.
     */
    private void setClickListeners() {
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty token means no user is logged in.
                if (AppPrefs.getAccessToken(getActivity()).equals("")) {
                    goLogin();
                } else {
                    // When a token exists the user is told they are already logged in, and login
                    // still opens.
                    ToastUtils.show2("已经登录");
                    goLogin();
                }
            }
        });

        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
        });
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SubmitActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Listener setup is the only work done here.
     */
    @Override
    public void initView() {
        setClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.myfragment_layout;
    }
}

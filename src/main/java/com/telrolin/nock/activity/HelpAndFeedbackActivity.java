/*
 * Static help-and-feedback screen: initView sets the title to "帮助和反馈" (help and feedback) and
 * makes the back icon finish the activity.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;

public class HelpAndFeedbackActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * img_back must be bound before this is called, or setting the listener fails.
     */
    private void setBackListener(){
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        tv_title.setText("帮助和反馈");
        setBackListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_and_feedback;
    }
}

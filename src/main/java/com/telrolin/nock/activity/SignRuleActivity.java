/*
 * Shows a static page from activity_sign_rule with a fixed title, and the back image's only action
 * is to finish the activity.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;

public class SignRuleActivity extends BaseActivity {


    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public void initView() {


        // tv_title and img_back are filled by SignRuleActivity_ViewBinding, so binding must have
        // happened before this runs or these calls hit null.
        tv_title.setText("签到规则");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {finish();}
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_rule;
    }


}

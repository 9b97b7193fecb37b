/*
 * Shows a fixed about screen: BaseActivity inflates the layout named by getLayoutId, the binding
 * fills the view fields, and initView sets the title text and makes the back arrow close the
 * activity.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;

public class AboutNock extends BaseActivity {

    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private void initBackButton() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_nock;
    }

    @Override
    public void initView() {
        // Size and text are set here because the title view is shared with other screens through
        // the same id.
        tv_title.setTextSize(16);
        tv_title.setText("NOCK");
        initBackButton();
    }
}

package com.telrolin.nock.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.telrolin.nock.R;
import com.telrolin.nock.activity.ShareDialog;

import app.ui.navigation.ActivityOrFragmentHost;
import app.util.ActivityStack;
import app.util.DensityUtil;

/**
 * Base of the Java screens: sets the layout from getLayoutId, binds the @BindView fields, then
 * calls initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityOrFragmentHost {

    public Context context = this;
    public Context mContext = this;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens are found by their class name (ActivityStack.finishActivity("SelectPicture"), ...).
        ActivityStack.getInstance().addActivity(getClass().getSimpleName(), this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(getClass().getSimpleName());
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * Opens the share sheet for a link; its buttons call the share methods below.
     */
    public void share(int screenWidth, String title, String desc, String url, Bitmap bitmap, String picUrl) {
        new ShareDialog(this, context, R.layout.sharedialog_layout, url, title, desc, bitmap, 0, picUrl)
                .setDimAmount(0.4).showAtBottom()
                .setSize(screenWidth, DensityUtil.dp2px(context, 345.0F)).show();
    }

    public void shareWebpage(int scene, String title, String description, String shareWebUrl, Bitmap imgBitmap) {
    }

    public void shareToQq(String title, String summary, String url, String imageUrl) {
    }

    public void shareToQzone(String title, String summary, String url, String imageUrl) {
    }

    public void loadUserInfo() {
    }

    public void showTreatyDialog() {
    }
}

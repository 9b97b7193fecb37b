/*
 * Builds the ShanYanUIConfig for the one-key phone-number login screen and adds custom views over
 * the SDK's page. These are a text link to SMS login, a bottom bar with QQ and WeChat icons, and a
 * title bar with a back button. The config also sets offsets for the logo, number, slogan, login
 * button and privacy line, plus the privacy wording and its checkbox images. Each call creates
 * fresh views and listeners that hold the given context.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrolin.nock.R;
import com.telrolin.nock.activity.LoginActivity;
import com.telrolin.nock.activity.QQlogin;

import app.net.ApiConstants;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class ShanYanLoginViewBuilder {

    // 初始化闪验按钮自定义控件
    public static ShanYanUIConfig buildShanYanLoginView(Context context) {
        Drawable mLoginBtn = context.getResources().getDrawable(R.drawable.ro_bc9cff_20);

        // 自定义Logo
        Drawable mLogo = context.getResources().getDrawable(R.drawable.ic_launcher);

        // 短信验证登录入口
        TextView mPhoneEditText = new TextView(context);
        // This TextView serves as the link to SMS login; its click is handled by the
        // ShanYanCustomInterface passed to addCustomView below, not by a View listener.
        mPhoneEditText.setText("短信验证登录");
        mPhoneEditText.setTextColor(Color.parseColor("#333333"));
        mPhoneEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams phoneParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // DensityUtil turns 290 dp into pixels for the top margin, and CENTER_HORIZONTAL centers
        // the link within its RelativeLayout parent.
        phoneParams.setMargins(0, DensityUtil.dp2px(context, 290f), 0, 0);
        phoneParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mPhoneEditText.setLayoutParams(phoneParams);

        // 底部视图
        View bottomView = LayoutInflater.from(context).inflate(R.layout.layout_shanyan_bottom, null);

        // Both layouts are inflated with a null parent, which discards their root layout
        // attributes; the bottom bar therefore gets explicit RelativeLayout parameters below.
        View titleBar = LayoutInflater.from(context).inflate(R.layout.layout_titlebar, null);
        // This back image takes the place of the SDK's own return image, which the config hides
        // with setNavReturnImgHidden(true).
        ImageView imageView = titleBar.findViewById(R.id.img_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button and the WeChat icon both call OneKeyLoginManager.finishAuthActivity().
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });

        // qq登录
        ImageView mImgQQLogin = bottomView.findViewById(R.id.img_qqlogin);
        // 微信登录
        ImageView mImgWXLogin = bottomView.findViewById(R.id.img_wxlogin);

        mImgQQLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK is set because the captured context may not be an Activity.
                Intent intent = new Intent(context, QQlogin.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        mImgWXLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });

        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Pins the full-width bar to the bottom edge of its parent.
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomView.setLayoutParams(bottomParams);

        //闪验一键登录UI配置Builder
        return new ShanYanUIConfig.Builder()
                .setNavText("")
                .setLogoImgPath(mLogo)
                .setNumFieldOffsetY(150)
                .setNumberSize(20)
                .setSloganOffsetY(190)
                .setLogBtnOffsetY(230)
                .setLogBtnImgPath(mLoginBtn)
                .addCustomView(mPhoneEditText,true,false,
                        new ShanYanCustomInterface(){
                            @Override
                            public void onClick(Context context, View view) {
                                // Uses the context the SDK passes to the callback, not the
                                // builder's parameter; NEW_TASK allows the start from a
                                // non-Activity context.
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        })
                .setCheckBoxHidden(false)
                .setPrivacyTextSize(11)
                .setPrivacyState(false)
                .setPrivacyOffsetGravityLeft(true)
                .setUncheckedImgPath(context.getResources().getDrawable(R.drawable.uncheck_treaty))  //未选中样式
                .setCheckedImgPath(context.getResources().getDrawable(R.drawable.check_treaty))  //选中样式
                .setPrivacyOffsetY(350)
                .setAppPrivacyColor(Color.parseColor("#292929"),Color.parseColor("#BC9CFF"))
                .setAppPrivacyOne("用户隐私协议",ApiConstants.API_KEY)
                .setPrivacyText("我已经阅读并同意", "和","",  "","并授权获取本机号码") //设置自定义协议
                //底部所在布局
                .addCustomView(bottomView,false,false,null)
                .addCustomView(titleBar,false,true,null)
                .setNavReturnImgHidden(true)
                .build();

    }


}

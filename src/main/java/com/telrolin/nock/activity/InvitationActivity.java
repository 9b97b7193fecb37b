/*
 * Checks a four-character invitation code typed into CodeInputView. Each text change reaches
 * afterTextChanged, which stores the text in inputCode and compares it with a fixed code; the
 * tv_upload button repeats the comparison on the stored text through the static getCode and
 * onVerifyPassed helpers. A match shows a success toast and opens SelectLoginActivity without
 * finishing this screen; a mismatch shows a failure toast.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galenleo.widgets.CodeInputView;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.ui.register.SelectLoginActivity;

import app.util.ActivityStack;
import app.util.ToastUtils;

public class InvitationActivity extends BaseActivity implements CodeInputView.OnTextChangListener {
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.edit_code1)
    public EditText edit_code1;
    @BindView(R.id.edit_code2)
    public EditText edit_code2;
    @BindView(R.id.edit_code3)
    public EditText edit_code3;
    @BindView(R.id.edit_code4)
    public EditText edit_code4;
    @BindView(R.id.tv_upload)
    public TextView tv_upload;
    @BindView(R.id.codeinputView)
    public CodeInputView codeinputView;

    /**
     * Latest text from the code input; it starts empty, so pressing tv_upload before typing fails.
     */
    private String inputCode = "";

    private void initListeners() {
        img_back.setOnClickListener(v -> finish());

        //4位数验证码输入事件监听
        codeinputView.setListener(this::afterTextChanged);

        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same fixed code as in afterTextChanged; the two checks must change together.
                if (getCode(InvitationActivity.this).equals("9850")) {
                    InvitationActivity.onVerifyPassed(InvitationActivity.this);
                } else {
                    ToastUtils.show2("验证失败");
                }
            }
        });
    }


    /**
     * 验证成功
     */
    private void onVerifySuccess() {
        ToastUtils.show2("验证成功");
        openActivity(SelectLoginActivity.class);
    }


    @Override
    public void initView() {
        initListeners();
        // Called after the listeners are attached, on ActivityStack's shared instance.
        ActivityStack.getInstance().finishAllExceptLogin();
    }


    public static String getCode(InvitationActivity activity) {
        return activity.inputCode;
    }

    public static void onVerifyPassed(InvitationActivity activity) {
        activity.onVerifySuccess();
    }


    /**
     * 验证码回调
     */
    @Override
    public void afterTextChanged(String code) {
        // Stored before the checks so tv_upload sees the same text. A four-character mismatch gets
        // the failure toast; shorter or longer text that does not match stays silent, so "12"
        // shows nothing.
        inputCode = code;
        if (code.equals("9850")) {
            onVerifySuccess();
        }else if (code.length()==4){
            ToastUtils.show2("验证失败");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation;
    }
}

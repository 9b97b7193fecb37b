/*
 * Lets the user edit a profile description of at most 200 characters and submit it. initView
 * prefills the text from the "des" intent extra and wires the listeners. The input filters block
 * emoji and cap the length, and a watcher keeps the "n/200" counter current. Submitting passes the
 * text to the view model's updateProfile. The observed profile update then closes the screen on
 * success or shows a toast on failure.
 */
package com.telrolin.nock.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.MyProfileBean;
import com.telrolin.nock.viewModel.EditUserInfoActivityViewModel;

import app.util.EmojiInputFilter;
import app.util.StringUtils;
import app.util.ToastUtils;

public class EditUserDes extends BaseActivity {

    /**
     * Created in initView with new, so the listeners in setListeners rely on initView having run
     * first.
     */
    public EditUserInfoActivityViewModel viewModel;
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.edit_des)
    public EditText edit_des;
    @BindView(R.id.tv_Num)
    public TextView tv_Num;
    @BindView(R.id.tv_upload)
    public TextView tv_upload;
    /**
     * Holds the description passed in. The submit handler reads the EditText into a local variable
     * of the same name instead.
     */
    public String description = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_des;
    }

    @Override
    public void initView() {
        viewModel = new EditUserInfoActivityViewModel();
        tv_title.setText("个人简介");
        Bundle bundle = getIntent().getExtras();
        // For example, if "des" is "hello", the box shows hello, the counter reads "5/200", and
        // the cursor is placed after the last character.
        if (bundle != null && bundle.containsKey("des")) {
            description = bundle.getString("des");
            edit_des.setText(description);
            tv_Num.setText(description.length() + "/200");
            edit_des.setSelection(description.length());
        }
        setListeners();
    }

    private void setListeners() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input is not sent; a toast reports that the description is empty.
                if (StringUtils.isNotEmpty(edit_des.getText().toString())) {
                    String description = edit_des.getText().toString();
                    // Only the fourth argument carries the text, and the other four arguments are
                    // empty strings.
                    viewModel.updateProfile("", "", "", description, "");
                } else {
                    ToastUtils.show2("简介为空");
                }
            }
        });
        // setFilters replaces any filters from the layout. Each edit passes the emoji filter and
        // then the 200-character limit.
        edit_des.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(200)});
        edit_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 200, for example "12/200" after twelve
                // characters.
                String content = edit_des.getText().toString();
                if (content.length() > 200) {
                    tv_Num.setText(content.length() + "/200");
                    return;
                } else {
                    tv_Num.setText(content.length() + "/200");
                }
            }
        });
        //数据监听
        viewModel.getProfileUpdate().observe(this, new Observer<MyProfileBean>() {
            @Override
            public void onChanged(MyProfileBean myProfileBeans) {
                // A null result counts as failure and leaves the screen open. A non-null profile
                // shows a success toast and closes the screen.
                if (myProfileBeans != null) {
                    ToastUtils.show2("编辑成功");
                    finish();
                } else {
                    ToastUtils.show2("失败");
                }
            }
        });
    }
}

/*
 * Collects a reason for joining a club and submits it together with the club id from the intent.
 * initView limits the text field, keeps a character counter and the button background in step with
 * the text, reads club_id and then wires the buttons. A response whose data reports ok posts a
 * ClubRefreshEvent and closes the screen; every other outcome shows a failure toast.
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

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.Daily_loginBean;
import com.telrolin.nock.net.DefaultObserver;

import app.api.NockApiRepository;
import app.util.EmojiInputFilter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.event.ClubRefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class ApplyJoinClub extends BaseActivity {


    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_upload)
    public TextView tv_upload;
    @BindView(R.id.edit_text)
    public EditText edit_text;
    @BindView(R.id.tv_num)
    public TextView tv_num;


    private void initListeners() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(edit_text.getText().toString())) {
                    ToastUtils.show2("请输入申请理由");
                } else {
                    // The reason is trimmed before sending, and the club id is sent as a string,
                    // e.g. 12 becomes "12".
                    String reason = edit_text.getText().toString().trim();
                    submitApply(clubId + "", reason);
                }
            }
        });
    }

    /**
     * Stays 0 when the intent has no club_id, and is then sent as "0".
     */
    private int clubId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_join_club;
    }

    @Override
    public void initView() {
        // Emoji are filtered out and input is capped at 200 chars, so the counter reads at most
        // 200/200.
        edit_text.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(200)});
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length, e.g. 37 typed chars give 37/200. A
                // non-empty field gets one button background and an empty field the other.
                String text = edit_text.getText().toString();
                if (text.length() > 200) {
                    tv_num.setText(text.length() + "/200");
                } else {
                    tv_num.setText(text.length() + "/200");
                }
                if (StringUtils.isNotEmpty(text)) {
                    tv_upload.setBackgroundResource(R.drawable.ro_bc9cff_3);
                } else {
                    tv_upload.setBackgroundResource(R.drawable.ro_eae1ff_3);
                }
            }
        });
        Bundle extra = getIntent().getExtras();
        if (extra != null && extra.containsKey("club_id")) {
            clubId = extra.getInt("club_id");
        }

        initListeners();
    }

    /**
     * @param topic_id 俱乐部id
     * @param reason   申请理由
     */
    public void submitApply(String topic_id, String reason) {
        NockApiRepository repository = new NockApiRepository();
        repository.reportTopic(topic_id, reason).subscribe(new DefaultObserver<Daily_loginBean>() {
            @Override
            public void handleError(ExceptionReason erroe) {
                ToastUtils.show2("申请失败");
            }

            @Override
            public void onSuccess(Daily_loginBean response) {
                // The response and its data are both checked before isOk is read, so a missing
                // body gives the failure toast rather than a null dereference.
                if (StringUtils.isNotEmpty(response) && StringUtils.isNotEmpty(response.getData())) {
                    if (response.getData().isOk()) {
                        ToastUtils.show2("申请成功");
                        EventBus.getDefault().post(new ClubRefreshEvent(true));
                        finish();
                    } else {
                        ToastUtils.show2("申请失败");
                    }
                } else {
                    ToastUtils.show2("申请失败");
                }
            }
        });
    }
}

/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, birthday with its
 * derived star sign, and description. initView loads the profile through
 * EditUserInfoActivityViewModel and observes it, and setupListeners wires each row to a bottom
 * BaseDialog or to the avatar picker. Every dialog's submit button calls viewModel.updateProfile,
 * and the update observer dismisses the open dialog and redraws the rows through
 * refreshProfileViews. Avatar images arrive either from CropImageActivity through onActivityResult
 * or as a PictureSelectedEvent over EventBus. Both paths go through uploadAvatar, which posts the
 * file and then sends the returned URL through the same updateProfile call.
 */
package com.telrolin.nock.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.MyProfileBean;
import com.telrolin.nock.bean.UploadIconBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.WheelView;
import com.telrolin.nock.viewModel.EditUserInfoActivityViewModel;

import app.api.NockApiRepository;
import app.event.PictureSelectedEvent;
import app.prefs.AppPrefs;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;
import app.util.ActivityStack;
import app.util.DensityUtil;
import app.util.EmojiInputFilter;
import app.util.ImageLoader;
import app.util.ImageUtils;
import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;
import app.util.ToastUtils;
import app.shake.DevMenuProvider;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

/**
 * Activity behind the profile editing screen; it also adds a birthday picker entry to the
 * developer menu through DevMenuProvider.
 */
public class EditUserInfoActivity extends BaseActivity implements DevMenuProvider {
    /**
     * Gender as a string code, where "1" selects the male option and "2" the female one.
     * refreshProfileViews overwrites it from the profile, and the sex dialog changes it before
     * sending it.
     */
    public String gender = "0";
    /**
     * Created once in initView; every profile load and update goes through this instance.
     */
    public EditUserInfoActivityViewModel viewModel;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_sex)
    public TextView tv_sex;
    @BindView(R.id.img_icon)
    public ImageView img_icon;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_xingzuo)
    public TextView tv_xingzuo;
    /**
     * Screen width in pixels, read in initView and used as the width of the bottom dialogs.
     */
    public int screenWidth;
    /**
     * Holds whichever bottom dialog was opened last, since each show method replaces it. The
     * update observer and the upload error handler dismiss it.
     */
    public BaseDialog dialog;
    private String photoPath;
    @BindView(R.id.tv_birthday)
    public TextView tv_birthday;
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_des)
    public TextView tv_des;
    private Uri imageUri;
    private File tempFile;
    /**
     * Latest profile from either the load or the update observer; null until the first result
     * arrives. Dialogs read its description so every update call can send the current one back.
     */
    public MyProfileBean profile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    /**
     * Sets up the screen: registers for EventBus (balanced by unregister in onDestroy), starts the
     * profile load, observes the result and reads the screen width. setupListeners runs last
     * because it needs viewModel to exist.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        viewModel = new EditUserInfoActivityViewModel();

        // The load starts here, but its result only reaches the views through the observer below.
        viewModel.loadProfile();

        // A null profile leaves the views untouched; refreshProfileViews dereferences profile, so
        // the check has to come first.
        viewModel.getProfile().observe(this, new Observer<MyProfileBean>() {
            @Override
            public void onChanged(MyProfileBean myProfileBean) {
                profile = myProfileBean;
                if (profile != null) {
                    refreshProfileViews();
                }
            }
        });
        tv_title.setText("编辑资料");
        // The screen width is captured once here, so later dialogs use the width at creation time.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        setupListeners();

    }

    /**
     * Wires the update result and every row's click handler.
     */
    private void setupListeners() {
        // Handles the result of every updateProfile call, from any dialog or from the avatar
        // upload. A non-null result redraws the rows and shows a success toast. Null counts as a
        // failure, so the profile is reloaded to put back the last known values.
        viewModel.getProfileUpdate().observe(this, new Observer<MyProfileBean>() {
            @Override
            public void onChanged(MyProfileBean myProfileBean) {
                // The open dialog is closed whether the update worked or not.
                if (dialog != null) {
                    dialog.dismiss();
                }
                profile = myProfileBean;
                if (profile != null) {
                    refreshProfileViews();
                    ToastUtils.show2("编辑成功");
                } else {
                    ToastUtils.show2("失败");
                    viewModel.loadProfile();
                }
            }
        });
        // Tapping the avatar asks for storage permission with request code 1, then opens
        // CropImageActivity for a result with request code 101, which onActivityResult checks.
        img_icon.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                //检测权限
                AndPermission.with(EditUserInfoActivity.this)
                        .requestCode(1)
                        .permission(com.yanzhenjie.permission.Permission.STORAGE)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> permissions) {

                                // The crop screen hands the chosen image path back in the
                                // "PhotoPath" extra read in onActivityResult.
                                Intent intent = new Intent(EditUserInfoActivity.this, CropImageActivity.class);
                                startActivityForResult(intent, 101);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> permissions) {
                                ToastUtils.show2("获取SD卡读写权限失败，请开启该权限");
                            }
                        }).start();
            }
        });
        img_back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
        // Clicks before the first profile arrives do nothing; once it is loaded, the nickname
        // check leads to the same dialog either way.
        tv_name.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (profile != null) {

                    if (StringUtils.isEmpty(profile.getData().getNickname())) {
                        showNameDialog();
                    } else {
                        showNameDialog();
                    }
                }

            }
        });
        tv_sex.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (profile != null) {
                    // Gender 0 is treated like an empty gender here, and both branches open the
                    // sex dialog.
                    if (StringUtils.isEmpty(profile.getData().getGender()) || profile.getData().getGender() == 0) {
                        showSexDialog();
                    } else {
                        showSexDialog();
                    }
                }
            }
        });
        tv_birthday.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // As with the name row, this needs a loaded profile, and an empty or set birthday
                // both open the picker.
                if (profile != null) {
                    if (StringUtils.isEmpty(profile.getData().getBirthday())) {
                        showBirthdayPicker();
                    } else {
                        showBirthdayPicker();
                    }
                }

            }
        });
        // The description row has no profile check; showDescriptionDialog itself checks profile
        // before prefilling.
        tv_des.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                showDescriptionDialog();
            }
        });
    }

    /**
     * Turns a "yyyy-MM-dd" birthday into epoch milliseconds at local midnight by appending "
     * 00:00:00" and parsing with a matching pattern. For example, "1995-03-07" becomes "1995-03-07
     * 00:00:00" and then that day's midnight in the device time zone.
     */
    private long parseBirthday(String birthdayStr) {
        // 将生日字符串转换为带有完整时间的字符串
        String fullBirthdayStr = birthdayStr + " 00:00:00";

        // 创建格式化器
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // 定义一个Date对象
        Date birthdayDate = null;

        // On a ParseException the stack trace is printed and birthdayDate stays null.
        try {
            // 解析字符串到Date对象
            birthdayDate = formatter.parse(fullBirthdayStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 返回生日时间戳
        return birthdayDate.getTime();
    }

    /**
     * Formats the timestamp with pattern "Mdd", which gives the month without padding and the day
     * padded to two digits, and reads it as an integer. That integer is compared against inclusive
     * ranges, one per sign. For example, March 7 becomes "307", which falls in 220–320 and returns
     * the second sign, and January 21 becomes "121", the start of the first range.
     */
    private String getZodiacSign(long birthDateTimestamp) {
        // 创建日期格式化对象
        SimpleDateFormat dateFormat = new SimpleDateFormat("Mdd");

        // 将时间戳转换为 Date 对象
        Date birthDate = new Date(birthDateTimestamp);

        // 格式化日期为月份和日期
        String monthDay = dateFormat.format(birthDate);

        // 转换为整数方便比较
        int month = Integer.parseInt(monthDay);

        // 判断星座
        if (month >= 121 && month <= 219) {
            return "水瓶座";
        } else if (month >= 220 && month <= 320) {
            return "双鱼座";
        } else if (month >= 321 && month <= 420) {
            return "白羊座";
        } else if (month >= 421 && month <= 521) {
            return "金牛座";
        } else if (month >= 522 && month <= 621) {
            return "双子座";
        } else if (month >= 622 && month <= 722) {
            return "巨蟹座";
        } else if (month >= 723 && month <= 823) {
            return "狮子座";
        } else if (month >= 824 && month <= 923) {
            return "处女座";
        } else if (month >= 924 && month <= 1023) {
            return "天秤座";
        } else if (month >= 1024 && month <= 1122) {
            return "天蝎座";
        } else if (month >= 1123 && month <= 1221) {
            return "射手座";
        } else {
            // The final branch catches whatever no range covered, which means 1222–1231 and
            // 101–120 (late December through January 20).
            return "魔蝎座";
        }
    }

    public static boolean isValidNickname(String nickname) {
        String regex = "^[a-z0-9A-Z\u4e00-\u9fa5]+$"; // 正则表达式
        return nickname.matches(regex);
    }

    /**
     * Adds one developer menu entry whose Runnable opens the birthday picker, so it can be reached
     * without tapping the birthday row.
     */
    @Override
    public void addMenuItems(@NonNull @org.jetbrains.annotations.NotNull Map<String, Object> map) {

        map.put("选择生日", new Runnable() {
            @Override
            public void run() {
                showBirthdayPicker();
            }
        });

    }

    //计算天数
    public int getDaysInMonth(int year, int month) {
        // Months outside 1–12 match no case, so the method returns 0. In the birthday wheel, a 0
        // here would leave the day list empty.
        int days = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                // Since && binds tighter than ||, this reads as (divisible by 4 and not by 100) or
                // divisible by 400. So 2000 gives 29 days, 1900 gives 28 and 1996 gives 29.
                if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
        }
        System.out.println("当月有" + days + "天！");
        return days;
    }

    /**
     * Opens a three-wheel year/month/day picker and submits the result as "yyyy-MM-dd". Selecting
     * a year or month rebuilds the later wheels' lists in place, so no date after today and no day
     * past the month's end can be picked.
     */
    public void showBirthdayPicker() {
        dialog = new BaseDialog(this.context, R.layout.birthday_dialog_layout) {
            @Override
            public void bindHolder(ViewHolder2 vh) {
                // 获取当前日期
                final Calendar calendar = Calendar.getInstance();
                // Calendar months start at 0, hence the +1 that lets these be compared with the
                // 1-based strings shown in the wheels.
                final int currentYear = calendar.get(Calendar.YEAR);
                final int currentMonth = calendar.get(Calendar.MONTH) + 1; // Calendar的月份从0开始
                final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

                final TextView tv_upload = (TextView) vh.getItemView().findViewById(R.id.tv_upload);
                WheelView wheelView1 = (WheelView) vh.getItemView().findViewById(R.id.wheelView1);
                WheelView wheelView2 = (WheelView) vh.getItemView().findViewById(R.id.wheelView2);
                WheelView wheelView3 = (WheelView) vh.getItemView().findViewById(R.id.wheelView3);

                // These three lists are filled once here and then cleared and refilled in place by
                // the listeners, and the same objects are passed back to refreshData.
                final ArrayList<String> list1 = new ArrayList<>(); // 年数据集合，使用final修饰
                final ArrayList<String> list2 = new ArrayList<>(); // 月数据集合，使用final修饰
                final ArrayList<String> list3 = new ArrayList<>(); // 日数据集合，使用final修饰

                // 初始化年份数据到当前年
                for (int i = 1985; i < currentYear + 1; i++) {
                    list1.add(i + "");
                }

                // 初始化月份数据（1-12）
                for (int i = 1; i < 13; i++) {
                    list2.add(i + "");
                }
                // Until a year or month is chosen, the day wheel offers 1–31 whatever the month.
                for (int i = 1; i < 32; i++) {
                    list3.add(i + "");
                }
                wheelView1.setData(list1);
                // Index 10 in a list that starts at 1985 makes 1995 the preselected year.
                wheelView1.setDefault(10);
                wheelView2.setData(list2);
                wheelView3.setData(list3);
                final WheelView finalWheelView = wheelView2;
                final WheelView finalWheelView3 = wheelView3;
                // Runs when the year wheel settles. The current year limits months to the current
                // month and days to the current day. Any other year restores months 1–12 and sizes
                // the day list with getDaysInMonth, using the chosen year and the month wheel's
                // current selection. For example, picking 2000 while month 2 is selected gives 29
                // days.
                wheelView1.setOnSelectListener(new com.pl.wheelview.WheelView.OnSelectListener() {
                    @Override
                    public void endSelect(int i, String s) {
                        // Nothing happens while any wheel has no selection, because the code below
                        // parses those selections as integers.
                        if (StringUtils.isEmpty(wheelView1.getSelectedText()) ||
                                StringUtils.isEmpty(finalWheelView.getSelectedText()) ||
                                StringUtils.isEmpty(finalWheelView3.getSelectedText())) {
                            return;
                        }
                        if (s.equals(currentYear + "")) {
                            // 当选择的是当前年份时，月份仅显示到当前月
                            list2.clear();
                            list3.clear();
                            for (int i1 = 1; i1 < currentMonth + 1; i1++) {
                                list2.add(i1 + "");
                            }
                            for (int i1 = 1; i1 < currentDay + 1; i1++) {
                                list3.add(i1 + "");
                            }
                            finalWheelView.refreshData(list2);
                            finalWheelView3.refreshData(list3);
                        } else {
                            list2.clear();
                            list3.clear();
                            // 当选择其他年份时，月份显示全部
                            for (int i1 = 1; i1 < 13; i1++) {
                                list2.add(i1 + "");
                            }
                            for (int i1 = 1; i1 < getDaysInMonth(Integer.valueOf(wheelView1.getSelectedText()), Integer.valueOf(finalWheelView.getSelectedText())) + 1; i1++) {
                                list3.add(i1 + "");
                            }
                            finalWheelView.refreshData(list2);
                            finalWheelView3.refreshData(list3);
                        }
                    }

                    @Override
                    public void selecting(int i, String s) {

                    }
                });

                final WheelView finalWheelView1 = wheelView2;
                // Runs when the month wheel settles. Only the day wheel is rebuilt: in the current
                // year and current month it runs up to today's day, and otherwise it gets the
                // month's full length.
                com.pl.wheelview.WheelView.OnSelectListener monthListener = new com.pl.wheelview.WheelView.OnSelectListener() {
                    @Override
                    public void endSelect(int i, String s) {
                        if (StringUtils.isEmpty(wheelView1.getSelectedText()) ||
                                StringUtils.isEmpty(finalWheelView1.getSelectedText()) ||
                                StringUtils.isEmpty(finalWheelView3.getSelectedText())) {
                            return;
                        }
                        if (wheelView1.getSelectedText().equals(currentYear + "")) {
                            if (s.equals(currentMonth + "")) {
                                list3.clear();

                                for (int i1 = 1; i1 < currentDay + 1; i1++) {
                                    list3.add(i1 + "");
                                }
                                finalWheelView3.refreshData(list3);
                            } else {
                                list3.clear();
                                for (int i1 = 1; i1 < getDaysInMonth(Integer.valueOf(wheelView1.getSelectedText()), Integer.valueOf(finalWheelView1.getSelectedText())) + 1; i1++) {
                                    list3.add(i1 + "");
                                }
                                finalWheelView3.refreshData(list3);
                            }
                        } else {
                            list3.clear();
                            for (int i1 = 1; i1 < getDaysInMonth(Integer.valueOf(wheelView1.getSelectedText()), Integer.valueOf(finalWheelView1.getSelectedText())) + 1; i1++) {
                                list3.add(i1 + "");
                            }
                            finalWheelView3.refreshData(list3);
                        }

                    }

                    @Override
                    public void selecting(int i, String s) {

                    }
                };
                wheelView2.setOnSelectListener(monthListener);
                final WheelView finalWheelView2 = wheelView3;
                // The day wheel only checks that all three wheels have a selection; it changes no
                // lists.
                com.pl.wheelview.WheelView.OnSelectListener dayListener = new com.pl.wheelview.WheelView.OnSelectListener() {
                    @Override
                    public void endSelect(int i, String s) {
                        if (StringUtils.isEmpty(wheelView1.getSelectedText()) ||
                                StringUtils.isEmpty(finalWheelView1.getSelectedText()) ||
                                StringUtils.isEmpty(finalWheelView2.getSelectedText())) {
                            return;
                        }
                    }

                    @Override
                    public void selecting(int i, String s) {

                    }
                };
                wheelView3.setOnSelectListener(dayListener);

                // Builds the birthday by zero-padding month and day to two digits before joining
                // them with "-". For example, year 1995, month 3, day 7 gives "1995-03-07", and
                // month 11, day 7 gives "1995-11-07".
                tv_upload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String birthday = "";
                        if (Integer.valueOf(finalWheelView1.getSelectedText()) < 10) {
                            if (Integer.valueOf(finalWheelView2.getSelectedText()) < 10)
                                birthday = wheelView1.getSelectedText() + "-0" + finalWheelView1.getSelectedText() + "-0" + finalWheelView2.getSelectedText();//提交都日期
                            else
                                birthday = wheelView1.getSelectedText() + "-0" + finalWheelView1.getSelectedText() + "-" + finalWheelView2.getSelectedText();//提交都日期
                        } else {
                            if (Integer.valueOf(finalWheelView2.getSelectedText()) < 10)
                                birthday = wheelView1.getSelectedText() + "-" + finalWheelView1.getSelectedText() + "-0" + finalWheelView2.getSelectedText();//提交都日期
                            else
                                birthday = wheelView1.getSelectedText() + "-" + finalWheelView1.getSelectedText() + "-" + finalWheelView2.getSelectedText();//提交都日期
                        }
                        // Only the birthday is filled in. Nickname, gender and avatar go as empty
                        // strings, and the profile's current description is passed through. The
                        // update observer then closes this dialog.
                        viewModel.updateProfile("", "", birthday, profile.getData().getDescription(), "");
                    }
                });
            }
        };
        // The birthday dialog opens at the bottom of the screen with a 0.4 dim, full width and a
        // height of 300dp.
        dialog.setDimAmount(0.4)
                .showAtBottom()
                .setSize(screenWidth, DensityUtil.dp2px(this, 300.0F))
                .setWidthMatchParent()
                .show();
    }

    //更新描述
    public void showDescriptionDialog() {
        // Opens a bottom editor for the description with a live "n/200" character counter.
        dialog = new BaseDialog(this.context, R.layout.des_layout) {
            @Override
            public void bindHolder(ViewHolder2 vh) {

                final EditText edit_des = (EditText) vh.getItemView().findViewById(R.id.edit_des);
                TextView tv_upload = (TextView) vh.getItemView().findViewById(R.id.tv_upload);
                final TextView tv_Num = (TextView) vh.getItemView().findViewById(R.id.tv_Num);
                // Prefills from the loaded profile's description when there is one, and otherwise
                // from the text already shown in the description row. The cursor is placed at the
                // end.
                if (StringUtils.isNotEmpty(profile) && StringUtils.isNotEmpty(profile.getData().getDescription())) {
                    edit_des.setText(profile.getData().getDescription());
                    tv_Num.setText(profile.getData().getDescription().length() + "/200");
                    edit_des.setSelection(profile.getData().getDescription().length());
                } else {
                    if (StringUtils.isNotEmpty(tv_des.getText())) {
                        edit_des.setText(tv_des.getText());
                        tv_Num.setText(tv_des.getText().length() + "/200");
                        edit_des.setSelection(tv_des.getText().length());
                    }

                }
                tv_upload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both branches send the text as it is, so an empty field submits an empty
                        // description.
                        if (StringUtils.isNotEmpty(edit_des.getText().toString())) {
                            String des = edit_des.getText().toString();
                            viewModel.updateProfile("", "", "", des, "");
                        } else {
                            String des = edit_des.getText().toString();
                            viewModel.updateProfile("", "", "", des, "");
                        }
                    }
                });

                InputFilter emojiFilter = new EmojiInputFilter();
                // The filters remove emoji through EmojiInputFilter and cap input at 200
                // characters, the same limit the counter shows.
                edit_des.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(200)});
                edit_des.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Both branches write the same "length/200" text; because of the
                        // LengthFilter, the length normally stays at or below 200.
                        String str = edit_des.getText().toString();

                        if (str.length() > 200) {
                            tv_Num.setText(str.length() + "/200");
                        } else {
                            tv_Num.setText(str.length() + "/200");
                        }
                    }
                });
            }
        };
        dialog.setDimAmount(0.4)
                .showAtBottom()
                .setSize(screenWidth, DensityUtil.dp2px(this, 300.0F))
                .setWidthMatchParent()
                .show();
    }

    /**
     * Bottom sheet with gallery and camera choices, with the video option and its divider hidden.
     * Each choice first asks for camera, audio and storage permissions through SoulPermission.
     */
    public void showSelectPicDialog() {
        dialog = new BaseDialog(this.context, R.layout.selectpic_layout) {
            @Override
            public void bindHolder(ViewHolder2 vh) {
                TextView tv_cancle = (TextView) vh.getItemView().findViewById(R.id.tv_cancle);
                TextView tv_video = (TextView) vh.getItemView().findViewById(R.id.tv_video);
                TextView tv_pic = (TextView) vh.getItemView().findViewById(R.id.tv_pic);
                TextView tv_camera = (TextView) vh.getItemView().findViewById(R.id.tv_camera);
                View view_video = vh.getItemView().findViewById(R.id.view_video);
                tv_video.setVisibility(View.GONE);
                view_video.setVisibility(View.GONE);
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                tv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The gallery choice closes any SelectPicture activity already on
                        // ActivityStack before opening a new one. The new one gets a limit of one
                        // image ("maxlength" 1) and the source tag "submit_pic".
                        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                                new CheckRequestPermissionsListener() {
                                    @Override
                                    public void onPermissionDenied(Permission[] refused) {
                                        ToastUtils.show2("授权失败");
                                    }

                                    @Override
                                    public void onAllPermissionOk(Permission[] groupAllAllow) {
                                        ActivityStack.getInstance().finishActivity("SelectPicture");
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("maxlength", 1);
                                        bundle.putString("from", "submit_pic");
                                        // The picker starts without a result request, so its image
                                        // can only come back by another route, such as the
                                        // PictureSelectedEvent handled in eventbus.
                                        Intent intent = new Intent(EditUserInfoActivity.this.context,
                                                SelectPicture.class);
                                        intent.putExtras(bundle);
                                        EditUserInfoActivity.this.context.startActivity(intent);
                                        dismiss();
                                    }
                                });
                    }
                });
                tv_camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                                new CheckRequestPermissionsListener() {
                                    @Override
                                    public void onPermissionDenied(Permission[] refused) {
                                        ToastUtils.show2("授权失败");
                                    }

                                    @Override
                                    public void onAllPermissionOk(Permission[] groupAllAllow) {
                                        // The camera choice works the same way: it closes any open
                                        // CameraActivity and starts a new one tagged
                                        // "submit_camera".
                                        ActivityStack.getInstance().finishActivity("CameraActivity");
                                        Intent intent = new Intent(
                                                EditUserInfoActivity.this.context,
                                                CameraActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("from", "submit_camera");
                                        intent.putExtras(bundle);
                                        EditUserInfoActivity.this.context.startActivity(intent);
                                        dismiss();
                                    }
                                });
                    }
                });
            }
        };
        dialog.setDimAmount(0.4)
                .showAtBottom()
                .setWidthMatchParent()
                .show();
    }

    //更改昵称
    public void showNameDialog() {
        // Opens the nickname editor prefilled with the current nickname. The submit button checks
        // the input in order: non-empty, matching isValidNickname, then at least two characters.
        // Only then does it send the update.
        dialog = new BaseDialog(this.context, R.layout.editname_layout) {
            @Override
            public void bindHolder(ViewHolder2 vh) {
                final EditText edit_name = (EditText) vh.getItemView().findViewById(R.id.edit_name);
                TextView tv_upload = (TextView) vh.getItemView().findViewById(R.id.tv_upload);
                InputFilter emojiFilter = new EmojiInputFilter();
                // Emoji are removed and input is capped at 12 characters, so accepted nicknames
                // have 2 to 12 characters.
                edit_name.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(12)});
                if (profile != null && StringUtils.isNotEmpty(profile.getData().getNickname())) {
                    edit_name.setText(profile.getData().getNickname());
                }
                tv_upload.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        if (StringUtils.isNotEmpty(edit_name.getText().toString())) {
                            String name = edit_name.getText().toString();

                            if (isValidNickname(name)) {
                                // A valid one-character name such as "a" is rejected here with a
                                // toast.
                                if (name.length() == 1) {
                                    ToastUtils.show2("昵称至少为两个字符");
                                } else {
                                    // The nickname goes with the current description and empty
                                    // strings for gender, birthday and avatar.
                                    viewModel.updateProfile(name, "", "", profile.getData().getDescription(), "");
                                }
                            } else {
                                ToastUtils.show2("昵称格式错误");
                            }
                        } else {
                            ToastUtils.show2("昵称为空");
                        }
                    }
                });
            }
        };
        dialog.setDimAmount(0.4)
                .showAtBottom()
                .setSize(screenWidth, DensityUtil.dp2px(this, 300.0F))
                .setWidthMatchParent()
                .show();
    }

    //选择性别
    public void showSexDialog() {
        // Opens the gender picker with two image/text pairs. The gender field picks the
        // highlighted side: "1" highlights male, and any other value highlights female.
        dialog = new BaseDialog(this.context, R.layout.select_sex_layout) {
            @Override
            public void bindHolder(ViewHolder2 vh) {
                TextView tv_upload = (TextView) vh.getItemView().findViewById(R.id.tv_upload);
                final ImageView img_women = (ImageView) vh.getItemView().findViewById(R.id.img_women);
                final ImageView img_women_icon = (ImageView) vh.getItemView().findViewById(R.id.img_women_icon);
                final TextView tv_women = (TextView) vh.getItemView().findViewById(R.id.tv_women);
                final ImageView img_men = (ImageView) vh.getItemView().findViewById(R.id.img_men);
                final ImageView img_men_icon = (ImageView) vh.getItemView().findViewById(R.id.img_men_icon);
                final TextView tv_men = (TextView) vh.getItemView().findViewById(R.id.tv_men);


                // Highlighting means the "_1" drawables and dark text (0xff333333) on the chosen
                // side, and the "_0" drawables and grey text (0xff999999) on the other.
                if (gender.equals("1")) {
                    img_men.setBackgroundResource(R.drawable.avatar_b_1);
                    img_women.setBackgroundResource(R.drawable.avatar_g_0);
                    tv_men.setTextColor(0xff333333);
                    tv_women.setTextColor(0xff999999);
                    img_men_icon.setBackgroundResource(R.drawable.avatar_b_r_1);
                    img_women_icon.setBackgroundResource(R.drawable.avatar_g_l_0);

                } else {
                    img_men.setBackgroundResource(R.drawable.avatar_b_0);
                    img_women.setBackgroundResource(R.drawable.avatar_g_1);
                    tv_men.setTextColor(0xff999999);
                    tv_women.setTextColor(0xff333333);
                    img_men_icon.setBackgroundResource(R.drawable.avatar_b_r_0);
                    img_women_icon.setBackgroundResource(R.drawable.avatar_g_l_1);

                }
                // A tap only changes the field and the highlight; nothing is sent until the submit
                // button is pressed.
                img_men.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        gender = "1";
                        img_men.setBackgroundResource(R.drawable.avatar_b_1);
                        img_women.setBackgroundResource(R.drawable.avatar_g_0);
                        tv_men.setTextColor(0xff333333);
                        tv_women.setTextColor(0xff999999);
                        img_men_icon.setBackgroundResource(R.drawable.avatar_b_r_1);
                        img_women_icon.setBackgroundResource(R.drawable.avatar_g_l_0);

                    }
                });
                img_women.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        gender = "2";
                        img_men.setBackgroundResource(R.drawable.avatar_b_0);
                        img_women.setBackgroundResource(R.drawable.avatar_g_1);
                        tv_men.setTextColor(0xff999999);
                        tv_women.setTextColor(0xff333333);
                        img_men_icon.setBackgroundResource(R.drawable.avatar_b_r_0);
                        img_women_icon.setBackgroundResource(R.drawable.avatar_g_l_1);

                    }
                });
                tv_upload.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // Sends the gender code currently in the field, whether the user changed
                        // it or not, along with the current description.
                        viewModel.updateProfile("", gender, "", profile.getData().getDescription(), "");
                    }
                });
            }
        };
        // This dialog is 350dp tall, unlike the 300dp of the name, birthday and description
        // dialogs.
        dialog.setDimAmount(0.4)
                .showAtBottom()
                .setSize(screenWidth, DensityUtil.dp2px(this, 350.0F))
                .setWidthMatchParent()
                .show();
    }

    /**
     * Copies the profile into the rows; callers must make sure profile is not null. Empty nickname
     * and birthday leave the row's earlier text in place. The description is always written, even
     * when empty.
     */
    public void refreshProfileViews() {
        if (StringUtils.isNotEmpty(profile.getData().getNickname())) {
            tv_name.setText(profile.getData().getNickname());
        }
        if (StringUtils.isNotEmpty(profile.getData().getBirthday())) {
            tv_birthday.setText(profile.getData().getBirthday());
            // The star sign is derived from the birthday string on every refresh; it is not read
            // from the profile.
            tv_xingzuo.setText(getZodiacSign(parseBirthday(profile.getData().getBirthday())));
        }
        if (StringUtils.isNotEmpty(profile.getData().getDescription())) {
            tv_des.setText(profile.getData().getDescription());
        } else {
            tv_des.setText(profile.getData().getDescription());
        }
        // A non-empty avatar URL is also saved through AppPrefs.saveAvatar before loading. Without
        // one, the empty-avatar placeholder is shown.
        if (StringUtils.isNotEmpty(profile.getData().getAvatar_url())) {
            AppPrefs.saveAvatar(this, profile.getData().getAvatar_url());
            ImageLoader.loadUrlImage(this, profile.getData().getAvatar_url(), img_icon);
        } else {
            img_icon.setImageResource(R.drawable.usericon_empty);
        }
        // Gender 0 becomes "2", so a profile without a gender opens the sex dialog with female
        // preselected.
        gender = profile.getData().getGender() + "";
        if (gender.equals("0")) {
            gender = "2";
        }
        // Only codes 1 and 2 change the sex label; any other value leaves its previous text.
        if (profile.getData().getGender() == 1) {
            tv_sex.setText("小哥哥");
        } else if (profile.getData().getGender() == 2) {
            tv_sex.setText("小姐姐");
        }
    }

    //上传头像
    public void uploadAvatar(String imagePath) {
        // Compresses the chosen image into a timestamped JPEG in the cache folder and uploads it
        // as a multipart form. It then sends the returned URL through updateProfile, whose
        // observer redraws the avatar.
        String storageDir = StringUtils.getCacheDirPath(this);
        String time = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyyMMddHHmmss");
        // The name joins the cache path, a "yyyyMMddHHmmss" timestamp and "-.jpeg". Two uploads in
        // the same second would write the same file.
        String filePath = storageDir + time + "-" + ".jpeg";

        // The source image goes through ImageUtils.compressBitmap and is written with saveBitmap
        // before any request is built, so the upload sends the new file, not the original path.
        Bitmap bitmap = ImageUtils.compressBitmap(imagePath, 1080, 99);
        ImageUtils.saveBitmap(bitmap, filePath);
        Log.e("sssss", filePath);
        List<MultipartBody.Part> parts = null;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);


        RequestBody body = null;

        body = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The file is sent as the form field "file", under its generated file name.
        builder.addFormDataPart("file", file.getName(), body);

        parts = builder.build().parts();
        // The upload goes through a new NockApiRepository, separate from the ViewModel, and only a
        // success feeds back into the ViewModel.
        new NockApiRepository().uploadIcon(parts).subscribe(new DefaultObserver<UploadIconBean>() {
            @Override
            public void handleError(DefaultObserver.ExceptionReason exceptionReason) {
                // A failed upload closes any open dialog and shows a toast; the preview already
                // put into img_icon is not reverted.
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.show2("失败");
            }

            @Override
            public void onSuccess(UploadIconBean uploadIconBean) {
                ToastUtils.show2("修改成功");
                // The profile description is resent alongside the new avatar URL, so this needs a
                // loaded profile.
                viewModel.updateProfile("", "", "", profile.getData().getDescription(), uploadIconBean.getData().getUrl());

            }
        });
    }

    /**
     * Receives picture selections posted on EventBus and delivers them on the main thread, which
     * is needed because the handler touches img_icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(PictureSelectedEvent event) {
        // Each non-empty path is previewed and uploaded in turn. If the event carries several
        // paths, the last one is left showing, and each path starts its own upload.
        if (StringUtils.isNotEmpty(event.getPaths())) {
            for (int i = 0; i < event.getPaths().size(); i++) {
                String imagePath = (String) event.getPaths().get(i);
                if (StringUtils.isNotEmpty(imagePath)) {
                    ImageLoader.loadUrlImage(this, imagePath, img_icon);
                    uploadAvatar(imagePath);
                }
            }
        }
    }

    /**
     * Only request code 101, from the avatar tap's CropImageActivity, is handled. A null Intent,
     * as when the crop screen closes without a result, is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (data == null) {
                return;
            }
            try {

                // The cropped file path comes from the "PhotoPath" extra. It is shown at once and
                // then uploaded.
                photoPath = data.getStringExtra("PhotoPath");
                if (StringUtils.isNotEmpty(photoPath)) {
                    ImageLoader.loadUrlImage(this, photoPath, img_icon);
                    uploadAvatar(photoPath);
                }

            } catch (Exception e) {
                // Any exception while reading the result or starting the upload is logged and
                // reported with a toast rather than thrown.
                e.printStackTrace();
                ToastUtils.show2("获取头像失败");
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the register call in initView; without it, EventBus would keep delivering
        // picture events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

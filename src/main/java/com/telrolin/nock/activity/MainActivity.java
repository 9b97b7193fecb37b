/*
 * Hosts the bottom-tab screen and drives the start-up chain for a logged-in user, which the code
 * treats as a stored access token of at least 20 characters. That chain runs account check, then
 * version check, then sign-in submission, then home alert, each started from the previous one's
 * network callback. The notification, upload, sign and alert popups share the single currentDialog
 * slot: each returns early while another is open, and each dismiss listener clears the slot. The
 * APK update path goes from the update dialog through a storage permission check to a background
 * ApkDownloader, whose progress is posted back to the UI thread into the stored dialog holder.
 * EventBus subscriptions are registered in initData and removed in onDestroy, and the presenter is
 * started in onCreate, refreshed in onResume and stopped in onDestroy.
 */
package com.telrolin.nock.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.igexin.sdk.PushManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatec.plus.statistic.observer.XNInitCallBack;
import com.quatatec.plus.statistic.plus.ProjectXNPlusAPI;
import com.quatatec.plus.statistic.plus.XNPlusConfigApi;
import com.telrolin.nock.Nav;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.BaseBean;
import com.telrolin.nock.bean.Daily_loginBean;
import com.telrolin.nock.bean.HomeAlertBean;
import com.telrolin.nock.bean.HomeUploadBean;
import com.telrolin.nock.bean.MyProfileBean;
import com.telrolin.nock.bean.SignBean;
import com.telrolin.nock.bean.VersionUpdateBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.ui.register.SelectLoginActivity;
import com.telrolin.nock.ui.widget.BottomTab;
import com.telrolin.nock.utils.MainActivityHelper;

import app.api.NockApiRepository;
import app.shake.DevMenuProvider;
import app.download.ApkDownloader;
import app.download.DownloadInfo;
import app.event.CodeEvent;
import app.event.LogoutEvent;
import app.prefs.AppPrefs;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;
import app.util.ActivityStack;
import app.util.ApkInstaller;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.LoginHelper;
import app.util.StatusBarUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.log2.AppLog;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.AndPermission;
import lib.refresh.RefreshListener;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as a RefreshListener so other screens can ask the bottom tab to redraw, and as a
 * DevMenuProvider that adds a debug entry for previewing the upgrade dialog.
 */
public class MainActivity extends BaseActivity implements RefreshListener, DevMenuProvider {

    /**
     * Bound from the layout by ButterKnife, and a1 attaches it to R.id.container to host the tab
     * fragments.
     */
    @BindView(R.id.bottomBar)
    public BottomTab bottomBar;
    /**
     * Static, so the result of the last account check stays readable from any class after this
     * activity is gone. checkAccountStatus sets it true when the account is disabled and false
     * otherwise.
     */
    public static Boolean isBanned = false;
    /**
     * Its lifecycle follows the activity: start in onCreate, refresh in each onResume, stop in
     * onDestroy. Its unread-count LiveData feeds the message badge.
     */
    private MainActivityHelper presenter = new MainActivityHelper();
    /**
     * Holds the runnable of the running APK download. A new instance replaces it on each
     * startApkDownload call that needs a download.
     */
    private ApkDownloader apkDownloader;
    /**
     * Only checkVersion writes this. showDownloadProgress and updateForceProgressView read
     * getData().getForce_update() from it, so a version response must have arrived before either
     * of them runs.
     */
    private VersionUpdateBean versionInfo;
    /**
     * Written only when the server version differs from the hardcoded one, and handed to
     * ApkInstaller.getUpdateInfo to describe the file being downloaded.
     */
    private String latestVersionName;
    /**
     * Overlay whose visibility is used as a state flag: the close button acts only while it is
     * VISIBLE, and the upload event animates only while it is GONE.
     */
    @BindView(R.id.img_ba)
    public ImageView img_ba;
    @BindView(R.id.img_close)
    public ImageView img_close;
    @BindView(R.id.img_ba2)
    public ImageView img_ba2;

    /**
     * Panel that the upload event slides vertically through its translationY animation.
     */
    @BindView(R.id.layout_view)
    public LinearLayout layout_view;
    /**
     * Upload entry area, always hidden or shown together with img_ba.
     */
    @BindView(R.id.layout_upload)
    public RelativeLayout layout_upload;

    @BindView(R.id.tv_upload2)
    public TextView tv_upload2;
    @BindView(R.id.tv_kuolie)
    public TextView tv_kuolie;

    /**
     * Width in pixels from initData, used to compute where the upload panel animation ends.
     */
    public int screenWidth;
    public DisplayMetrics displayMetrics;
    /**
     * The one dialog slot shared by every popup. Four of the show methods skip while it is
     * non-null, and every dismiss listener sets it back to null so the next popup can appear.
     */
    private BaseDialog currentDialog;
    /**
     * Holder of the most recently bound update dialog. The progress methods change its progress
     * layout and buttons after the dialog is already on screen.
     */
    private ViewHolder2 dialogHolder;
    /**
     * One-shot guard. Only the first LogoutEvent redirects to login, because nothing in this class
     * sets it back to true.
     */
    private Boolean shouldRedirectToLogin = true;
    //标志位，用于判断是否刷新首页
    public Boolean needsHomeRefresh = false;

    /**
     * Created during field initialisation on the main thread, so runnables posted here run on the
     * UI thread. The callback returns false, which leaves every message to the Handler's default
     * handling.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return false;
        }
    });


    /**
     * Wires the tab host, the unread badge and the overlay close button. It must run after view
     * binding, because it touches the bound views.
     */
    private void a1() {

        // Hands the tab fragments to the support FragmentManager, using R.id.container as their
        // parent view.
        bottomBar.setup(getSupportFragmentManager(), R.id.container);

        // 未读消息提示
        presenter.getUnreadCount().observe(this, (unReadCount) -> {
            // The observer is tied to this activity's lifecycle, so badge updates stop once the
            // activity is destroyed.
            bottomBar.getBinding().tvMessageCount.setText(String.valueOf(unReadCount));
            // A count of 0 uses INVISIBLE instead of GONE, so the badge keeps its space in the tab
            // layout while hidden.
            if (unReadCount == 0) {
                bottomBar.getBinding().tvMessageCount.setVisibility(View.INVISIBLE);
            } else {
                bottomBar.getBinding().tvMessageCount.setVisibility(View.VISIBLE);
            }
        });


        //关闭膨胀框
        img_close.setOnClickListener(view -> {
            // Hides the overlay and the upload area together, so the next upload event, which
            // checks that img_ba is GONE, can show them again.
            if (img_ba.getVisibility() == View.VISIBLE) {
                img_ba.setVisibility(View.GONE);
                layout_upload.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Also makes the status bar transparent with dark icons, as a side effect each time the layout
     * id is requested.
     */
    @Override
    public int getLayoutId() {
        StatusBarUtil.transparentStatusBar(context);
        StatusBarUtil.setLightStatusBar(context, true);
        return R.layout.activity_main;

    }

    /**
     * Neither override calls super, so nothing is written into the saved-state bundle, including
     * the view and fragment state the framework would normally store there.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    /**
     * Runs the one-time setup: screen metrics, EventBus registration, tabs, the logged-in fetches,
     * push identifiers, and the click handlers for the upload entries.
     */
    @Override
    public void initData() {
        // The metrics are read once here, so screenWidth does not follow later rotations or size
        // changes.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        // Paired with the unregister in onDestroy. EventBus rejects a second register of the same
        // subscriber, so this method must run only once per instance.
        EventBus.getDefault().register(this);

        a1();

        // 只有在已登录状态下，才检查账号状态
        if (AppPrefs.getAccessToken(this).length() >= 20) {
            // 加载用户配置
            fetchUserProfile();
            // 检查账号状态
            checkAccountStatus();
        }
        // The push client id can still be empty right after start-up. It is reported to the server
        // only when it is non-empty.
        String clientid = PushManager.getInstance().getClientid(getApplicationContext());
        if (StringUtils.isNotEmpty(clientid)) {
            //注册个推DeviceToken
            reportPushClientId(clientid);
        }
        // Both callbacks only write to the log. Nothing else in this class waits for the SDK to
        // finish initialising.
        XNPlusConfigApi.getInstance().setXNInitCallBack(new XNInitCallBack() {
            @Override
            public void onFailed(String s) {
                Log.e("kkkkkkkkk", "失败");
            }

            @Override
            public void onSuccess() {
                Log.e("kkkkkkkkk", "初始化成功" + ProjectXNPlusAPI.getInstance().getUuid());
            }
        });

        // Starts a background thread, because the token request blocks.
        fetchPushToken();



        img_ba2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Asks for fine and coarse location. Only when both are granted does it open
        // UploadKuolieActivity and hide the upload overlay half a second later. Any refusal shows
        // a toast and leaves the overlay as it is.
        tv_kuolie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SoulPermission
                        .getInstance()
                        .checkAndRequestPermissions(Permissions.build("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), new CheckRequestPermissionsListener() {
                            @Override
                            public void onPermissionDenied(@NonNull Permission[] refusedPermissions) {
                                ToastUtils.show2("授权失败");
                            }

                            @Override
                            public void onAllPermissionOk(@NonNull Permission[] allPermissions) {

                                openActivity(UploadKuolieActivity.class);
                                hideUploadBannerDelayed();
                            }
                        });


            }
        });

        // Needs camera, microphone and both storage permissions before opening SubmitActivity. The
        // overlay is hidden only on the granted path.
        tv_upload2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                SoulPermission
                        .getInstance()
                        .checkAndRequestPermissions(Permissions.build("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"), new CheckRequestPermissionsListener() {
                            @Override
                            public void onPermissionDenied(@NonNull Permission[] refusedPermissions) {
                                ToastUtils.show2("授权失败");
                            }

                            @Override
                            public void onAllPermissionOk(@NonNull Permission[] allPermissions) {


                                Intent intent = new Intent(context, SubmitActivity.class);
                                startActivity(intent);


                                hideUploadBannerDelayed();

                            }
                        });


            }
        });

        // Setting any click listener makes the layout clickable, so taps on the upload area are
        // consumed and do not reach the views beneath it.
        layout_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });


    }

    /**
     * 注册调试操作：显示升级弹窗
     */
    @Override
    public void addMenuItems(@NonNull Map<String, Object> map) {
        // Debug entry that builds a bean with only a version name and a description and opens the
        // forced dialog. It leaves versionInfo untouched.
        map.put("显示升级弹窗UI", new Runnable() {
            @Override
            public void run() {
                VersionUpdateBean.DataBean bean = new VersionUpdateBean.DataBean();
                bean.setVersion_name("1.0.0");
                bean.setPackage_desc("全新版本");
                showForceUpdateDialog(bean);
            }
        });
    }


    public void hideTopBanner() {
        if (true) {
            img_ba2.setVisibility(View.GONE);
        }
    }

    public void showTopBanner() {
        if (true) {
            img_ba2.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The worker thread only posts to the main-thread handler, so the two visibility changes still
     * run on the UI thread, 500 ms after the call.
     */
    public void hideUploadBannerDelayed() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        img_ba.setVisibility(View.GONE);
                        layout_upload.setVisibility(View.GONE);
                    }
                }, 500);
            }
        }).start();


    }


    /**
     * 强制升级弹窗
     */
    public void showForceUpdateDialog(VersionUpdateBean.DataBean dataBean) {
        // Forced variant: it turns off outside-touch and back-key cancelling, and it has no cancel
        // button, so the upgrade button is the only way out.
        currentDialog = new BaseDialog(this, R.layout.dialog_version_upgrade) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                dialogHolder = holder;
                // The progress area starts hidden and is shown later by showDownloadProgress(true)
                // through dialogHolder.
                holder.getView(R.id.progress_layout).setVisibility(View.GONE);
                String applyName = "";
                String versionDesc = "";
                // A null description becomes the empty string, so the replace call below never
                // runs on null.
                if (dataBean.getPackage_desc() == null) {
                    versionDesc = applyName;
                } else {
                    versionDesc = dataBean.getPackage_desc();
                }
                // Turns each two-character backslash-n sequence in the server text into a real
                // newline. For example, the text "Fix\nUI", with a literal backslash, shows as two
                // lines.
                versionDesc = versionDesc.replace("\\n", "\n");
                // 改变服务器返回的版本描述字符串 这样可以使换行在textView中显示出来
                ((TextView) holder.getView(R.id.tv_version)).setText("V" + dataBean.getVersion_name());
                ((EditText) holder.getView(R.id.tv_upgrade_msg)).setText(versionDesc);
                TextView tv_update = (TextView) holder.getView(R.id.tv_upgrade);
                // The click ignores the view argument and starts the storage check with this
                // bean's download URL.
                tv_update.setOnClickListener(view -> onUpgradeClick(dataBean, view));
                tv_update.setVisibility(View.VISIBLE);
            }

            private void onUpgradeClick(final VersionUpdateBean.DataBean versionBean, View view) {
                ensureStorageThenDownload(versionBean.getUrl());
            }
        }.setCanceledOnTouchOutside(false).setCancelable(false)
                .setSize(DensityUtil.dp2px(context, 280), DensityUtil.dp2px(context, 366))
                .setDimAmount(0.4)
                .setBottomAnimation()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Frees the shared slot so that later popups are no longer blocked.
                        currentDialog = null;
                    }
                }).show();
    }

    /**
     * 可选升级弹窗
     */
    public void showOptionalUpdateDialog(VersionUpdateBean.DataBean dataBean) {
        // Optional variant: it uses a layout with a cancel button and, unlike the forced one, does
        // not itself turn off cancelling here.
        currentDialog = new BaseDialog(this, R.layout.dialog_version_upgrade2) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                dialogHolder = holder;
                holder.getView(R.id.progress_layout).setVisibility(View.GONE);
                String applyName = "";
                String versionDesc = "";
                if (dataBean.getPackage_desc() == null) {
                    versionDesc = applyName;
                } else {
                    versionDesc = dataBean.getPackage_desc();
                }
                versionDesc = versionDesc.replace("\\n", "\n");
                // 改变服务器返回的版本描述字符串 这样可以使换行在textView中显示出来
                ((TextView) holder.getView(R.id.tv_version)).setText("V" + dataBean.getVersion_name());
                ((EditText) holder.getView(R.id.tv_upgrade_msg)).setText(versionDesc);
                TextView tv_update = (TextView) holder.getView(R.id.tv_upgrade);
                TextView tv_cancle = (TextView) holder.getView(R.id.tv_cancle);
                tv_update.setOnClickListener(view -> onUpgradeClick(dataBean, view));
                // The cancel button only dismisses, and the dismiss listener below then frees
                // currentDialog.
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                tv_update.setVisibility(View.VISIBLE);
                tv_cancle.setVisibility(View.VISIBLE);
            }

            private void onUpgradeClick(final VersionUpdateBean.DataBean versionBean, View view) {
                ensureStorageThenDownload(versionBean.getUrl());
            }
        }.setSize(DensityUtil.dp2px(context, 280), DensityUtil.dp2px(context, 366))
                .setDimAmount(0.4)
                .setBottomAnimation()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        currentDialog = null;
                    }
                }).show();
    }

    /**
     * After an OK result for request code 5, it reads the download record stored as JSON in
     * preferences and installs the APK only if that record says the download finished.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 5) {
                String downloadInfoJson = AppPrefs.getApkTaskInfo(this);
                AppLog.flowInfo(downloadInfoJson);
                if (StringUtils.isNotEmpty(downloadInfoJson)) {
                    // Gson can return null for unusable JSON, which is why the next line checks
                    // for null before isCompleted().
                    DownloadInfo downloadInfo = new Gson().fromJson(downloadInfoJson, DownloadInfo.class);
                    if (downloadInfo != null && downloadInfo.isCompleted()) {
                        // The file path is rebuilt from the record's save directory plus its file
                        // name.
                        ApkInstaller.installApk(this, new File(downloadInfo.getSavePath(), downloadInfo.getFileName()));
                    }
                }
            }
        }
    }

    /*** 获取华为推送 token */
    private void fetchPushToken() {
        // The HMS token call blocks, so it runs on its own thread. An ApiException is caught and
        // only logged.
        new Thread() {
            @Override
            public void run() {
                try {
                    String tag = "HCM";
                    String hwAppId = "YOUR_HMS_APP_ID";
                    String token = HmsInstanceId.getInstance(context).getToken(hwAppId, tag);
                    Log.e("ssssssssssssss", "get token success");
                    // An empty token is skipped and never reaches logToken.
                    if (!StringUtils.isEmpty(token)) {
                        logToken(token);
                    }
                } catch (ApiException e) {
                    Log.e("ssssssssss", "get token failed, " + e);
                }
            }
        }.start();
    }

    private void logToken(String token) {
        Log.i("s", "sending token to server.");
    }

    /**
     * RefreshListener callback, which simply redraws the bottom tab.
     */
    @Override
    public void refreshBottomTab() {
        bottomBar.refresh();
    }

    /**
     * 检查账号是否被封禁
     */
    public void checkAccountStatus() {
        // Fetches the daily-login record by user id. In the replies below, data.isOk() true means
        // the account is disabled, which triggers a toast and a logout.
        new NockApiRepository().getDailyLoginById("" + AppPrefs.getUserId(context))
                .subscribe(new DefaultObserver<Daily_loginBean>() {
                    @Override
                    public void onSuccess(Daily_loginBean dailyLoginBean) {
                        // With notifications enabled the result is handled at once. Otherwise it
                        // is handled only if the notification prompt has already been shown once.
                        // Trace for notifications off on a first run: the pref is false, so the
                        // prompt is shown, the pref is set and the chain stops there; on the next
                        // run the result is handled.
                        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                            if (dailyLoginBean.getData().isOk()) {
                                ToastUtils.show2("账号存在违规，已禁用");
                                // The LogoutEvent is picked up by this activity's own subscriber,
                                // which performs the redirect to login.
                                EventBus.getDefault().post(new LogoutEvent());
                                isBanned = true;
                            } else {
                                isBanned = false;
                                clearPendingState();
                                // Continues the start-up chain: first the version check, then the
                                // sign-in submit with type 1, detail 1 and num 20.
                                checkVersion();
                                submitSign("" + AppPrefs.getUserId(context), 1, 1, 20);
                            }
                            return;
                        }

                        if (AppPrefs.isHomeMsg(context)) {
                            if (dailyLoginBean.getData().isOk()) {
                                ToastUtils.show2("账号存在违规，已禁用");
                                EventBus.getDefault().post(new LogoutEvent());
                                isBanned = true;
                            } else {
                                isBanned = false;
                                clearPendingState();
                                checkVersion();
                                submitSign("" + AppPrefs.getUserId(context), 1, 1, 20);
                            }
                            return;
                        } else {
                            // 提醒开启消息推送
                            showNotificationPermissionDialog();
                            // Saved at once, so the notification prompt appears at most once while
                            // the pref stays true.
                            AppPrefs.setHomeMsg(context, true);
                        }
                    }

                    @Override
                    public void handleError(ExceptionReason exceptionReason) {

                    }
                });
    }

    private void clearPendingState() {
    }

    /**
     * Code 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(CodeEvent event) {
        // A code of 100 marks the home tab for reload on the next resume. Any other code clears
        // that mark and closes every activity except the main one.
        if (StringUtils.isNotEmpty(event.getCode())) {
            if (event.getCode() == 100) {
                needsHomeRefresh = true;
            } else {
                needsHomeRefresh = false;
                ActivityStack.getInstance().finishAllExceptMain();
                event.getCode();
            }
        }
    }

    /**
     * 加载 - 全屏弹提醒 - 通用
     */
    public void fetchHomeAlert() {
        // The alert is shown only if the reply and its data are both non-empty.
        // showHomeAlertDialog reads element 0, so it relies on this check to reject an empty list.
        new NockApiRepository().getHomeAlert()
                .subscribe(new DefaultObserver<HomeAlertBean>() {
                    @Override
                    public void onSuccess(HomeAlertBean homeAlertBean) {
                        if (StringUtils.isNotEmpty(homeAlertBean) && StringUtils.isNotEmpty(homeAlertBean.getData())) {
                            showHomeAlertDialog(homeAlertBean);
                        }
                    }

                    @Override
                    public void handleError(ExceptionReason exceptionReason) {

                    }
                });
    }

    public void checkVersion() {
        // Saves the reply even when there is no update, so the progress methods can later read
        // force_update from it.
        new NockApiRepository().getVersionUpdate("nock")
                .subscribe(new DefaultObserver<VersionUpdateBean>() {
                    @Override
                    public void onSuccess(VersionUpdateBean info) {
                        versionInfo = info;
                        if (info.getData() != null) {
                            // The server name is compared by plain string equality with the
                            // version this build treats as current. Any other value, whether older
                            // or newer, counts as an update.
                            if (info.getData().getVersion_name().equals("1.0.6")) {
                                //  最新版本，不显示
                            } else {
                                latestVersionName = info.getData().getVersion_name();
                                //  有更新，显示更新提醒
                                if (info.getData().getForce_update() == 1) {
                                    showForceUpdateDialog(info.getData());
                                } else {
                                    showOptionalUpdateDialog(info.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void handleError(ExceptionReason exceptionReason) {

                    }
                });
    }

    /**
     * 获取用户资料
     */
    public void fetchUserProfile() {
        new NockApiRepository().getMyProfile()
                .subscribe(new DefaultObserver<MyProfileBean>() {
                    @Override
                    public void onSuccess(MyProfileBean myProfileBean) {
                        // Both values are saved only when the avatar URL is present. The nickname
                        // is stored even if it is null in that case.
                        if (myProfileBean != null && myProfileBean.getData() != null && myProfileBean.getData().getAvatar_url() != null) {
                            AppPrefs.saveAvatar(context, myProfileBean.getData().getAvatar_url());
                            AppPrefs.saveNickName(context, myProfileBean.getData().getNickname());
                        }
                    }

                    @Override
                    public void handleError(ExceptionReason exceptionReason) {

                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Back never finishes this screen. With false, moveTaskToBack sends the task to the
        // background only when this activity is the root of its task.
        moveTaskToBack(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the presenter after super.onCreate, so the activity is fully created first.
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        // Unregisters from EventBus, matching the registration done in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        //首页重新刷新一次
        if (needsHomeRefresh) {
            // The simulated tap goes through the tab's own click handling, so the home page
            // reloads exactly as it would on a real tap. The flag is then cleared so it fires only
            // once.
            bottomBar.getBinding().tvHome.performClick();
            needsHomeRefresh = false;
        }
        presenter.refresh();
        // Runs 1.5 s after each resume. The login state and the pending code are read when the
        // runnable runs, not when it is posted, so a logout during the delay stops the report.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppPrefs.getAccessToken(context).length() >= 20) {
                    if (StringUtils.isNotEmpty(StringUtils.getPendingCode(context))) {
                        String s1 = StringUtils.getPendingCode(context);
                        if (s1 == null)
                            return;
                        reportDailyLogin(s1);
                    }
                }

            }
        }, 1500);
    }

    /**
     * Sends the JSON body {"cid": clientId} through updateAction. Both the reply and any error are
     * ignored.
     */
    public void reportPushClientId(String clientId) {
        JSONObject object = new JSONObject();
        object.put("cid", clientId);
        // okhttp's create(MediaType, String) encodes the string with the charset given in the
        // media type, here UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        new NockApiRepository().updateAction(body)
                .subscribe(new DefaultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                    }

                    @Override
                    public void handleError(ExceptionReason exceptionReason) {

                    }
                });
    }

    /**
     * Reports the pending code from onResume. The reply and any error are not used.
     */
    public void reportDailyLogin(String pendingCode) {
        new NockApiRepository().getDailyLoginByCode(pendingCode)
                .subscribe(new DefaultObserver<Daily_loginBean>() {

                    @Override
                    public void onSuccess(Daily_loginBean dailyLoginBean) {

                    }

                    @Override
                    public void handleError(ExceptionReason exceptionReason) {

                    }
                });
    }

    /**
     * 签到，成功后弹出签到对话框，否则加载首页提醒
     */
    public void submitSign(String userId, int type, int typeDetail, int num) {
        // Posts userId, type, typeDetail and num as JSON. Each reply leads to at most one
        // follow-up popup: a streak above 0 shows the sign dialog, and any other result or an
        // error loads the home alert instead.
        JSONObject object = new JSONObject();
        object.put("userId", userId);
        object.put("type", type);
        object.put("typeDetail", typeDetail);
        object.put("num", num);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        new NockApiRepository().submitSign(body)
                .subscribe(new DefaultObserver<SignBean>() {
                    @Override
                    public void handleError(ExceptionReason exceptionReason) {
                        fetchHomeAlert();
                    }

                    @Override
                    public void onSuccess(SignBean signBean) {
                        if (StringUtils.isNotEmpty(signBean) && StringUtils.isNotEmpty(signBean.getData())
                                && signBean.getData().getContinuity_sign_num() > 0) {
                            // For example, a streak of 3 shows the sign dialog with the 3-day
                            // count in its first line.
                            showSignSuccessDialog(1, signBean.getData().getContinuity_sign_num());
                        } else {
                            fetchHomeAlert();
                        }
                    }
                });
    }

    /**
     * 打开通知的对话框
     */
    public void showNotificationPermissionDialog() {
        // Returns early while another popup holds the slot. The caller still marks the prompt as
        // shown even when it is skipped here.
        if (currentDialog != null) {
            return;
        }

        currentDialog = new BaseDialog(context, R.layout.home_msg_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {

                TextView tv_cancle = holder.getItemView().findViewById(R.id.tv_cancle);
                TextView tv_setting = holder.getItemView().findViewById(R.id.tv_setting);
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                tv_setting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent localIntent = new Intent();
                            // Opens the app's notification settings. It sets the newer package
                            // extra as well as the older app_package and app_uid extras, so that
                            // settings screens which read either form are covered.
                            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                            localIntent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
                            localIntent.putExtra("app_package", getPackageName());
                            localIntent.putExtra("app_uid", getApplicationInfo().uid);
                            startActivity(localIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Intent intent = new Intent();
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                        dismiss();
                    }
                });

            }
        }
                .setDimAmount(0.4)
                .setBottomAnimation()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        currentDialog = null;
                    }
                })
                .setSize(DensityUtil.dp2px(context, 266), DensityUtil.dp2px(context, 130))
                .show();
    }

    /**
     * 打开 - 上传页 - 引导弹窗
     */
    public void showUploadDialog() {
        // Skipped while another popup is open. In that case img_ba is not touched either.
        if (currentDialog != null) {
            return;
        }

        // The overlay is shown for as long as this dialog is open, and the dismiss listener hides
        // it again.
        img_ba.setVisibility(View.VISIBLE);

        currentDialog = new BaseDialog(context, R.layout.homeuploaddialog_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {

                ImageView img_close = holder.getItemView().findViewById(R.id.img_close);

                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
            }
        }

                .setDimAmount(0.0)
                .setBottomAnimation()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        currentDialog = null;
                        img_ba.setVisibility(View.GONE);
                    }
                })
                .setSize(-1, -1)
                .show();
    }

    /**
     * 签到的对话框
     */
    public void showSignSuccessDialog(int type, int days) {
        // Only type 1 sets the streak text and the bean line. For any other type the layout's own
        // text stays.
        if (currentDialog != null) {
            return;
        }
        currentDialog = new BaseDialog(context, R.layout.qiandaosuccess_dialog_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {

                TextView tv_text1 = holder.getItemView().findViewById(R.id.tv_text1);
                TextView tv_text2 = holder.getItemView().findViewById(R.id.tv_text2);
                TextView tv_cancle = holder.getItemView().findViewById(R.id.tv_cancle);
                ImageView img_cancle = holder.getItemView().findViewById(R.id.img_cancle);
                if (type == 1) {
                    tv_text1.setText("已连续签到" + days + "天");
                    tv_text2.setText("+20N豆");
                }
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This button opens the sign-in page before dismissing. The image button
                        // only dismisses.
                        openActivity(SignInActivity.class);
                        dismiss();
                    }
                });
                img_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

            }
        }
                .setDimAmount(0.4)
                .setBottomAnimation()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        currentDialog = null;
                    }
                })
                .setSize(DensityUtil.dp2px(context, 266), DensityUtil.dp2px(context, 400))
                .show();
    }

    /**
     * Switches the open update dialog to its progress layout and hides the upgrade button, plus
     * the cancel button in the optional variant. It also locks cancelling in both variants. It
     * needs versionInfo and dialogHolder to be non-null.
     */
    public void updateForceProgressView() {

        if (versionInfo.getData().getForce_update() == 1) {
            dialogHolder.getView(R.id.progress_layout).setVisibility(View.VISIBLE);
            dialogHolder.getView(R.id.tv_upgrade).setVisibility(View.GONE);
            currentDialog.setCanceledOnTouchOutside(false).setCancelable(false);
        } else {
            dialogHolder.getView(R.id.progress_layout).setVisibility(View.VISIBLE);
            dialogHolder.getView(R.id.tv_upgrade).setVisibility(View.GONE);
            dialogHolder.getView(R.id.tv_cancle).setVisibility(View.GONE);
            currentDialog.setCanceledOnTouchOutside(false).setCancelable(false);

        }

    }

    /***
     * 切换升级弹框中的下载进度显示
     */
    public void showDownloadProgress(boolean isShowProgress) {

        // Swaps the progress layout and the buttons in either direction. Cancelling through the
        // back key or an outside touch stays locked in every branch, so after a download the
        // optional dialog can only be closed with its cancel button.
        if (versionInfo.getData().getForce_update() == 1) {
            if (isShowProgress) {
                dialogHolder.getView(R.id.progress_layout).setVisibility(View.VISIBLE);
                dialogHolder.getView(R.id.tv_upgrade).setVisibility(View.GONE);
                currentDialog.setCanceledOnTouchOutside(false).setCancelable(false);
            } else {
                dialogHolder.getView(R.id.progress_layout).setVisibility(View.GONE);
                dialogHolder.getView(R.id.tv_upgrade).setVisibility(View.VISIBLE);
                currentDialog.setCanceledOnTouchOutside(false).setCancelable(false);
            }
        } else {
            if (isShowProgress) {
                dialogHolder.getView(R.id.progress_layout).setVisibility(View.VISIBLE);
                dialogHolder.getView(R.id.tv_upgrade).setVisibility(View.GONE);
                dialogHolder.getView(R.id.tv_cancle).setVisibility(View.GONE);
                currentDialog.setCanceledOnTouchOutside(false).setCancelable(false);
            } else {
                dialogHolder.getView(R.id.progress_layout).setVisibility(View.GONE);
                dialogHolder.getView(R.id.tv_upgrade).setVisibility(View.VISIBLE);
                dialogHolder.getView(R.id.tv_cancle).setVisibility(View.VISIBLE);
                currentDialog.setCanceledOnTouchOutside(false).setCancelable(false);
            }
        }

    }

    public void updateDownloadProgress(int progress) {
        // Returns when no dialog or holder exists, for example after the dialog was dismissed
        // while the download was still running.
        if (currentDialog == null || dialogHolder == null) {
            return;
        }
        ((ProgressBar) dialogHolder.getView(R.id.bottom_progress)).setProgress(progress);
    }

    /**
     * Looks up the stored download record for this URL and version. A finished file is installed
     * at once. Otherwise a new downloader starts on a plain thread and the dialog switches to the
     * progress view.
     */
    public void startApkDownload(final String apkUrl) {
        // apk文件下载信息
        DownloadInfo downloadInfo = ApkInstaller.getUpdateInfo((MainActivity) context, apkUrl, latestVersionName);

        if (!downloadInfo.isCompleted()) {
            // The downloader calls this listener from its worker thread. Both callbacks switch to
            // the UI thread before touching any views.
            apkDownloader = new ApkDownloader(downloadInfo, new ApkDownloader.DownloadListener() {

                @Override
                public void onSuccess(final String apkFullPath) {
                    ((MainActivity) context).runOnUiThread(() -> onDownloadFinished(apkFullPath));
                }

                @Override
                public void onProgress(int progress) {
                    ((MainActivity) context).runOnUiThread(() -> updateProgress(progress));
                }

                // 下载完成时候阶段的UI变化
                private void onDownloadFinished(final String apkFullPath) {
                    AppLog.flowInfo(apkFullPath + "====");
                    AppLog.flowInfo("下载完成====");
                    // Starts the install, then restores the upgrade button so the user can tap it
                    // again if the install is left.
                    ApkInstaller.installApkWithPermission((MainActivity) context, new File(apkFullPath));
                    showDownloadProgress(false);
                }
                //  进度更新的UI变化

                private void updateProgress(final int progress) {
                    AppLog.flowInfo(progress + "====");
                    updateDownloadProgress(progress);
                }

            });


            // 开始
            new Thread(apkDownloader).start();

            showDownloadProgress(true);
        } else {
            ApkInstaller.installApkWithPermission((MainActivity) context, new File(downloadInfo.getSavePath(), downloadInfo.getFileName()));
        }
    }

    /**
     * Checks both storage permissions first. With them granted it downloads directly; a grant in
     * the request callback also downloads, and a refusal shows a toast.
     */
    private void ensureStorageThenDownload(String apkUrl) {
        boolean result = AndPermission.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

        if (!result) {
            // Uses request code 1 for this permission request. The listener receives that code but
            // does not check it.
            AndPermission.with(context).requestCode(1).permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                    startApkDownload(apkUrl);
                    showDownloadProgress(true);
                }

                @Override
                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                    ToastUtils.show2("获取访问存储权限失败");
                }
            }).start();
        } else {
            startApkDownload(apkUrl);
        }
    }


    /**
     * 首页广告
     */
    public void showHomeAlertDialog(HomeAlertBean homeAlertBean) {
        // Returns early while another popup is open, so the sign dialog and this alert never
        // stack.
        if (currentDialog != null) {
            return;
        }

        currentDialog = new BaseDialog(context, R.layout.alert_dialog_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {

                RoundedImageView img_pic = holder.getItemView().findViewById(R.id.img_pic);
                ImageView img_cancle = holder.getItemView().findViewById(R.id.img_cancle);

                // Only the first alert item is used, both for the picture and for the click
                // target.
                ImageLoader.loadUrlImage(context, homeAlertBean.getData().get(0).getIcon(), img_pic);

                img_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                HomeAlertBean.DataBean dataBean = homeAlertBean.getData().get(0);
                img_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click is routed by item type. topic, url and post navigate and
                        // dismiss; create asks for permissions first. Any other type does nothing
                        // and leaves the dialog open.
                        if (dataBean.getType().equals("topic")) {
                            String topicId = dataBean.getExtra().getTopic_id();
                            Nav.INSTANCE.toTopic(MainActivity.this, "" + topicId);
                            dismiss();
                        } else if (dataBean.getType().equals("url")) {
                            String url = dataBean.getExtra().getUrl();
                            Intent intent = new Intent(MainActivity.this, WebActivity.class);
                            // WebActivity gets an empty title, the item's URL and its share code.
                            intent.putExtra("webTitle", "");
                            intent.putExtra("webUrl", url);
                            intent.putExtra("share_code", dataBean.getShare_code());
                            startActivity(intent);
                            dismiss();
                        } else if (dataBean.getType().equals("post")) {
                            String post_id = "" + dataBean.getExtra().getPost_id();
                            // When the post page returns, a local "refresh_post" broadcast tells
                            // listeners in this app to reload posts.
                            Nav.INSTANCE.toPostDetail(MainActivity.this, post_id, new Function1<ActivityResult, Unit>() {
                                @Override
                                public Unit invoke(ActivityResult result) {
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refresh_post"));
                                    return null;
                                }
                            });
                            dismiss();
                        } else if (dataBean.getType().equals("create")) {
                            // Here the dialog is dismissed only once the permissions are granted,
                            // inside requestCreatePermissions.
                            requestCreatePermissions();
                        }
                    }
                });

            }
        }
                .setDimAmount(0.5)
                .setBottomAnimation()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        currentDialog = null;
                    }
                })
                .setSize(DensityUtil.dp2px(context, 280), DensityUtil.dp2px(context, 450))
                .show();
    }

    /**
     * 添加权限结束跳转
     */
    private void requestCreatePermissions() {
        // Asks for camera, microphone and storage. Once all are granted it opens NewCreate and
        // dismisses whichever popup currently holds the slot.
        SoulPermission
                .getInstance()
                .checkAndRequestPermissions(Permissions.build("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"), new CheckRequestPermissionsListener() {
                    @Override
                    public void onPermissionDenied(@NonNull Permission[] refusedPermissions) {
                        ToastUtils.show2("授权失败");
                    }

                    @Override
                    public void onAllPermissionOk(@NonNull Permission[] allPermissions) {
                        Intent intent = new Intent(context, NewCreate.class);

                        startActivity(intent);
                        if (currentDialog != null) {
                            currentDialog.dismiss();
                        }
                    }
                });

    }


    /**
     * 登录失效事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LogoutEvent event) {
        // Handles only the first logout. It closes any existing login screen so exactly one fresh
        // one opens, clears the login data, opens the login page, and then closes everything else.
        if (shouldRedirectToLogin) {
            shouldRedirectToLogin = false;
            ActivityStack.getInstance().finishActivity("SelectLoginActivity");
            // 注销
            LoginHelper.logout(this);
            // 返回登录页
            openActivity(SelectLoginActivity.class);
            ActivityStack.getInstance().finishAllExceptLogin();
        }
    }

    /**
     * 上传入口显示事件
     *
     * @param homeUploadBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(HomeUploadBean homeUploadBean) {
        // Acts only when upload is requested and the overlay is hidden, so repeated events do not
        // restart the animation.
        if (homeUploadBean.getUpload()) {
            if (img_ba.getVisibility() == View.GONE) {
                img_ba.setVisibility(View.VISIBLE);
                layout_upload.setVisibility(View.VISIBLE);

                // The panel slides from 300 px below its place to a third of the screen width
                // above it. With a width of 1080 it ends at -360 px, and the overshoot
                // interpolator goes past that point before settling there.
                ObjectAnimator animator = ObjectAnimator.ofFloat(layout_view, "translationY", 300, -(float) screenWidth / 3);
                animator.setDuration(600);

                AnimatorSet set = new AnimatorSet();
                set.setInterpolator(new OvershootInterpolator());
                set.playTogether(animator);
                set.start();
            }
        }
    }

}

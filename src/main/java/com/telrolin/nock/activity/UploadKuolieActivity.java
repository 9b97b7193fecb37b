/*
 * Edits the current user's kuolie profile: up to three photos, a declaration of at most 50
 * characters and up to three interest ids, plus an avatar change and the device location. initView
 * fixes the layout, asks the view model for the interest list and starts Baidu location. The
 * interest observer builds the grid and only then requests the saved detail, whose observer fills
 * the form. Photos sit in photoPaths as local paths or http URLs; saving uploads the local ones,
 * gathers the URLs in uploadedUrls and submits once both lists have the same size. Picked images
 * come back as a PictureSelectedEvent over EventBus, and one dialog field is shared by the photo
 * edit sheet and the loading dialog.
 */
package com.telrolin.nock.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.KuolieDetailBean;
import com.telrolin.nock.bean.KuolieLikeBean;
import com.telrolin.nock.bean.MyProfileBean;
import com.telrolin.nock.bean.UploadIconBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.RoundImageView;
import com.telrolin.nock.viewModel.UploadKuolieActivityViewModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.event.PictureSelectedEvent;
import app.event.RefreshEvent;
import app.prefs.AppPrefs;
import app.api.NockApiRepository;
import app.util.ActivityStack;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.ImageUrlHelper;
import app.util.ImageUtils;
import app.util.StatusBarUtil;
import app.viewbinding.ViewBindingUtils;
import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;
import app.util.ToastUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.AndPermission;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.gyf.immersionbar.ImmersionBar;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扩列资料上传/编辑页面：
 * - 选择最多 3 张照片、填写扩列宣言（最多 50 字）、选择最多 3 个兴趣爱好，并可预览或提交。
 * - 加载已有的扩列详情并填入表单。
 * - 点击头像可更换头像。
 * - 通过百度定位获取城市与经纬度，提交时一并上传。
 *
 * @see KuolieUploadReviewActivity 上传扩列预览页面
 * @see LocationReceiver 百度sdk的定位监听类
 */
public class UploadKuolieActivity extends BaseActivity {
    @BindView(R.id.tv_save)
    public TextView tv_save;

    @BindView(R.id.img_usericon)
    public RoundImageView img_usericon;

    @BindView(R.id.img_ba)
    public ImageView img_ba;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_location)
    public TextView tv_location;

    @BindView(R.id.round_img1)
    public RoundedImageView round_img1;

    @BindView(R.id.round_img2)
    public RoundedImageView round_img2;

    @BindView(R.id.round_img3)
    public RoundedImageView round_img3;

    @BindView(R.id.edit_des)
    public EditText edit_des;

    @BindView(R.id.tv_review)
    public TextView tv_review;

    @BindView(R.id.tv_picNum)
    public TextView tv_picNum;

    @BindView(R.id.tv_des_num)
    public TextView tv_des_num;

    @BindView(R.id.rec_like)
    public RecyclerView rec_like;

    @BindView(R.id.tv_likenum)
    public TextView tv_likenum;

    @BindView(R.id.layout_all)
    public LinearLayout layout_all;

    @BindView(R.id.layout_top)
    public LinearLayout layout_top;

    @BindView(R.id.img_back)
    public ImageView img_back;

    private String photoPath; //头像路径
    /**
     * Set to false by showLoading and back to true when that dialog is dismissed or cancelled, so
     * a second tap on save during an upload does nothing.
     */
    private boolean canSave = true;
    private KuolieLikeBean likeBean;
    private KuolieDetailBean detailBean;

    /**
     * Index i backs slot round_img(i+1); the size is kept at or below 3 by the EventBus handler,
     * and refreshPhotoViews only handles sizes 0 to 3.
     */
    public List<String> photoPaths = new ArrayList<>(); //图片路径 : 本地图片路径 or 已经上传的图片链接
    /**
     * Filled during save with URLs already on the server plus each URL the uploadIcon observer
     * receives; submission fires when its size equals photoPaths.size().
     */
    public List<String> uploadedUrls = new ArrayList<>();
    /**
     * Capped at 3 by the interest click handler and sent to the server as one comma-joined string,
     * e.g. [4, 9] becomes "4,9".
     */
    public List<Integer> likeIds = new ArrayList<>(); //选中的爱好ids
    public UploadKuolieActivityViewModel viewModel;
    public CommonAdapter<KuolieLikeBean.DataBean.RecordsBean> likeAdapter;
    private BaseDialog dialog; //图片编辑弹窗或上传中的 loading 弹窗
    public DisplayMetrics displayMetrics;
    /**
     * Used as the width of the photo edit sheet in showPicEditDialog.
     */
    public int screenWidth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_kuolie;
    }

    /**
     * 初始化：注册 EventBus，设置沉浸式状态栏，创建 ViewModel 并加载兴趣爱好，
     * 绑定监听，加载用户基本信息并启动定位。
     */
    @Override
    public void initView() {
        // Needed so eventbus(PictureSelectedEvent) receives the picker's result; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.displayMetrics = dm;
        screenWidth = dm.widthPixels; //屏幕宽


        /*
        沉浸式状态栏
         */
        ImmersionBar.with(this)
                .statusBarDarkFont(true).statusBarColorInt(0).navigationBarColorInt(0)
                .fitsSystemWindows(false)
                .init();
        StatusBarUtil.setLightStatusBar(context, false);


        // With fitsSystemWindows(false) the content is drawn under the status bar, so the top bar
        // gets a top margin equal to the status bar height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, ViewBindingUtils.INSTANCE.getStatusBarHeight(context), 0, 0);
        layout_top.setLayoutParams(layoutParams);


        // layout_all is moved up by the status bar height, the opposite of the margin just given
        // to layout_top.
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(0, -ViewBindingUtils.INSTANCE.getStatusBarHeight(context), 0, 0);
        layout_all.setLayoutParams(layoutParams1);


        viewModel = new UploadKuolieActivityViewModel();
        // The detail request is not made here; the interest observer makes it after the interest
        // list arrives, so the adapter normally exists before fillDetail runs.
        viewModel.loadKuolieLike();
        observeViewModel();
        loadUserProfile(); //加载基本信息

        startLocation();
    }

    /**
     * 启动百度定位，用于获取城市与经纬度信息。
     */
    private void startLocation() {
        //定位
        locationClient = new LocationClient(getApplicationContext());
        // locationListener is assigned by its field initializer when the activity object is built,
        // so it is already non-null when initView calls this method.
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // Address data is requested so that getCity and getProvince in the callback can carry
        // values, which the label and the submit call use.
        option.setIsNeedAddress(true);

        option.setNeedNewVersionRgc(true);

        locationClient.setLocOption(option);
        locationClient.start();
    }

    public LocationClient locationClient = null;
    public double latitude;
    public double longitude;
    /**
     * Holds the latest fix and stays null until the first callback; both submit paths check it and
     * send empty strings for coordinates, province and city while it is null.
     */
    public BDLocation location;
    /**
     * Starts empty; the location label's click handler checks it to decide between showing the
     * city and the failure toast.
     */
    public String city = "";
    private LocationReceiver locationListener = new LocationReceiver();

    /**
     * Each Baidu callback overwrites location, city, latitude and longitude with the newest fix.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            location = bdLocation;

            //获取详细地址
            String address = bdLocation.getAddrStr();
            //获取国家信息
            String country = bdLocation.getCountry();
            //获取省份信息
            String province = bdLocation.getProvince();
            //获取城市信息
            city = bdLocation.getCity();


            //获取区（县级别）信息
            String district = bdLocation.getDistrict();
            //获取街道信息
            String street = bdLocation.getStreet();
            //获取地址码
            String adCode = bdLocation.getAdCode();
            //获取镇
            String town = bdLocation.getTown();


            latitude = bdLocation.getLatitude();//获取纬度信息
            longitude = bdLocation.getLongitude();// 获取经度信息
            // A fix with no city leaves the label as it was instead of blanking it.
            if (StringUtils.isNotEmpty(city)) {
                tv_location.setText(city);
            }

            Log.e("sssssssss", city + ",,纬度,," + latitude + ",,经度,," + longitude);


        }


    }

    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return false;
        }
    });

    /**
     * 观察 ViewModel 的数据并绑定各控件的监听：
     * - 兴趣爱好加载后创建候选项 adapter，并加载扩列详情。
     * - 扩列详情加载后填入表单。
     * - 图片全部上传后提交扩列；提交成功后发送刷新事件并关闭页面。
     */
    private void observeViewModel() {

        viewModel.getKuolieLike().observe(this, kuolieLikeDateBaseBean -> {
            likeBean = kuolieLikeDateBaseBean;
            // With no records the adapter is not created and likeAdapter stays null, which
            // fillDetail checks; the detail request below is made either way.
            if (StringUtils.isNotEmpty(likeBean)) {
                if (StringUtils.isNotEmpty(likeBean.getData().getRecords())) {
                    setupLikeAdapter();
                }
            }
            viewModel.loadKuolieDetail(context);
        });


        viewModel.getKuolieDetail().observe(this, kuolieDetailDataBaseBean -> {
            detailBean = kuolieDetailDataBaseBean;
            if (StringUtils.isNotEmpty(detailBean) && StringUtils.isNotEmpty(detailBean.getData())) {
                // With no detail data the form keeps its current values and refreshPhotoViews
                // still draws the slots and the photo counter.
                fillDetail();
            } else {
                refreshPhotoViews(); //无有效详情时，保持占位态
            }

        });


        viewModel.getUploadIcon().observe(this, uploadIconBean -> {
            if (StringUtils.isNotEmpty(uploadIconBean) && StringUtils.isNotEmpty(uploadIconBean.getData())) {
                uploadedUrls.add(uploadIconBean.getData().getUrl());
                if (uploadedUrls.size() == photoPaths.size()) { //图片全部转为链接后提交
                    String des = edit_des.getText().toString().trim();
                    // The final argument is always an empty string on both branches.
                    if (StringUtils.isNotEmpty(location)) {
                        viewModel.uploadKuolie("" + AppPrefs.getUserId(context)
                                , uploadedUrls, TextUtils.join(",", likeIds), des
                                , "" + location.getLongitude()
                                , "" + location.getLatitude()
                                , location.getProvince()
                                , location.getCity()
                                , "");
                    } else {
                        viewModel.uploadKuolie("" + AppPrefs.getUserId(context)
                                , uploadedUrls, TextUtils.join(",", likeIds), des
                                , "", "", "", "", "");
                    }

                }

            } else {
                if (null != dialog) {
                    // Dismissing the loading dialog also sets canSave back to true through its
                    // dismiss listener, so the user can retry; the next save rebuilds uploadedUrls
                    // from scratch.
                    dialog.dismiss();
                }
                ToastUtils.show2("上传失败");
            }

        });

        viewModel.getUploadResult().observe(this, baseBean -> {
            // When the response or its data is empty neither branch runs.
            if (StringUtils.isNotEmpty(baseBean) && StringUtils.isNotEmpty(baseBean.getData())) {
                dialog.dismiss();
                // On success a RefreshEvent(true) goes to any EventBus subscriber before this
                // screen finishes; on failure the form stays open for another try.
                if (baseBean.getData().isOk()) {
                    ToastUtils.show2("保存成功");
                    EventBus.getDefault().post(new RefreshEvent(true)); //通知刷新
                    finish();
                } else {
                    ToastUtils.show2("保存失败");
                }
            }
        });

        // The length filter stops input at 50 characters, so the counter written in
        // afterTextChanged reads at most "(50/50)".
        edit_des.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)}); //50限制
        edit_des.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                String text = edit_des.getText().toString();
                if (text.length() > 50) {
                    tv_des_num.setText("(" + text.length() + "/50)");
                } else {
                    tv_des_num.setText("(" + text.length() + "/50)");
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_review.setOnClickListener(new View.OnClickListener() { //预览
            @Override
            public void onClick(View v) {
                String des = edit_des.getText().toString().trim();
                // Same three checks as save, in the same order, but nothing is uploaded: local
                // paths and URLs go to the preview unchanged.
                if (photoPaths.size() == 0) {
                    ToastUtils.show2("请添加个人照片");
                    return;
                }

                if (likeIds.size() == 0) {
                    ToastUtils.show2("请添加兴趣爱好");
                    return;
                }
                if (StringUtils.isEmpty(des)) {
                    ToastUtils.show2("请填写扩列宣言");
                    return;
                }

                Intent intent = new Intent(UploadKuolieActivity.this, KuolieUploadReviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("word", des);
                // The casts hold because photoPaths and likeIds are only ever assigned ArrayList
                // instances in this class.
                bundle.putStringArrayList("list_img", (ArrayList<String>) photoPaths);
                bundle.putIntegerArrayList("list_like", (ArrayList<Integer>) likeIds);
                // likeBean goes along as a Serializable so the preview can show the chosen
                // interests from their ids.
                bundle.putSerializable("like", likeBean);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        round_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot k (0-based) acts as the add button when photoPaths.size() == k and
                // otherwise edits photo k. Example: with one photo, slot 2 shows the add icon and
                // opens the picker, while slot 1 opens the edit sheet for index 0.
                // refreshPhotoViews hides slots past the next empty one, so they cannot be tapped.
                if (photoPaths.size() == 0) {
                    requestPermissionsAndPick();
                } else {
                    showPicEditDialog(0);
                }

            }
        });

        round_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (photoPaths.size() == 1) {
                    requestPermissionsAndPick();
                } else {
                    showPicEditDialog(1);
                }
            }
        });

        round_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoPaths.size() == 2) {
                    requestPermissionsAndPick();
                } else {
                    showPicEditDialog(2);
                }

            }
        });


        /*
        改头像
         */
        img_usericon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage permission is requested first; on success CropImageActivity is started
                // with request code 101, whose result onActivityResult turns into an avatar
                // upload.
                AndPermission.with(UploadKuolieActivity.this)
                        .requestCode(1)
                        .permission(com.yanzhenjie.permission.Permission.STORAGE)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                Intent intent = new Intent(UploadKuolieActivity.this, CropImageActivity.class);
                                startActivityForResult(intent, 101);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                ToastUtils.show2("获取SD卡读写权限失败，请开启该权限");
                            }
                        })
                        .start();

            }
        });


        tv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only re-shows the last city from the location callback; it does not request a
                // new fix.
                if (StringUtils.isNotEmpty(city)) {
                    tv_location.setText(city);
                } else {
                    ToastUtils.show2("获取位置失败!");
                }
            }
        });

        /*
        提交
         */
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canSave is false while the loading dialog is up, so repeated taps during an
                // upload are ignored.
                if (canSave) {
                    String des = edit_des.getText().toString().trim();
                    if (photoPaths.size() == 0) {
                        ToastUtils.show2("请添加个人照片");
                        return;
                    } else if (likeIds.size() == 0) {
                        ToastUtils.show2("请添加兴趣爱好");
                        return;
                    } else if (StringUtils.isEmpty(des)) {
                        ToastUtils.show2("请填写扩列宣言");
                        return;
                    }

                    //上传图片 路径转链接
                    showLoading();
                    // have becomes true if any entry is not an http URL, which means at least one
                    // local file must be uploaded before submitting.
                    Boolean have = false;
                    for (int i = 0; i < photoPaths.size(); i++) {
                        // Entries starting with "http" are treated as server URLs already uploaded;
                        // anything else is taken as a local file path that must be uploaded first.
                        if (photoPaths.get(i).startsWith("http")) { //已经上传过
                            //不处理
                        } else {
                            have = true;
                        }
                    }

                    if (have) { //有未上传的本地图片
                        // Starts from an empty list so URLs left from an earlier failed attempt do
                        // not count toward the size check in the uploadIcon observer.
                        uploadedUrls.clear();
                        uploadedUrls = new ArrayList<>();
                        for (int i = 0; i < photoPaths.size(); i++) {
                            if (photoPaths.get(i).startsWith("http")) { //已经上传过
                                uploadedUrls.add(photoPaths.get(i));
                            } else {
                                // Each upload runs on its own; its result reaches the uploadIcon
                                // observer, which appends the URL and submits when the last one
                                // arrives.
                                viewModel.uploadIcon(context, photoPaths.get(i));
                            }
                        }
                    } else { //图片均已上传，直接提交
                        // Every entry is already a server URL, so the list is copied as is and
                        // submitted without uploads.
                        uploadedUrls.clear();
                        uploadedUrls = new ArrayList<>();
                        uploadedUrls.addAll(photoPaths);
                        if (StringUtils.isNotEmpty(location)) {
                            viewModel.uploadKuolie("" + AppPrefs.getUserId(context)
                                    , uploadedUrls, TextUtils.join(",", likeIds), des, "" + location.getLongitude()
                                    , "" + location.getLatitude()
                                    , location.getProvince()
                                    , location.getCity()
                                    , "");
                        } else {
                            viewModel.uploadKuolie("" + AppPrefs.getUserId(context)
                                    , uploadedUrls, TextUtils.join(",", likeIds), des
                                    , "", "", "", "", "");
                        }

                    }


                }

            }
        });
    }

    /**
     * 请求读写权限，成功后打开 SelectPicture 页选择最多 3 张图片（结果通过 EventBus 返回）。
     */
    private void requestPermissionsAndPick() {
        // Both storage permissions must be granted; a refusal only shows a toast and the picker is
        // not opened.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        ToastUtils.show2("授权失败");
                    }

                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        // Any SelectPicture instance still on the stack is finished first, so only
                        // one picker is open at a time.
                        ActivityStack.getInstance().finishActivity("SelectPicture");
                        Bundle bundle = new Bundle();
                        // The picker is always allowed 3 images; eventbus(PictureSelectedEvent)
                        // drops whatever would push photoPaths past 3.
                        bundle.putInt("maxlength", 3);
                        bundle.putString("from", "submit_pic");
                        Intent intent = new Intent(context, SelectPicture.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
    }

    private void refreshPhotoViews() { //刷新图片
        // Shows photoPaths.size() + 1 slots, up to three: filled slots load their image and the
        // next empty slot shows the add icon. Example: two photos show slots 1 and 2 loaded and
        // slot 3 as the add button.
        tv_picNum.setText("(" + photoPaths.size() + "/3)");

        if (photoPaths.size() == 0) {
            round_img1.setVisibility(View.VISIBLE);
            round_img2.setVisibility(View.GONE);
            round_img3.setVisibility(View.GONE);
            round_img1.setImageResource(R.drawable.kuolie_addpic);
        }

        if (1 == photoPaths.size()) {
            round_img1.setVisibility(View.VISIBLE);
            round_img2.setVisibility(View.VISIBLE);
            round_img3.setVisibility(View.GONE);
            loadImage(round_img1, photoPaths.get(0));
            round_img2.setImageResource(R.drawable.kuolie_addpic);

        }

        if (2 == photoPaths.size()) {
            round_img1.setVisibility(View.VISIBLE);
            round_img2.setVisibility(View.VISIBLE);
            round_img3.setVisibility(View.VISIBLE);
            loadImage(round_img1, photoPaths.get(0));
            loadImage(round_img2, photoPaths.get(1));

            round_img3.setImageResource(R.drawable.kuolie_addpic);
        }

        if (3 == photoPaths.size()) {
            round_img1.setVisibility(View.VISIBLE);
            round_img2.setVisibility(View.VISIBLE);
            round_img3.setVisibility(View.VISIBLE);
            loadImage(round_img1, photoPaths.get(0));
            loadImage(round_img2, photoPaths.get(1));
            loadImage(round_img3, photoPaths.get(2));
        }
    }

    /**
     * Sets the nickname and avatar from the profile response; the blurred header background is
     * loaded only when an avatar URL is present. Request errors are ignored.
     */
    public void loadUserProfile() {

        new NockApiRepository().getMyProfile()
                .subscribe(new DefaultObserver<MyProfileBean>() {
                    @Override
                    public void onSuccess(MyProfileBean response) {
                        if (StringUtils.isNotEmpty(response)
                                && StringUtils.isNotEmpty(response.getData())) {
                            if (StringUtils.isNotEmpty(response.getData().getNickname())) {
                                tv_name.setText(response.getData().getNickname());
                            }
                        }
                        if (StringUtils.isNotEmpty(response)
                                && StringUtils.isNotEmpty(response.getData())
                        ) {

                            if (StringUtils.isNotEmpty(response.getData().getAvatar_url())) {
                                loadImage(img_usericon, response.getData().getAvatar_url());

                                //头部>背景图
                                Glide.with(MyApplication.getInstanceContext())
                                        .load(ImageUrlHelper.getDefaultBackground())
                                         .apply(RequestOptions.bitmapTransform(new BlurTransformation(25,2)))
                        .into(img_ba);


                            }

                        }

                    }

                    @Override
                    public void handleError(ExceptionReason erroe) {

                    }
                });


    }




    /*
    加载图片
     */
    public void loadImage(ImageView img, String url) {

        // Local paths and http URLs both go through the same loader call with zero width and
        // height.
        if (url.contains("http")) {
            ImageLoader.loadUrlImageSized(context, url, img, 0,0);
        } else {
            ImageLoader.loadUrlImageSized(context, url, img, 0,0);

        }
    }

    /**
     * 选择图片后的回调：将选中图片的路径加入 photoPaths 并刷新图片。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(PictureSelectedEvent event) {
        // Runs on the main thread. Paths are appended until photoPaths holds 3; for example, with
        // 2 photos and an event of 3 paths, only the first path is added.
        if (StringUtils.isNotEmpty(event.getPaths())) {


            for (int i = 0; i < event.getPaths().size() && photoPaths.size() < 3; i++) {
                String path = (String) event.getPaths().get(i);
                photoPaths.add(path);
            }

            refreshPhotoViews();
        }
    }


    public void setupLikeAdapter() {

        // The adapter is built over the server's interest records; each cell's selected frame
        // follows likeIds, so any change to likeIds needs notifyDataSetChanged to be redrawn.
        likeAdapter = new CommonAdapter<KuolieLikeBean.DataBean.RecordsBean>(
                context, R.layout.kl_like_item, likeBean.getData().getRecords()) {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void convert(ViewHolder holder, KuolieLikeBean.DataBean.RecordsBean s, int position) {
                ImageView img_kuang = holder.itemView.findViewById(R.id.img_kuang);
                RoundedImageView img_icon = holder.itemView.findViewById(R.id.img_icon);

                ImageLoader.loadUrlImage(context, s.getIcon(), img_icon);

                // likeIds is read through the activity each time, so a list swapped in by
                // fillDetail is seen on the next bind.
                if (UploadKuolieActivity.this.likeIds.contains(s.getId())) {
                    img_kuang.setVisibility(View.VISIBLE);
                } else {
                    img_kuang.setVisibility(View.GONE);
                }

                img_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (UploadKuolieActivity.this.likeIds.contains(s.getId())) {

                            // Finds the index of this id in likeIds and removes it by position,
                            // not by value.
                            int pos = -1;
                            for (int i = 0; i < UploadKuolieActivity.this.likeIds.size(); i++) {
                                if (UploadKuolieActivity.this.likeIds.get(i) == s.getId()) {
                                    pos = i;
                                }
                            }
                            if (pos != -1) {
                                UploadKuolieActivity.this.likeIds.remove(pos);
                                notifyDataSetChanged();
                            }

                        } else {
                            // Once three ids are picked, taps on unpicked interests only show the
                            // limit toast.
                            if (UploadKuolieActivity.this.likeIds.size() == 3 || UploadKuolieActivity.this.likeIds.size() > 3) {
                                ToastUtils.show2("最多添加3个爱好");
                            } else {
                                UploadKuolieActivity.this.likeIds.add(s.getId());
                                notifyDataSetChanged();
                            }
                        }

                        // The counter is rewritten after every tap, including one rejected by the
                        // limit.
                        tv_likenum.setText("(" + UploadKuolieActivity.this.likeIds.size() + "/3)");

                    }
                });
            }
        };

        // Three columns, with nested scrolling off so the grid scrolls together with the page
        // around it.
        rec_like.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        rec_like.setLayoutManager(manager);
        rec_like.setAdapter(likeAdapter);
    }

    public void showPicEditDialog(int pos) {
        // The field is shared with the loading dialog, so no edit sheet opens while an upload is
        // running or another sheet is already showing.
        if (null != dialog) {
            return;
        }

        // pos is the index in photoPaths of the tapped slot, used by the sheet's edit and delete
        // actions.
        dialog = new PicEditDialog(this.context, R.layout.kuolie_picedit_layout, pos);
        dialog.setDimAmount(0.4)
                .showAtBottom()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the field on dismiss lets the next slot tap open a new sheet.
                        UploadKuolieActivity.this.dialog = null;
                    }
                })
                .setSize(screenWidth, DensityUtil.dp2px(this.context, 165.0F))
                .show();
    }

    /**
     * 显示上传中的 loading 弹窗，弹窗关闭前禁止再次提交。
     */
    public void showLoading() {

        // No dialog is shown once the activity is destroyed, and canSave is then left unchanged.
        if (isDestroyed()) return;

        canSave = false;

        dialog = new BaseDialog(this, R.layout.loadinglayout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {


                ImageView imageView = (ImageView) holder.getItemView().findViewById(R.id.img_loading);

                // 3600000 degrees over 15000000 ms is 240 degrees per second, a steady spin that
                // with linear interpolation and infinite repeat keeps going until the dialog
                // closes.
                RotateAnimation mRotateAnimation = new RotateAnimation(0.0f, 3600000,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                mRotateAnimation.setDuration(15000000);
                //setInterpolator方法：设置旋转动画的类型，LinearInterpolator为匀速动画
                mRotateAnimation.setInterpolator(new LinearInterpolator());
                //无限重复，RESTART表示每次从头开始旋转
                mRotateAnimation.setRepeatCount(Animation.INFINITE);
                mRotateAnimation.setRepeatMode(Animation.RESTART);
                imageView.startAnimation(mRotateAnimation);
            }
        };
        // Dialog width is the screen width minus 80dp, which leaves 40dp on each side when
        // centred.
        int width = this.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(this, 80.0F);
        dialog.setDimAmount(0.5)
                .setBottomAnimation()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismissing re-enables save and frees the shared field so the edit sheet
                        // can open again.
                        canSave = true;
                        UploadKuolieActivity.this.dialog = null;
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        canSave = true;
                    }
                })

                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setSize(width, DensityUtil.dp2px(this, 130.0F))
                .show();
    }

    /**
     * 把服务器返回的 detail 填充到 UI：文字、兴趣爱好和照片。
     */
     public void fillDetail() {
        /*
        1.填充文字数据
         */
        if (StringUtils.isNotEmpty(detailBean.getData().getWords())) {
            // The server text is placed in the field, so the 50-character filter and the counter
            // apply to it like typed text.
            edit_des.setText("" + detailBean.getData().getWords());
        }

        /*
          2.填充兴趣爱好
         */
        if (StringUtils.isNotEmpty(detailBean.getData().getInterest_list())) {
            // likeIds is replaced with the server's interest ids, dropping any picks made before
            // the detail arrived.
            likeIds = new ArrayList<>();
            likeIds.clear();
            for (int i = 0; i < detailBean.getData().getInterest_list().size(); i++) {
                likeIds.add(((KuolieDetailBean.DataBean.InterestListBean) detailBean.getData().getInterest_list()
                        .get(i)).getId());
            }
            // likeAdapter is null when the interest list came back empty.
            if (null != likeAdapter) {
                likeAdapter.notifyDataSetChanged();
            }
            tv_likenum.setText("(" + likeIds.size() + "/3)");
        }

        /*
         3.填充照片
         */
        if (StringUtils.isNotEmpty(detailBean.getData().getPhotos())) {

            // photoPaths is replaced with the server's photo URLs. These start with "http", so
            // submit treats them as already uploaded.
            photoPaths = new ArrayList<>();
            photoPaths.clear();
            for (int i = 0; i < detailBean.getData().getPhotos().size(); i++) {
                photoPaths.add(detailBean.getData().getPhotos().get(i));
            }
            // refreshPhotoViews also rewrites the photo counter from the new list.
            refreshPhotoViews();
            tv_picNum.setText("(" + photoPaths.size() + "/3)");
        }else {
            // With no server photos, photoPaths keeps whatever was already in it, such as images
            // picked before the detail arrived.
            refreshPhotoViews();
            tv_picNum.setText("(" + photoPaths.size() + "/3)");
        }
    }

    /**
     * Sends {"avatar_url": url} as a JSON body; an empty url returns before any request is made.
     * On success the profile is reloaded so the header shows the new avatar.
     */
    public void updateAvatar(String url) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (StringUtils.isNotEmpty(url)) {

                jsonObject.put("avatar_url", "" + url);
            } else {
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is sent with a JSON content type in UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        new NockApiRepository().fetchMyProfile(body)
                .subscribe(new DefaultObserver<MyProfileBean>() {

                    @Override
                    public void handleError(ExceptionReason erroe) {
                        ToastUtils.show2("失败");
                    }

                    @Override
                    public void onSuccess(MyProfileBean userInfoBean) {
                        loadUserProfile();
                    }
                });
    }


    /**
     * Compresses the chosen image into a cache file named from the current time plus "-.jpeg",
     * then uploads it as the multipart part "file".
     */
    public void uploadAvatar(String s) {
        String path = StringUtils.getCacheDirPath(UploadKuolieActivity.this)
                + TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyyMMddHHmmss")
                + "-.jpeg";
        ImageUtils.saveBitmap(ImageUtils.compressBitmap(s, 600, 90), path);
        Log.e("sssss", path);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();

        new NockApiRepository().uploadIcon(parts)
                .subscribe(new DefaultObserver<UploadIconBean>() {
                    @Override
                    public void handleError(ExceptionReason erroe) {
                        ToastUtils.show2("失败");
                    }

                    @Override
                    public void onSuccess(UploadIconBean uploadIconBean) {
                        ToastUtils.show2("修改成功");
                        // The URL from the upload is then written into the profile by
                        // updateAvatar, which reloads the header when that succeeds.
                        updateAvatar(uploadIconBean.getData().getUrl());
                    }

                });
    }

    /**
     * 接收 CropImageActivity 返回的头像路径并上传。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the code used when CropImageActivity is started from the avatar click; the
        // cropped file path comes in the "PhotoPath" extra.
        if (requestCode == 101 && null != data) { // 头像 相册路径
            try {
                photoPath = data.getStringExtra("PhotoPath");
                if (StringUtils.isNotEmpty(photoPath)) {
                    uploadAvatar(photoPath); // 头像
                }

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show2("获取头像失败");
            }
        }

    }


    /*
    编辑图片弹窗
     */
    class PicEditDialog extends BaseDialog {
        /**
         * Index into photoPaths of the slot the sheet was opened for.
         */
        int pos;

        public PicEditDialog(Context context, int layoutId, int pos) {
            super(context, layoutId);
            this.pos = pos;
        }

        @Override
        public void bindHolder(ViewHolder2 holder) {


            TextView tv_edit = holder.getItemView().findViewById(R.id.tv_edit);
            TextView tv_del = holder.getItemView().findViewById(R.id.tv_del);
            TextView tv_canel = holder.getItemView().findViewById(R.id.tv_canel);

            tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //编辑：移除当前图片并重新选择
                    // Edit removes the photo at pos and opens the picker. New picks are appended,
                    // so the replaced photo moves to the end: [a,b,c] with pos 0 becomes [b,c],
                    // and picking d gives [b,c,d].
                    dismiss();
                    if (photoPaths.size() != 0) {
                        photoPaths.remove(pos);
                        refreshPhotoViews();
                    }
                    requestPermissionsAndPick();
                }
            });
            tv_del.setOnClickListener(new View.OnClickListener() { //删除
                @Override
                public void onClick(View v) {
                    dismiss();
                    // Removing shifts later photos forward one slot, e.g. deleting index 0 of
                    // [a,b] leaves [b] in slot 1.
                    int i = pos;
                    if (photoPaths.size() != 0) {
                        photoPaths.remove(i);
                        refreshPhotoViews();
                    }
                }
            });

            tv_canel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //取消
                    dismiss();
                }
            });
        }
    }

    /*
    销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed activity stops receiving
        // picture events.
        EventBus.getDefault().unregister(this);
    }



}

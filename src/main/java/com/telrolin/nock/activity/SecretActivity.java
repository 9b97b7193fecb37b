/*
 * Shows whether four runtime permissions (camera, contacts, location, phone state) are granted,
 * and lets the user request any that are not. initData wires the tap handlers and then draws the
 * current state. Each handler either shows a toast when its permission is already on, or starts an
 * AndPermission request. Whichever way the request ends, the callback goes through
 * refreshPermissions back into updatePermissionStates. That method re-reads the four grants from
 * PackageManager and rewrites both the Boolean flags and the on/off icons, so the flags are the
 * state shared between drawing and the tap handlers.
 */
package com.telrolin.nock.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;

import app.util.ToastUtils;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class SecretActivity extends BaseActivity {

    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_camera)
    public ImageView img_camera;
    @BindView(R.id.img_phonenum)
    public ImageView img_phonenum;
    @BindView(R.id.img_location)
    public ImageView img_location;
    @BindView(R.id.img_tag)
    public ImageView img_tag;

    /**
     * Each flag mirrors the last grant read by updatePermissionStates and decides whether a tap
     * requests the permission or only shows a toast; all start false until the first read.
     */
    public Boolean cameraOn=false;
    public Boolean contactsOn=false;
    public Boolean locationOn=false;
    public Boolean phoneStateOn=false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_secret;
    }

    @Override
    public void initData() {
        tv_title.setText("隐私");
        initListeners();
        updatePermissionStates();
    }

    private void initListeners() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        img_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A granted permission cannot be switched off from this screen: the toast says so
                // and no request is made.
                if (cameraOn){
                    ToastUtils.show2("权限不能关闭哦");
                }else {
                    // Each row has its own request code (camera 100, contacts 101, location 102,
                    // phone 103); the callbacks ignore the code and just refresh.
                    AndPermission.with(SecretActivity.this).requestCode(100).permission(Permission.CAMERA)
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    refreshPermissions(SecretActivity.this);
                                }
                                
                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    // A denial still triggers a refresh, so the row is redrawn
                                    // from the real grant state; neither callback uses the
                                    // permission list it receives.
                                    refreshPermissions(SecretActivity.this);
                                }
                            }).start();
                }

            }
        });
        img_phonenum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactsOn){
                    ToastUtils.show2("权限不能关闭哦");
                }else {
                    // The request asks for Permission.CONTACTS, but contactsOn and the icon
                    // reflect only READ_CONTACTS, so the row shows on once that single permission
                    // is granted.
                    AndPermission.with(SecretActivity.this).requestCode(101).permission(Permission.CONTACTS)
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    refreshPermissions(SecretActivity.this);
                                }
                                
                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    refreshPermissions(SecretActivity.this);
                                }
                            }).start();
                }
            }
        });
        img_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locationOn){
                    ToastUtils.show2("权限不能关闭哦");
                }else {
                    // The request covers Permission.LOCATION, while the state is read only from
                    // ACCESS_FINE_LOCATION; a grant limited to coarse location leaves this row off
                    // and tappable.
                    AndPermission.with(SecretActivity.this).requestCode(102).permission(Permission.LOCATION)
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    refreshPermissions(SecretActivity.this);
                                }
                                
                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    refreshPermissions(SecretActivity.this);
                                }
                            }).start();
                }
            }
        });
        img_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneStateOn){
                    ToastUtils.show2("权限不能关闭哦");
                }else {
                    // Requests Permission.PHONE; the row's state is read from READ_PHONE_STATE
                    // alone.
                    AndPermission.with(SecretActivity.this).requestCode(103).permission(Permission.PHONE)
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    refreshPermissions(SecretActivity.this);
                                }
                                
                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    refreshPermissions(SecretActivity.this);
                                }
                            }).start();
                }
            }
        });
    }
    
    /**
     * Static bridge through which the anonymous callbacks reach the private refresh on the given
     * activity.
     */
    private static void refreshPermissions(SecretActivity secretActivity) {
        secretActivity.updatePermissionStates();
    }
    
    /**
     * Re-reads four grants and, for each one, sets its flag and icon: granted gives true and
     * open_icon, anything else gives false and close_icon. The check names the package
     * "com.telrolin.nock" literally, so its result matches this app only while that is the app's
     * package name.
     */
    private void updatePermissionStates(){
        PackageManager pm=getPackageManager();
        // Example: with CAMERA granted, checkPermission returns PERMISSION_GRANTED, permi is true,
        // cameraOn becomes true and the camera icon shows open_icon; the next tap then only shows
        // the toast.
        boolean permi= (PackageManager.PERMISSION_GRANTED==pm.checkPermission("android.permission.CAMERA","com.telrolin.nock"));
        if (permi){
            cameraOn=true;
            img_camera.setImageResource(R.drawable.open_icon);
        }else {
            cameraOn=false;
            img_camera.setImageResource(R.drawable.close_icon);
        }

        boolean contacts= (PackageManager.PERMISSION_GRANTED==pm.checkPermission("android.permission.READ_CONTACTS","com.telrolin.nock"));

        if (contacts){
            contactsOn=true;
            img_phonenum.setImageResource(R.drawable.open_icon);
        }else {
            contactsOn=false;
            img_phonenum.setImageResource(R.drawable.close_icon);
        }

        boolean location= (PackageManager.PERMISSION_GRANTED==pm.checkPermission("android.permission.ACCESS_FINE_LOCATION","com.telrolin.nock"));

        if (location){
            locationOn=true;
            img_location.setImageResource(R.drawable.open_icon);
        }else {
            locationOn=false;
            img_location.setImageResource(R.drawable.close_icon);
        }

        boolean tag= (PackageManager.PERMISSION_GRANTED==pm.checkPermission("android.permission.READ_PHONE_STATE","com.telrolin.nock"));

        if (tag){
            phoneStateOn=true;
            img_tag.setImageResource(R.drawable.open_icon);
        }else {
            phoneStateOn=false;
            img_tag.setImageResource(R.drawable.close_icon);
        }
    }

}

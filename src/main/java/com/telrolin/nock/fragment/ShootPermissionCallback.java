/*
 * Receives the outcome of the permission request started by ShootClickListener: a denial shows a
 * toast, while full approval copies the record's template into a Bundle and starts CameraActivity
 * from the fragment.
 */
package com.telrolin.nock.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.telrolin.nock.activity.CameraActivity;

import app.util.ToastUtils;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

public class ShootPermissionCallback implements CheckRequestPermissionsListener {
    public final ShootClickListener shootClickListener;

    public ShootPermissionCallback(ShootClickListener shootClickListener) {
        this.shootClickListener = shootClickListener;
    }

    @Override
    public void onPermissionDenied(Permission[] refusedPermissions) {
        ToastUtils.show2("授权失败");
    }

    @Override
    public void onAllPermissionOk(Permission[] allPermissions) {
        Bundle bundle = new Bundle();
        // String extras are built by concatenation, so a null value arrives as the text null; the
        // template and its extra must be non-null here.
        bundle.putString("posture_id", shootClickListener.record.getTemplate().getId() + "");
        bundle.putString("back_pic", shootClickListener.record.getTemplate().getBack_pic() + "");
        // The template's example picture is sent under the plate_pic key.
        bundle.putString("plate_pic", shootClickListener.record.getTemplate().getExample_pic() + "");
        bundle.putInt("posture_width", shootClickListener.record.getTemplate().getExtra().getWidth());
        bundle.putInt("posture_height", shootClickListener.record.getTemplate().getExtra().getHeight());
        // The Intent uses the fragment's activity as its context, and the fragment starts it.
        Intent intent = new Intent(shootClickListener.feedAdapter.fragment.getActivity(), CameraActivity.class);
        intent.putExtras(bundle);
        shootClickListener.feedAdapter.fragment.startActivity(intent);
    }
}

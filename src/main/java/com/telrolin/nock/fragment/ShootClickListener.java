/*
 * Handles a feed item's button for shooting with the record's template. It logs a tracking event
 * with the template id on every click; then, if the record has a template, it asks for camera,
 * audio and storage permissions and leaves the camera launch to ShootPermissionCallback.
 */
package com.telrolin.nock.fragment;

import android.Manifest;
import android.view.View;

import com.telrolin.nock.bean.HometimelineBean;

import f.d0.a.config.EventTracker;
import app.util.StringUtils;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permissions;

import java.util.HashMap;
import java.util.Map;

public class ShootClickListener implements View.OnClickListener {
    public final TimelineFeedAdapter feedAdapter;
    public final HometimelineBean.DataBean.RecordsBean record;

    public ShootClickListener(TimelineFeedAdapter feedAdapter, HometimelineBean.DataBean.RecordsBean record) {
        this.feedAdapter = feedAdapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> map = new HashMap<>();
        map.put("template_id", record.getTemplate_id() + "");
        EventTracker.track("home_page", "dynami_same_cllick", "拍同款按钮点击", map);

        // Records without a template stop here after the tracking call, so they never reach the
        // permission request or the camera.
        if (StringUtils.isEmpty(record.getTemplate())) {
            return;
        }
        // The callback holds this listener so it can reach the record and the fragment once the
        // permissions are resolved.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new ShootPermissionCallback(this));

    }
}

package com.telrolin.nock.fragment;

import android.Manifest;
import android.view.View;

import com.telrolin.nock.bean.HometimelineBean;

import f.d0.a.config.EventTracker;
import app.util.StringUtils;
import permission.PermissionManager;
import permission.model.Permissions;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the tap, then asks for camera, audio and storage permission before opening the camera for
 * the post's template. Posts without a template stop after logging.
 */
public class ShootClickListener implements View.OnClickListener {
    public final FeedAdapter feedAdapter;
    public final HometimelineBean.DataBean.RecordsBean record;

    public ShootClickListener(FeedAdapter feedAdapter, HometimelineBean.DataBean.RecordsBean record) {
        this.feedAdapter = feedAdapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> map = new HashMap<>();
        map.put("template_id", record.getTemplate_id() + "");
        EventTracker.track("home_page", "dynami_same_cllick", "拍同款按钮点击", map);

        if (StringUtils.isEmpty(record.getTemplate())) {
            return;
        }
        PermissionManager.getInstance().request(Permissions.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new ShootPermissionCallback(this));

    }
}

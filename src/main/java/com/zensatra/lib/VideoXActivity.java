/*
 * Hosts a record-then-review video flow and hands the chosen video back to the launching screen.
 * On creation it asks for camera, audio and storage permissions, and only when all are granted
 * does it show the recording fragment. A finished recording swaps in a playback fragment for that
 * file. Confirming there sets the URI as an OK result and finishes. Cancelling playback returns to
 * a new recording fragment, and cancelling recording finishes without setting a result.
 */
package com.zensatra.lib;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zensatra.lib.core.CameraOption;

import support.camera.api.VideoPlayListener;
import lib.camera.core.listener.CameraListener;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import toast.Toaster;

import java.io.File;

public class VideoXActivity extends AppCompatActivity {
    private static final String FRAGMENT_TAG = "video_fragment";

    /**
     * Static entry point that only delegates to the private method, so the listener below can set
     * the result and close this activity.
     */
    public static void returnResult(VideoXActivity vxa, Uri uri){
        vxa.setResultAndFinish(uri);
    }
    private void setResultAndFinish(Uri uri){
        Intent intent = new Intent();
        intent.setData(uri);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * If any permission is refused, a toast is the only reaction: the activity stays open on its
     * bare layout and no fragment is shown.
     */
    private void requestCameraPermissions() {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new CheckRequestPermissionsListener() {
                    @Override public void onPermissionDenied(Permission[] refusedPermissions) {
                        Toaster.showResource(R.string.permission_grant_fail);
                    }
                    @Override public void onAllPermissionOk(Permission[] allPermissions) {
                        showVideoFragment();
                    }
                });
    }
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camerax);
        // Runs on every onCreate, including recreation, so a granted check replaces the container
        // content with a fresh recording fragment.
        requestCameraPermissions();
    }

    public void showVideoFragment(){
        FragmentTransaction tansaction = getSupportFragmentManager().beginTransaction();
        VideoFragment fragment = new VideoFragment();
        CameraOption cop = new CameraOption.Builder(1)
                .setEnableAudio(false)
                .build();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_camera_option", cop);
        // Passes the caller's intent extra through under the same key, or 0 when the caller did
        // not supply it.
        bundle.putInt("key_max_video_duration",
                getIntent().getIntExtra("key_max_video_duration", 0));
        fragment.setArguments(bundle);
        fragment.setListener(new CameraListener() {
            @Override public void onPictureTaken(String path) {}
            @Override public void onRecordStarted() {}
            @Override public void onVideoRecorded(String videoPath) {
                // Wraps the recorded path as a file URI, which becomes the playback fragment's
                // "key_video_uri" argument.
                showVideoPlayFragment(Uri.fromFile(new File(videoPath)));
            }
            @Override public void onImagePicked(Uri uri) {}
            @Override public void onCameraClosed() {}
            @Override public void onRecordStopped() {}
            // Finishing here without setResult leaves the caller with the default cancelled
            // result.
            @Override public void onCancel() {
                finish();
            }
            @Override
            public void onCameraOpened() {

            }
        });
        // Replacing rather than adding means alternating between recording and playback keeps a
        // single fragment in the container, and without a back stack, Back leaves the activity.
        tansaction.replace(R.id.container, fragment, FRAGMENT_TAG);
        tansaction.commit();
    }

    public void showVideoPlayFragment(Uri fileUri){
        FragmentTransaction tansaction = getSupportFragmentManager()
                .beginTransaction();
        VideoPlayFragment f = new VideoPlayFragment();
        Bundle b = new Bundle();
        b.putParcelable("key_video_uri", fileUri);
        f.setArguments(b);
        f.setListener(new VideoPlayListener(){
            @Override public void onFinished(boolean succ) {}
            @Override public void onConfirm(Uri uri) {
                // Returns the URI that playback reports, not necessarily the file URI it was
                // given.
                VideoXActivity.returnResult(VideoXActivity.this, uri);
            }
            @Override public void onCancel() {
                // Builds a new recording fragment; the previously recorded file is not removed
                // here.
                showVideoFragment();
            }
        });
        tansaction.replace(R.id.container, f);
        tansaction.commit();
    }
}

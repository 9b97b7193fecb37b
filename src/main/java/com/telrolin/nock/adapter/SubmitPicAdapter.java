/*
 * Binds the submission screen's media list, whose entries are videos (type 0), pictures (1),
 * template pictures (3) and an add placeholder (2). Each thumbnail gets a PicItemClickListener;
 * tapping the placeholder leads to showSelectDialog, whose options launch SelectPicture or
 * CameraActivity with a "from" tag. Those options refuse to mix kinds based on the list's first
 * entry. The delete button removes an entry from the same list the superclass binds and refreshes
 * every row, and deleting a template entry also posts a PicDeleteEvent.
 */
package com.telrolin.nock.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telrolin.nock.R;
import com.telrolin.nock.activity.CameraActivity;
import com.telrolin.nock.activity.SelectPicture;
import com.telrolin.nock.bean.SubmitPicturesBean;
import com.gcssloop.widget.RCRelativeLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.event.PicDeleteEvent;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;
import app.util.ActivityStack;
import app.util.ImageLoader;
import app.util.ToastUtils;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

public class SubmitPicAdapter extends CommonAdapter<SubmitPicturesBean> {

    private File imageFile;
    private Uri imageUri;
    /**
     * The same list instance handed to CommonAdapter, public so PicPermissionListener can read it;
     * removing from it changes what is displayed.
     */
    public List<SubmitPicturesBean> pictures;
    public int screenWidth;
    private Context context;
    /**
     * Replaced by a new dialog on every showSelectDialog call.
     */
    private BaseDialog bottomDialog;

    public SubmitPicAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.context = context;
        pictures = datas;

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    // Gives the separate listener classes access to the inherited context
    public static Context contextOf(SubmitPicAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Builds and shows a bottom dialog with camera, video, picture and cancel options; every call
     * creates a fresh dialog.
     */
    public void showSelectDialog() {
        bottomDialog = new BaseDialog(mContext, R.layout.selectpic_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                TextView tv_camera = holder.getItemView().findViewById(R.id.tv_camera);
                TextView tv_video = holder.getItemView().findViewById(R.id.tv_video);
                TextView tv_pic = holder.getItemView().findViewById(R.id.tv_pic);
                TextView tv_cancle = holder.getItemView().findViewById(R.id.tv_cancle);
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                tv_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the first entry is checked, so the list is treated as holding a
                        // single kind of media; a list with one entry skips the check.
                        if (pictures.size() > 1) {
                            if (pictures.get(0).getPic_type() == 1 || pictures.get(0).getPic_type() == 3) {
                                ToastUtils.show2("视频图片不能同时选择");
                                return;
                            }
                        }
                        ActivityStack.getInstance().finishActivity("SelectPicture");
                        Bundle bundle = new Bundle();
                        bundle.putString("from","submit_video");
                        Intent intent = new Intent(SubmitPicAdapter.this.mContext, SelectPicture.class);
                        intent.putExtras(bundle);
                        SubmitPicAdapter.this.mContext.startActivity(intent);
                        dismiss();
                    }
                });
                tv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (pictures.size() > 1) {
                            if (pictures.get(0).getPic_type() == 0) {
                                ToastUtils.show2("视频图片不能同时选择");
                                return;
                            } else if (pictures.get(0).getPic_type() == 3) {
                                ToastUtils.show2("模板图片与普通图片不能同时选择");
                                return;
                            }
                        }
                        ActivityStack.getInstance().finishActivity("SelectPicture");
                        Bundle bundle = new Bundle();
                        // Worked case: with 4 entries in the list, 10 - 4 = 6 more pictures may be
                        // chosen.
                        bundle.putInt("maxlength", (10 - pictures.size()));
                        bundle.putString("from","submit_pic");
                        Intent intent = new Intent(SubmitPicAdapter.this.mContext, SelectPicture.class);
                        intent.putExtras(bundle);
                        SubmitPicAdapter.this.mContext.startActivity(intent);
                        dismiss();
                    }
                });
                tv_camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The camera option is refused only when the list starts with a template
                        // picture; pictures and videos do not block it.
                        if (pictures.size() > 1) {
                            if (pictures.get(0).getPic_type() == 3) {
                                ToastUtils.show2("模板图片与普通图片不能同时选择");
                                return;
                            }
                        }
                        //动态申请权限
                        SoulPermission.getInstance()
                                .checkAndRequestPermissions(Permissions.build(
                                        android.Manifest.permission.CAMERA,
                                        android.Manifest.permission.RECORD_AUDIO,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ), new CheckRequestPermissionsListener() {
                                    @Override
                                    public void onPermissionDenied(Permission[] refusedPermissions) {
                                        ToastUtils.show2("授权失败");
                                    }

                                    @Override
                                    public void onAllPermissionOk(Permission[] allPermissions) {
                                        ActivityStack.getInstance().finishActivity("CameraActivity");
                                        Intent intent = new Intent(SubmitPicAdapter.this.mContext, CameraActivity.class);
                                        Bundle bd = new Bundle();
                                        bd.putString("from", "submit_camera");
                                        intent.putExtras(bd);
                                        SubmitPicAdapter.this.mContext.startActivity(intent);
                                        dismiss();
                                    }
                                });
                    }
                });
            }
        };
        // Dims the background to 0.4 and shows the dialog at the bottom at full width.
        bottomDialog.setDimAmount(0.4).showAtBottom().setWidthMatchParent().show();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Only delegates to the superclass binding.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void convert(ViewHolder holder, SubmitPicturesBean picturesBean, int position) {
        RCRelativeLayout img = (RCRelativeLayout) holder.itemView.findViewById(R.id.rel_ba);
        ImageView img_pic = holder.itemView.findViewById(R.id.img_pic);
        ImageView img_delete = holder.itemView.findViewById(R.id.img_delete);
        ImageView img_icon = holder.itemView.findViewById(R.id.img_icon);

        // With more than nine entries the limit is reached, so the placeholder shows a blank
        // drawable instead of the add image. Real items are drawn the same way in both branches.
        if (pictures.size() > 9) {
            if (picturesBean.getPic_type() == 2) {
                img_delete.setVisibility(View.GONE);
                img_pic.setImageResource(R.drawable.ro_ffffff);
                img_icon.setVisibility(View.GONE);
            } else {
                img_delete.setVisibility(View.VISIBLE);
                // The overlay icon is shown only on video entries.
                if (picturesBean.getPic_type() == 0) {
                    img_icon.setVisibility(View.VISIBLE);
                } else {
                    img_icon.setVisibility(View.GONE);
                }
                ImageLoader.loadUrlImage(mContext, picturesBean.getPath(), img_pic);
            }
        } else {
            if (picturesBean.getPic_type() == 2) {
                img_delete.setVisibility(View.GONE);
                img_pic.setImageResource(R.drawable.add_pic);
                img_icon.setVisibility(View.GONE);
            } else {
                img_delete.setVisibility(View.VISIBLE);
                if (picturesBean.getPic_type() == 0) {
                    img_icon.setVisibility(View.VISIBLE);
                } else {
                    img_icon.setVisibility(View.GONE);
                }
                ImageLoader.loadUrlImage(mContext, picturesBean.getPath(), img_pic);
            }
        }


        // A new listener is attached on every bind, capturing this bind's position.
        img_pic.setOnClickListener(new PicItemClickListener(this, picturesBean, position));

        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound. notifyDataSetChanged
                // rebinds every row afterwards, so the remaining delete buttons get their shifted
                // positions.
                if (pictures.get(position).getPic_type() == 3) {
                    // The event is posted on EventBus's default bus before the entry leaves the
                    // list.
                    PicDeleteEvent p = new PicDeleteEvent(true);
                    EventBus.getDefault().post(p);
                }
                pictures.remove(position);
                notifyDataSetChanged();

            }
        });
    }
}

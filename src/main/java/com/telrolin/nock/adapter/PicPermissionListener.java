/*
 * Acts on the storage-permission result for one clicked submission item, branching on its
 * pic_type. Type 2 opens the add dialog, type 0 plays the local video, and types 1 and 3 open a
 * preview of all items of the same type. All data is read through the click listener's public
 * adapter, bean and position.
 */
package com.telrolin.nock.adapter;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.telrolin.nock.activity.LocalVideoPlayerActivity;
import com.telrolin.nock.activity.PicturePreview;

import app.util.ActivityStack;
import app.util.ToastUtils;

import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class PicPermissionListener implements PermissionListener{
	private  final PicItemClickListener clickListener;

	public PicPermissionListener (final PicItemClickListener clickListener){
		this.clickListener=clickListener;
	}

	@Override
	public void onSucceed(final int requestCode, @NonNull final List<String> grantPermissions){
		if (clickListener.picturesBean.getPic_type() == 2) {
			// With more than one entry and a first entry of type 0, the list already holds a
			// video, so adding is refused with a toast.
			if (clickListener.adapter.pictures.size() > 1) {
				if (clickListener.adapter.pictures.get(0).getPic_type() == 0) {
					ToastUtils.show2("视频只能选择一个");
					return;
				}
			}
			// More than nine entries means the limit is reached; the dialog is not shown and no
			// message is given.
			if (clickListener.adapter.pictures.size() > 9) {
				return;
			}
			clickListener.adapter.showSelectDialog();

		} else if (clickListener.picturesBean.getPic_type() == 0) {
			// Any PicturePreview or player screen tracked by ActivityStack under that name is
			// finished first, so a fresh one is launched for this item.
			ActivityStack.getInstance().finishActivity("LocalVideoPlayerActivity");
			Intent intent = new Intent(SubmitPicAdapter.contextOf(clickListener.adapter), LocalVideoPlayerActivity.class);
			Bundle bundle = new Bundle();
			// The path comes from the adapter list at the stored position, not from picturesBean;
			// the two match as long as the list has not changed since binding.
			bundle.putString("path", clickListener.adapter.pictures.get(clickListener.position).getPath());
			intent.putExtras(bundle);
			SubmitPicAdapter.contextOf(clickListener.adapter).startActivity(intent);
		} else if (clickListener.picturesBean.getPic_type() == 1) {
			// Only items of the same type are collected for the preview. The position passed is
			// this item's index among those collected items.
			ArrayList<String> paths = new ArrayList<>();
			// Worked case: types [1, 1, 1, 2] with position 2 collect three paths and set index 2;
			// the type-2 entry is left out.
			int index = 0;
			for (int i = 0; i < clickListener.adapter.pictures.size(); i++) {
				if (clickListener.adapter.pictures.get(i).getPic_type() == 1) {
					if (i == clickListener.position) {
						index = paths.size();
					}
					paths.add(clickListener.adapter.pictures.get(i).getPath());
				}
			}
			ActivityStack.getInstance().finishActivity("PicturePreview");
			Intent intent = new Intent(SubmitPicAdapter.contextOf(clickListener.adapter), PicturePreview.class);
			Bundle bundle = new Bundle();
			bundle.putStringArrayList("path", paths);
			bundle.putInt("position", index);
			bundle.putString("from", "submit");
			intent.putExtras(bundle);
			SubmitPicAdapter.contextOf(clickListener.adapter).startActivity(intent);
		} else if (clickListener.picturesBean.getPic_type() == 3) {
			// Template items are previewed separately from normal pictures, with the position
			// taken among the template items.
			ArrayList<String> paths = new ArrayList<>();
			int index = 0;
			for (int i = 0; i < clickListener.adapter.pictures.size(); i++) {
				if (clickListener.adapter.pictures.get(i).getPic_type() == 3) {
					if (i == clickListener.position) {
						index = paths.size();
					}
					paths.add(clickListener.adapter.pictures.get(i).getPath());
				}
			}
			ActivityStack.getInstance().finishActivity("PicturePreview");
			Intent intent = new Intent(SubmitPicAdapter.contextOf(clickListener.adapter), PicturePreview.class);
			Bundle bundle = new Bundle();
			bundle.putStringArrayList("path", paths);
			bundle.putInt("position", index);
			bundle.putString("from", "submit");
			intent.putExtras(bundle);
			SubmitPicAdapter.contextOf(clickListener.adapter).startActivity(intent);
		}

	}

	@Override
	public void onFailed(final int requestCode, @NonNull final List<String> deniedPermissions){
		// On denial only a toast is shown and nothing is opened.
		ToastUtils.show2("请在设置中开启SD卡的访问权限");
	}
}

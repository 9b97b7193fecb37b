/*
 * Handles a tap on a thumbnail in SubmitPicAdapter. It keeps the adapter, the clicked bean and its
 * bind-time position, and asks AndPermission for storage access with request code 100. It then
 * hands itself to PicPermissionListener, which reads these public fields and acts on the result.
 */
package com.telrolin.nock.adapter;

import android.view.View;

import com.telrolin.nock.bean.SubmitPicturesBean;

import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.AndPermission;

public class PicItemClickListener implements View.OnClickListener {
    public final SubmitPicturesBean picturesBean;
    /**
     * Index captured when the row was bound; PicPermissionListener uses it to read the adapter
     * list and to locate the item for preview.
     */
    public final int position;
    public final SubmitPicAdapter adapter;
    public PicItemClickListener(final SubmitPicAdapter adapter, final SubmitPicturesBean picturesBean, final int position){
        this.adapter=adapter;
        this.picturesBean=picturesBean;
        this.position=position;
    }
    @Override
    public void onClick(View view) {
        AndPermission.with(SubmitPicAdapter.contextOf(adapter)).requestCode(100).permission(Permission.STORAGE).callback(new PicPermissionListener(this)).start();

    }

}

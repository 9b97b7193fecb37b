/*
 * Binds five buttons of the share layout. Each of the four share buttons runs its share call
 * through shared. shared then calls joinOrganization on the activity as a WebActivity when id is
 * non-zero, and dismisses the dialog. The cancel button only dismisses.
 */
package com.telrolin.nock.activity;

import android.content.Context;
import android.graphics.Bitmap;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;

/**
 * Share sheet: WeChat chat, WeChat moments, QQ and QZone through the host activity's share
 * methods. A non-zero id is an H5 activity, which is told about the share.
 */
public class ShareDialog extends BaseDialog {
    private final BaseActivity activity;
    private final String url;
    private final String title;
    private final String desc;
    private final Bitmap bitmap;
    /**
     * An id of 0 means no follow-up after sharing. Any other value requires activity to be a
     * WebActivity, or the cast in shared fails.
     */
    private final int id;
    private final String picUrl;

    public ShareDialog(BaseActivity activity, Context context, int layoutId, String url, String title,
                       String desc, Bitmap bitmap, int id, String picUrl) {
        super(context, layoutId);
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.desc = desc;
        this.bitmap = bitmap;
        this.id = id;
        this.picUrl = picUrl;
    }

    @Override
    public void bindHolder(ViewHolder2 holder) {
        // tv_wx passes 1 and tv_pyq passes 2 to shareWebpage together with the bitmap. The QQ and
        // QZone buttons pass picUrl instead of a bitmap.
        holder.setOnClick(R.id.tv_wx, v -> shared(() -> activity.shareWebpage(1, title, desc, url, bitmap)));
        holder.setOnClick(R.id.tv_pyq, v -> shared(() -> activity.shareWebpage(2, title, desc, url, bitmap)));
        holder.setOnClick(R.id.tv_qq, v -> shared(() -> activity.shareToQq(title, desc, url, picUrl)));
        holder.setOnClick(R.id.tv_qzone, v -> shared(() -> activity.shareToQzone(title, desc, url, picUrl)));
        holder.setOnClick(R.id.tv_cancle, v -> dismiss());
    }

    /**
     * The share runs first, the join call second, and the dialog is dismissed last, whatever the
     * share call did.
     */
    private void shared(Runnable share) {
        share.run();
        if (id != 0) {
            ((WebActivity) activity).joinOrganization(id);
        }
        dismiss();
    }
}

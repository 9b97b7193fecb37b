/*
 * Loads the picture named by a share config as a Bitmap and passes the load result to a
 * WebShareImageListener built around this task. Through the listener, ShowShareDialogTask later
 * reads this task's activity, config and id.
 */
package com.telrolin.nock.activity;

import com.bumptech.glide.Glide;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.ShareConfigBean;

import java.util.concurrent.ExecutionException;

public class ShareImageTask implements Runnable{
    public final WebActivity activity;
    public final ShareConfigBean config;
    public final int id;

    public ShareImageTask(WebActivity activity, ShareConfigBean config, int id) {
        this.activity = activity;
        this.config = config;
        this.id = id;
    }

    @Override
    public void run() {
        try {
            // get() blocks the calling thread until Glide finishes, which is why
            // WebActivity.shareWithConfig runs this task on its own Thread; load failures and
            // interrupts are only printed.
            Glide.with(MyApplication.getInstanceContext())
                    .asBitmap()
                    .load(config.getData().getPic_url())
                    .listener(new WebShareImageListener(this))
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}

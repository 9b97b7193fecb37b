/*
 * Background step of club sharing: it loads the configured share picture as a bitmap and waits for
 * the load to finish, leaving the result to ShareImageListener.
 */
package com.telrolin.nock.activity;

import com.bumptech.glide.Glide;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.ShareConfigBean;

import java.util.concurrent.ExecutionException;

public class ShareConfigLoader implements Runnable {
    public ShareConfigLoader(final CorporationDetailActivity activity, final ShareConfigBean shareConfig) {
        this.activity = activity;
        this.shareConfig = shareConfig;
    }

    public final CorporationDetailActivity activity;

    public final ShareConfigBean shareConfig;

    @Override
    public void run() {
        try {
            // submit().get() blocks the calling thread, which is why shareClub starts a new
            // thread; a failed load also makes get throw ExecutionException, and that exception is
            // only printed.
            Glide.with(MyApplication.getInstanceContext()).asBitmap().load(shareConfig.getData().getPic_url()).listener(new ShareImageListener(this)).submit().get();

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}

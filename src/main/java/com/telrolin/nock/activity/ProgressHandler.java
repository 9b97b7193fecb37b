/*
 * Handler callback for the submit screen's video compression. Code 0 logs the percent carried in
 * arg1. Code 1 takes the output path from obj and starts a CompressDoneThread, which later uploads
 * the file.
 */
package com.telrolin.nock.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class ProgressHandler implements Handler.Callback {

    public final SubmitActivity activity;

    public ProgressHandler(final SubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                Log.e("裁剪进度", msg.arg1 + "");
                break;
            case 1:
                Log.e("裁剪进度", "压缩完成");
                String outputPath = (String) msg.obj;
                CompressDoneThread compressDoneThread = new CompressDoneThread(this, outputPath);
                compressDoneThread.start();

            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}

/*
 * Background thread that waits two seconds after a video compression finishes, then posts a
 * PostVideoRunnable to the submit screen's handler. An interrupted wait is only printed, and the
 * post still happens.
 */
package com.telrolin.nock.activity;

public class CompressDoneThread extends Thread {

    public final ProgressHandler progressHandler;

    public final String videoOutCompressPath;

    public CompressDoneThread(final ProgressHandler progressHandler, final String videoOutCompressPath) {
        this.progressHandler = progressHandler;
        this.videoOutCompressPath = videoOutCompressPath;
    }

    @Override
    public void run() {
        super.run();
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        SubmitActivity.getHandler(progressHandler.activity).post(
                new PostVideoRunnable(this)
        );
    }
}

/*
 * Handler task that uploads the compressed video, reading the screen and the output path from the
 * CompressDoneThread that posted it.
 */
package com.telrolin.nock.activity;

public class PostVideoRunnable implements Runnable {
    public final CompressDoneThread thread;

    public PostVideoRunnable(final CompressDoneThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        thread.progressHandler.activity.uploadVideo(thread.videoOutCompressPath);
    }
}

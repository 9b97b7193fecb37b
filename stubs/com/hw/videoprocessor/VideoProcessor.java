// Stand-in for yellowcath VideoProcessor (com.hw.videoprocessor, JitPack only): trims to [start, end] by copying samples; no re-encode, so size/bitrate stay unapplied.
package com.hw.videoprocessor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.nio.ByteBuffer;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static void processVideo(Context context, Processor p) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(p.input);
        String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        retriever.release();

        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(p.input);
        MediaMuxer muxer = new MediaMuxer(p.output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        if (rotation != null) {
            muxer.setOrientationHint(Integer.parseInt(rotation));
        }
        int[] tracks = new int[extractor.getTrackCount()];
        int maxSize = 1 << 20;
        long durationUs = 0;
        for (int i = 0; i < tracks.length; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            tracks[i] = muxer.addTrack(format);
            extractor.selectTrack(i);
            if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                maxSize = Math.max(maxSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
            }
            if (format.containsKey(MediaFormat.KEY_DURATION)) {
                durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
            }
        }
        long startUs = p.startTimeMs == null ? 0 : p.startTimeMs * 1000L;
        long endUs = p.endTimeMs == null ? durationUs : Math.min(durationUs, p.endTimeMs * 1000L);
        // Seeking to the previous sync frame means the clip can begin before startTimeMs, where
        // the library re-encodes and cuts at the asked time. For example, with startTimeMs 2000
        // and a key frame at 1500 ms, baseUs is 1500000, so the output starts at that key frame
        // and every timestamp is moved down by 1.5 s, beginning at 0.
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        long baseUs = Math.max(0, extractor.getSampleTime());
        muxer.start();
        ByteBuffer buffer = ByteBuffer.allocate(maxSize);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
            long timeUs = extractor.getSampleTime();
            if (timeUs > endUs) {
                break;
            }
            info.offset = 0;
            info.presentationTimeUs = Math.max(0, timeUs - baseUs);
            info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
            if (p.listener != null && endUs > baseUs) {
                p.listener.onProgress(Math.min(0.99f, (timeUs - baseUs) / (float) (endUs - baseUs)));
            }
            extractor.advance();
        }
        muxer.stop();
        muxer.release();
        extractor.release();
        if (p.listener != null) {
            p.listener.onProgress(1f);
        }
    }

    public static class Processor {
        private final Context context;
        private String input;
        private String output;
        private Integer outWidth;
        private Integer outHeight;
        private Integer startTimeMs;
        private Integer endTimeMs;
        private Integer bitrate;
        private VideoProgressListener listener;

        public Processor(Context context) {
            this.context = context;
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        public Processor startTimeMs(int startTimeMs) {
            this.startTimeMs = startTimeMs;
            return this;
        }

        public Processor endTimeMs(int endTimeMs) {
            this.endTimeMs = endTimeMs;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void process() throws Exception {
            processVideo(context, this);
        }
    }
}

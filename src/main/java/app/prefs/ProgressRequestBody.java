package app.prefs;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import okio.Sink;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps another RequestBody and reports progress to the listener while the wrapped body writes through a
 * counting sink.
 */
public class ProgressRequestBody extends RequestBody {

    private RequestBody requestBody;
    //实际的待包装请求体

    private ProgressListener listener;
    //进度回调接口

    private long contentLength;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener loadingListener) {
        this.requestBody = requestBody;
        this.listener = loadingListener;
    }

    @Override
    public long contentLength() {
        try {
            // Only a non-zero length is cached, so a body reporting 0 is asked again on every
            // call; when asking throws, -1 is returned and not cached.
            if(contentLength == 0){
                contentLength = requestBody.contentLength();
            }
            return contentLength;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Every byte the wrapped body writes passes through CountingSink before reaching sink,
        // which is what makes progress reporting possible.
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        //写入
        requestBody.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    /**
     * 重新包装的Sink
     */
    public final class CountingSink extends ForwardingSink {

        /**
         * A new CountingSink is made per writeTo() call, so writing the body again restarts the count at
         * 0.
         */
        private long bytesWritten = 0L;
        //当前写入字节数

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            //当前写入字节数
            bytesWritten += byteCount;
            // Called on the writing thread after each chunk, with the running total and contentLength(); total
            // is -1 if the length could not be read.
            getListener(ProgressRequestBody.this).onProgress(bytesWritten, ProgressRequestBody.this.contentLength());
        }


    }

    public static ProgressListener getListener(ProgressRequestBody body) {
       return body.listener;
    }

    public interface ProgressListener {
        void onProgress(long progress, long total);
    }
}

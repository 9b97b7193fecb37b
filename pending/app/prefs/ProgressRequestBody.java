package app.prefs;

import java.io.IOException;

import m.c0;
import m.w;

import n.k0;
import n.m_2;
import n.n_2;
import n.q_2;
import n.z;

/**
 * Wraps another c0 and reports progress to the listener while the wrapped body writes through a
 * counting sink.
 */
public class ProgressRequestBody extends c0 {

    private c0 requestBody;
    //实际的待包装请求体

    private ProgressListener listener;
    //进度回调接口

    private long contentLength;

    public ProgressRequestBody(c0 requestBody, ProgressListener loadingListener) {
        this.requestBody = requestBody;
        this.listener = loadingListener;
    }

    @Override
    public long a() {
        try {
            // Only a non-zero length is cached, so a body reporting 0 is asked again on every
            // call; when asking throws, -1 is returned and not cached.
            if(contentLength == 0){
                contentLength = requestBody.a();
            }
            return contentLength;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public w b() {
        return requestBody.b();
    }

    @Override
    public void r(n_2 sink) throws IOException {
        // Every byte the wrapped body writes passes through CountingSink before reaching sink,
        // which is what makes progress reporting possible.
        n_2 bufferedSink = z.c(new CountingSink(sink));
        //写入
        requestBody.r(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    /**
     * 重新包装的Sink
     */
    public final class CountingSink extends q_2 {

        /**
         * A new CountingSink is made per r() call, so writing the body again restarts the count at
         * 0.
         */
        private long bytesWritten = 0L;
        //当前写入字节数

        public CountingSink(k0 delegate) {
            super(delegate);
        }

        @Override
        public void write(m_2 source, long byteCount) throws IOException {
            super.write(source, byteCount);
            //当前写入字节数
            bytesWritten += byteCount;
            // Called on the writing thread after each chunk, with the running total and a(); total
            // is -1 if the length could not be read.
            getListener(ProgressRequestBody.this).onProgress(bytesWritten, ProgressRequestBody.this.a());
        }


    }

    public static ProgressListener getListener(ProgressRequestBody body) {
       return body.listener;
    }

    public interface ProgressListener {
        void onProgress(long progress, long total);
    }
}

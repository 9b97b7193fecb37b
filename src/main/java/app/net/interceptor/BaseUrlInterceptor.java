/*
 * Rewrites where OkHttp requests go when they carry a bqs_auth routing header. The header is
 * removed, and the URL's scheme, host and port are replaced with those of the base address it
 * names, while the path and query stay the same. Requests without the header pass through
 * unchanged.
 */
package app.net.interceptor;

import java.io.IOException;
import java.util.List;

import app.net.ApiConstants;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();
        // Only the first bqs_auth value decides the target: "BASEURL_WX" selects the hard-coded
        // WeChat API host and "BASEURL" selects ApiConstants.SERVER_URL.
        List<String> configList = request.headers("bqs_auth");
        if (configList != null && configList.size() > 0) {
            builder.removeHeader("bqs_auth");

            HttpUrl oldUrl = request.url();
            String config = configList.get(0);
            HttpUrl newUrl = null;
            if ("BASEURL_WX".equals(config)) {
                newUrl = HttpUrl.parse("https://api.weixin.qq.com");
            } else if ("BASEURL".equals(config)) {
                newUrl = HttpUrl.parse(ApiConstants.SERVER_URL);
            }

            HttpUrl url = oldUrl.newBuilder()
                    .scheme(newUrl.scheme())
                    .host(newUrl.host())
                    .port(newUrl.port())
                    .build();
            return chain.proceed(builder.url(url).build());
        }
        return chain.proceed(request);
    }
}

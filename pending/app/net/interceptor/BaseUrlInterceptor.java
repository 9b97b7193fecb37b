package app.net.interceptor;

import java.io.IOException;
import java.util.List;

import app.net.ApiConstants;
import m.b0;
import m.d0;
import m.u;
import m.v;

/**
 * Picks the request's base URL from its "bqs_auth" header; requests without that header go through
 * unchanged.
 */
public class BaseUrlInterceptor implements v {

    @Override
    public d0 intercept(v.a_2 chain) throws IOException {
        b0 request = chain.request();

        b0.a_2 builder = request.n();
        List<String> configList = request.j("bqs_auth");
        if (configList != null && configList.size() > 0) {
            // The header is only a routing marker, so it is stripped before the request leaves the
            // client.
            builder.t("bqs_auth");

            u oldUrl = request.q();
            String config = configList.get(0);
            u newUrl = null;
            if ("BASEURL_WX".equals(config)) {
                newUrl = u.J("https://api.weixin.qq.com");
            } else if ("BASEURL".equals(config)) {
                newUrl = u.J(ApiConstants.SERVER_URL);
            }

            // Only scheme, host and port are swapped, so the original path and query are kept. Any
            // config value other than the two known ones leaves newUrl null and fails here.
            u url = oldUrl.H()
                    .M(newUrl.X())
                    .x(newUrl.F())
                    .D(newUrl.N())
                    .h();
            return chain.proceed(builder.D(url).b());
        }
        return chain.proceed(request);
    }
}

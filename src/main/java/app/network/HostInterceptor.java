package app.network;

import android.text.TextUtils;

import app.common.LoginState;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 根据请求头 HOST 对应的地址替换请求的 scheme 与 host
 */
public final class HostInterceptor implements Interceptor {

	@Override
	public final Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		HttpUrl oldUrl = request.url();
		Request.Builder builder = request.newBuilder();
		String headerValue = request.header("HOST");
		if (TextUtils.isEmpty(headerValue)) {
			return chain.proceed(request); // 默认不修改域名
		}
		// HOST only picks the address; every path below forwards the request without it.
		builder.removeHeader("HOST");
		if(RetrofitClient.instance == null) {
			return chain.proceed(builder.build());
		}
		HttpUrl url = null;
		// Only the first map in baseUrls is consulted; e.g. "heart" gives scheme https and host
		// api.example, while path and query stay as they were.
		String domain = (String) ((Map) RetrofitClient.baseUrls.get(0)).get(headerValue);
		if (domain == null) {
			url = null;
		} else {
			url = HttpUrl.Companion.parse(domain);
		}
		if (url != null) {
			// The "heart" server knows the user by the login token. Calls declared without the
			// header map (password, invites, fans, upload) carry it from here.
			String token = MMKV.defaultMMKV().getString(LoginState.TOKEN_KEY, null);
			if (request.header("token") == null && !TextUtils.isEmpty(token)) {
				builder.header("token", token);
			}
			HttpUrl newUrl = oldUrl.newBuilder().scheme(url.scheme()).host(url.host()).build();
			return chain.proceed(builder.url(newUrl).build());
		} else {
			return chain.proceed(builder.build()); // 默认不修改域名
		}
	}
}

package app.network;

import com.google.gson.Gson;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import util.RetrofitClientHolder;

public final class RetrofitClient {

	public static final RetrofitClientHolder clientHolder = new RetrofitClientHolder();
	/**
	 * Holds one map at index 0, the only index HostInterceptor reads.
	 */
	public static final ArrayList baseUrls;
	/**
	 * Address of the "heart" server. The code's own address is the default; the system property
	 * heartbeat.heart.url points the app at another server (e.g. a local one).
	 */
	public static final String HEART_URL = System.getProperty("heartbeat.heart.url", "https://api.example/v2/app/");
	public static volatile RetrofitClient instance;
	public final Retrofit retrofit;

	static {
		baseUrls = new ArrayList();
		HashMap<String, String> urls = new HashMap<>();
		urls.put("heart", HEART_URL);
		urls.put("heart_saas", "");
		baseUrls.add(urls);
	}

	public RetrofitClient() {
		/*
        日志拦截器
         */
		HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor(new LogcatLogger(8));
		mLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        /*
        OkHttpClient对象
         */
		OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20000L, TimeUnit.MILLISECONDS).readTimeout(20000L, TimeUnit.MILLISECONDS).retryOnConnectionFailure(true)
                                                        .addInterceptor(mLoggingInterceptor).addInterceptor(new HostInterceptor()).proxy(Proxy.NO_PROXY).build();
        /*
            [Retrofit构建]
         */
		this.retrofit = new Retrofit.Builder().client(client).baseUrl(HEART_URL)
				// The RxJava3 factory is listed ahead of the platform defaults the builder adds.
				.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
				.addConverterFactory(GsonConverterFactory.create(new Gson())).build();
	}

	/**
	 * Services must be interfaces without type parameters (on them or their super-interfaces);
	 * every call on the returned proxy goes through Retrofit.
	 */
	public final Object create(Class service) {
		return retrofit.create(service);
	}
}

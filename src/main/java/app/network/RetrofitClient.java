package app.network;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import util.SharedHelper;

import y7.b0_2;
import y7.j_2;
import y7.n_2;
import y7.p0_2;
import y7.v0_2;
import y7.w0_2;

public final class RetrofitClient {

	public static final SharedHelper sharedHelper = new SharedHelper();
	/**
	 * Holds one map at index 0, the only index HostInterceptor reads.
	 */
	public static final ArrayList baseUrls;
	public static volatile RetrofitClient instance;
	public final w0_2 retrofit;

	static {
		baseUrls = new ArrayList();
		HashMap<String, String> urls = new HashMap<>();
		urls.put("heart", "https://api.example/v2/app/");
		urls.put("heart_saas", "");
		baseUrls.add(urls);
	}

	public RetrofitClient() {
		/*
        日志拦截器
         */
		w7.a_2 mLoggingInterceptor = new w7.a_2(new androidx.constraintlayout.core.state.b_2(8));
		mLoggingInterceptor.c = 4;
        /*
        OkHttpClient对象
         */
		OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20000L, TimeUnit.MILLISECONDS).readTimeout(20000L, TimeUnit.MILLISECONDS).retryOnConnectionFailure(true)
                                                        .addInterceptor(mLoggingInterceptor).addInterceptor(new HostInterceptor()).proxy(Proxy.NO_PROXY).build();
        /*
            [Retrofit构建]
         */
		p0_2 platform = p0_2.c;
		List converterFactories = new ArrayList<>();
		List callAdapterFactories = new ArrayList<>();
		OkHttpClient okHttpClient = client;
		Objects.requireNonNull(okHttpClient, "client == null");
		HttpUrl baseUrl = HttpUrl.get("https://api.example/v2/app/");
		Objects.requireNonNull(baseUrl, "baseUrl == null");
		List<String> pathSegments = baseUrl.pathSegments();
		if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
			throw new IllegalArgumentException((new StringBuilder("baseUrl must end in /: ")).append(baseUrl).toString());
		} else {
			List adapterFactories = callAdapterFactories;
			// The RxJava3 factory is listed ahead of the platform defaults added below.
			RxJava3CallAdapterFactory adapterFactory = RxJava3CallAdapterFactory.create();
			Objects.requireNonNull(adapterFactory, "factory == null");
			adapterFactories.add(adapterFactory);
			Gson gson = new Gson();
			z7.a_2 gsonConverterFactory = new z7.a_2(gson);
			List factories = converterFactories;
			factories.add(gsonConverterFactory);
			Executor executor = platform.a();
			List allAdapterFactories = new ArrayList(adapterFactories);
			n_2 defaultAdapterFactory = new n_2(executor);
			allAdapterFactories.addAll(platform.a ? Arrays.asList(new y7.e_2[]{j_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
			// The capacity is exact: y7.c first, then the Gson factory, then b0_2.a only when
			// platform.a is set.
			ArrayList allConverterFactories = new ArrayList(1 + factories.size() + (platform.a ? 1 : 0));
			allConverterFactories.add(new y7.c());
			allConverterFactories.addAll(factories);
			allConverterFactories.addAll(platform.a ? Collections.singletonList(b0_2.a) : Collections.emptyList());
			this.retrofit = new w0_2(okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allAdapterFactories));
		}
	}

	public final Object create(Class service) {
		w0_2 mRetrofit = this.retrofit;
		// Services must be interfaces; any other class throws.
		if (service.isInterface()) {
			// Breadth-first walk over the service and all its super-interfaces. E.g. a service
			// extending Base<T> fails with "Type parameters are unsupported on Base which is an
			// interface of" followed by the service name.
			ArrayDeque interfaces = new ArrayDeque(1);
			interfaces.add(service);

			// 服务接口及其父接口都不能带类型参数
			while (!interfaces.isEmpty()) {
				Class current = (Class) interfaces.removeFirst();
				if (current.getTypeParameters().length > 0) {
					StringBuilder message = (new StringBuilder("Type parameters are unsupported on ")).append(current.getName());
					if (current != service) {
						message.append(" which is an interface of ");
						message.append(service.getName());
					}
					throw new IllegalArgumentException(message.toString());
				}
				Collections.addAll(interfaces, current.getInterfaces());
			}

			// When mRetrofit.f is set, each non-static method goes through mRetrofit.b before the
			// proxy is built, skipping default methods when platform.a is set.
			if (mRetrofit.f) {
				p0_2 platform = p0_2.c;
				for (Method method : service.getDeclaredMethods()) {
					boolean isDefault = platform.a && method.isDefault();
					if (!isDefault && !Modifier.isStatic(method.getModifiers())) {
						mRetrofit.b(method);
					}
				}
			}
			// Every call on the returned proxy is routed to v0_2.
			return java.lang.reflect.Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new v0_2(mRetrofit, service));
		} else {
			throw new IllegalArgumentException("API declarations must be interfaces.");
		}
	}
}

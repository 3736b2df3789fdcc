/*
 * Retrofit endpoints whose replies come wrapped in the app's BaseResp envelope. The HOST:heart
 * header lets HostInterceptor put in the heart server's scheme and host, then drops that header.
 */
package app.network;

import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.res.bean.AccountResult;
import com.prinolix.heartbeat.res.bean.UserResult;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * Each header map entry goes out as a request header; a token passed here is kept, since
     * HostInterceptor adds one only when none exists.
     */
    @Headers("HOST:heart")
    @POST("my/info")
    Observable<BaseResp<UserResult>> getUserInfo(@HeaderMap Map<String,Object> params);

    @Headers("HOST:heart")
    @POST("my/account")
    Observable<BaseResp<List<AccountResult>>> getAccounts(@HeaderMap Map<String,Object> params);

    /**
     * This returns Flowable, so the Observable transformers in this package cannot be composed
     * onto it.
     */
    @Headers("HOST:heart")
    @Multipart
    @POST("prod-api/resource/oss/uploadByType")
    Flowable<BaseResp<String>> uploadFile(@Part MultipartBody.Part file, @Part("type") RequestBody type);

}

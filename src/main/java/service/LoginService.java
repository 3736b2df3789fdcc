/*
 * Declares the single login call, which returns an Observable of the wrapped reply; its headers
 * come from BaseRepository.getParams and its body from jsonBody.
 */
package service;

import app.network.ApiService;

import com.prinolix.heartbeat.common.net.BaseResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Login API of the "heart" server. The body is the JSON of the login form (passport, the password's
 * SHA-256, type, agreement); the reply's detail carries the access token, which LoginConsumer reads
 * by field name.
 */
public interface LoginService extends ApiService {

    /**
     * Retrofit adds the fixed header HOST: heart to every call, alongside the headers from the
     * map.
     */
    @Headers("HOST:heart")
    @POST("auth/login")
    Observable<BaseResp<Object>> login(@HeaderMap Map<String, Object> params, @Body RequestBody body);
}

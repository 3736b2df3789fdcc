/*
 * Declares one POST without a body that returns a list of WelfareConfig sections in the reply
 * wrapper; all request data travels in the header map.
 */
package service;

import app.network.ApiService;

import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.res.bean.WelfareConfig;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Welfare API of the "heart" server: the sections of the welfare page, each with its task cells.
 */
public interface WelfareService extends ApiService {

    /**
     * The fixed HOST: heart header is added to each call.
     */
    @Headers("HOST:heart")
    @POST("welfare/config")
    Observable<BaseResp<List<WelfareConfig>>> welfareConfig(@HeaderMap Map<String, Object> params);
}

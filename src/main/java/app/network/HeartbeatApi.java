/*
 * Declares the Retrofit endpoints for the account, withdrawal, password and invite screens. Each
 * returns an RxJava Observable of a BaseResp wrapper whose detail is the typed payload that the
 * callback consumers cast back. Every method carries the static header HOST:heart, and methods
 * taking a header map add per-call headers from it. The two record lists are requested with a
 * prebuilt OkHttp RequestBody rather than a typed object.
 */
package app.network;

import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.res.bean.AllInvitePageResInfo;
import com.prinolix.heartbeat.res.bean.BaseResultList;
import com.prinolix.heartbeat.res.bean.CashRecord;
import com.prinolix.heartbeat.res.bean.InviteCountBean;
import com.prinolix.heartbeat.res.bean.UpdateRequest;
import com.prinolix.heartbeat.res.bean.UserInfoBean;
import com.prinolix.heartbeat.res.bean.WithdrawalConfig;
import com.prinolix.heartbeat.res.bean.WithdrawalRecord;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HeartbeatApi extends ApiService {

    // 我的-收入记录
    @Headers("HOST:heart")
    @POST("my/account-detail")
    Observable<BaseResp<BaseResultList<CashRecord>>> fetchAccountDetail(@HeaderMap Map<String, Object> param, @Body RequestBody body);

    /**
     * A POST with no body: only the per-call header map is sent.
     */
    @Headers("HOST:heart")
    @POST("withdraw/config")
    Observable<BaseResp<WithdrawalConfig>> withdrawalConfig(@HeaderMap Map<String, Object> param);

    // 修改密码
    @Headers("HOST:heart")
    @POST("/app-api/member/auth/update-password")
    Observable<BaseResp<Boolean>> updatePassword(@Body UpdateRequest body);

    /**
     * This path and the two invite paths have no leading slash, so Retrofit resolves them under
     * the base URL's path, whereas "/app-api/..." above starts from the host root.
     */
    @GET("prod-api/app/user/fan/getOnMyList")
    @Headers("HOST:heart")
    Observable<BaseResp<List<UserInfoBean>>> getFanList();

    // 推荐数量
    @GET("app-api/member/user/get-invite")
    @Headers("HOST:heart")
    Observable<BaseResp<InviteCountBean>> getInviteInfo();

    // 推荐列表
    @GET("app-api/member/user/get-inviteList")
    @Headers("HOST:heart")
    Observable<BaseResp<AllInvitePageResInfo>> getInviteList(
        @Query("userId") int userId,
        @Query("page") int page,
        @Query("pagesize") int pagesize
    );

    // 提现记录
    @Headers("HOST:heart")
    @POST("withdraw/detail")
    Observable<BaseResp<BaseResultList<WithdrawalRecord>>> fetchWithdrawDetail(@HeaderMap Map<String, Object> param, @Body RequestBody body);

    /**
     * The payload is typed Object, so only the wrapper's own fields carry a known type.
     */
    @Headers("HOST:heart")
    @POST("withdraw/initiate")
    Observable<BaseResp<Object>> withdrawalInitiate(@HeaderMap Map<String, Object> param, @Body RequestBody body);
}

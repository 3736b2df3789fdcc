package app.network;

import a8.j_2;
import a8.k_2;
import a8.l_2;
import a8.o_2;
import a8.q_2;

import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.res.bean.AccountResult;
import com.prinolix.heartbeat.res.bean.UserResult;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApiService {

    /**
     * "heart" is a key in the map held by RetrofitClient.baseUrls, which HostInterceptor looks up
     * by its HOST value.
     */
    @k_2("HOST:heart")
    @o_2("my/info")
    Observable<BaseResp<UserResult>> getUserInfo(@j_2 Map<String,Object> params);

    @k_2("HOST:heart")
    @o_2("my/account")
    Observable<BaseResp<List<AccountResult>>> getAccounts(@j_2 Map<String,Object> params);

    /**
     * Returns Flowable rather than Observable, so the ObservableTransformers in this package
     * cannot be applied to it.
     */
    @k_2("HOST:heart")
    @l_2
    @o_2("prod-api/resource/oss/uploadByType")
    Flowable<BaseResp<String>> uploadFile(@q_2 MultipartBody.Part file, @q_2("type") RequestBody type);

}

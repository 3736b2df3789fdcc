package app.callbacks2;

import a8.o_2;
import a8.t_2;

import app.network.ApiService;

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

/**
 * Every call carries the same "HOST:heart" tag. Query names such as "pagesize" are sent as
 * written, so renaming a Java parameter does not change the request.
 */
public interface HeartbeatApi extends ApiService {

    // 我的-收入记录
    @a8.k_2("HOST:heart")
    @o_2("my/account-detail")
    Observable<BaseResp<BaseResultList<CashRecord>>> fetchAccountDetail(@a8.j_2 Map<String, Object> param, @a8.a_2 RequestBody body);

    @a8.k_2("HOST:heart")
    @o_2("withdraw/config")
    Observable<BaseResp<WithdrawalConfig>> fetchWithdrawConfig(@a8.j_2 Map<String, Object> param);

    // 修改密码
    @a8.k_2("HOST:heart")
    @o_2("/app-api/member/auth/update-password")
    Observable<BaseResp<Boolean>> updatePassword(@a8.a_2 UpdateRequest body);

    /**
     * The fan list returns a bare List, not BaseResultList, so it has no total for the empty-page
     * check other lists use.
     */
    @a8.f_2("prod-api/app/user/fan/getOnMyList")
    @a8.k_2("HOST:heart")
    Observable<BaseResp<List<UserInfoBean>>> getFanList();

    // 推荐数量
    @a8.f_2("app-api/member/user/get-invite")
    @a8.k_2("HOST:heart")
    Observable<BaseResp<InviteCountBean>> getInviteInfo();

    // 推荐列表
    @a8.f_2("app-api/member/user/get-inviteList")
    @a8.k_2("HOST:heart")
    Observable<BaseResp<AllInvitePageResInfo>> getInviteList(
        @t_2("userId") int userId,
        @t_2("page") int page,
        @t_2("pagesize") int pagesize
    );

    // 提现记录
    @a8.k_2("HOST:heart")
    @o_2("withdraw/detail")
    Observable<BaseResp<BaseResultList<WithdrawalRecord>>> fetchWithdrawDetail(@a8.j_2 Map<String, Object> param, @a8.a_2 RequestBody body);

    /**
     * The detail is typed Object, so callers get no typed result and must cast whatever the server
     * sends.
     */
    @a8.k_2("HOST:heart")
    @o_2("withdraw/initiate")
    Observable<BaseResp<Object>> initiateWithdrawal(@a8.j_2 Map<String, Object> param, @a8.a_2 RequestBody body);
}

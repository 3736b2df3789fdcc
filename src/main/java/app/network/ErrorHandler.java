package app.network;

import android.net.ParseException;

import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.common.net.BaseRespTypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import events.MessageEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import util.ToastUtils;

import com.google.gson.stream.MalformedJsonException;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Rx 错误处理: 按异常类型提示、推送事件, 再将原异常抛回
 *
 */
public final class ErrorHandler implements Function {

    /**
     * Every branch ends by re-emitting t, so subscribers still get onError; toasts and events are
     * side effects.
     */
    @Override
    public final ObservableSource apply(Object obj) throws IOException {
        Throwable t = (Throwable) obj;
        // An HTTP error whose body is the app's envelope; null for any other error or body.
        BaseResp baseResp = t instanceof HttpException ? errorResp((HttpException) t) : null;
        // 服务器自定义 错误
        if (t instanceof ServerException) {
            // Code 4001 calls LoginState.logOut(), builds the "/module_login/login" route and posts event 1002
            // before the toast.
            if (((ServerException) t).code == 4001) {
                app.common.LoginState.logOut();
                TheRouter.build("/module_login/login").navigation(App.instance);
                EventBus.getDefault().post(new MessageEvent(1002, null));
            }
            ToastUtils.show(((ServerException) t).message);
        }
        else if (t instanceof ApiException) {
            ToastUtils.show(((ApiException) t).message);
        }
        // 带错误响应体的 HTTP 异常
        else if (baseResp != null) {
            // An HttpException with the app's body lands here and no toast is shown for it; only
            // body codes 4002 and 4001 post events.
            // 4002 forwards the server message in event 4002; 4001 calls LoginState.logOut() and posts event
            // 4001.
            if (baseResp.getCode() == 4002) {
                // 自定义错误事件推送
                EventBus.getDefault().post(new MessageEvent(4002, baseResp.getMessage()));
            } else if (baseResp.getCode() == 4001) {
                app.common.LoginState.logOut();
                EventBus.getDefault().post(new MessageEvent(4001, baseResp.getMessage()));
            }
        }
        /**
         *    HTTP 错误码 (an empty, missing or non-JSON body, e.g. a gateway's HTML page)
         */
        else if (t instanceof HttpException) {
            String errMsg;
            String httpCode = String.valueOf(((HttpException) t).code());
            switch (httpCode) {
                // 认证未通过
                case "401":
                    app.common.LoginState.logOut();
                    // 自定义错误事件推送
                    EventBus.getDefault().post(new MessageEvent(1001, null));
                    errMsg = "操作未授权";
                    break;
                // 请求被拒绝
                case "403":
                    errMsg = "请求被拒绝";
                    break;
                // 资源不存在
                case "404":
                    errMsg = "资源不存在";
                    break;
                // 服务器正在维护中
                case "500":
                    errMsg = "服务器正在维护中";
                    break;
                // 服务器执行超时
                case "408":
                    errMsg = "服务器执行超时";
                    break;
                // 服务器正在维护中
                case "503":
                    errMsg = "服务器正在维护中";
                    break;
                default:
                    errMsg = "网络错误";
                    break;
            }
            ToastUtils.show(errMsg);
        } else {
            String errMsg;
            /**
             *                     针对 解析等错误
             */
            if (((t instanceof JsonParseException ? true : t instanceof JSONException) ? true : t instanceof ParseException) ? true : t instanceof MalformedJsonException) {
                errMsg = "解析错误";
            } else if (t instanceof ConnectException) {
                errMsg = "连接失败";
            } else if (t instanceof SSLException) {
                errMsg = "证书验证失败";
            } else if (t instanceof ConnectTimeoutException) {
                // ConnectTimeoutException and SocketTimeoutException share one text.
                errMsg = "连接超时";
            } else if (t instanceof SocketTimeoutException) {
                errMsg = "连接超时";
            } else if (t instanceof UnknownHostException) {
                errMsg = "网络异常";
            } else if (t instanceof ClassCastException) {
                errMsg = "类型转换异常";
            } else {
                // The fallback shows t's own message, which may be null.
                errMsg = t.getMessage();
            }
            ToastUtils.show(errMsg);
        }
        // 将原异常抛回
        return Observable.error(t);
    }

    /** The error body read as the app's envelope; null when it is missing, empty or not JSON. */
    private static BaseResp errorResp(HttpException t) throws IOException {
        Response response = t.response();
        ResponseBody errBody = response == null ? null : response.errorBody();
        // string() consumes the body and can throw IOException, which is why apply declares
        // it.
        String errMsg = errBody == null ? null : errBody.string();
        try {
            return new Gson().fromJson(errMsg, new BaseRespTypeToken().getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}

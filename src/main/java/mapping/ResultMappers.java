/*
 * Holds stateless mapping functions for reactive chains: a server reply goes in, and either the
 * value the caller keeps comes out or an exception is thrown into the stream.
 */
package mapping;

import app.network.ServerException;

import com.prinolix.heartbeat.common.net.BaseResp;

import io.reactivex.rxjava3.functions.Function;

/**
 * Functions that turn a server reply into the value its caller keeps.
 */
public final class ResultMappers {

    /**
     * The reply of uploadFile: its detail is the remote path of the stored file. A reply whose
     * code is not 0 becomes a ServerException with the server's code and message (uploads are a
     * Flowable, which SchedulerTransformer's check does not reach).
     */
    public static final Function<BaseResp<String>, String> UPLOAD_RESULT = resp -> {
        if (resp.getCode() != rx.RxFunction.SUCCESS_CODE) {
            throw new ServerException(resp.getCode(), resp.getMessage());
        }
        // Reached only for code 0; for example, code 0 with detail /a/b.png yields /a/b.png.
        return resp.getDetail();
    };

    private ResultMappers() {
    }
}

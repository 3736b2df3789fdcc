/*
 * A plain data holder that reports a call's outcome through the Result interface. Each getter
 * returns its matching field unchanged, and because the fields are public and mutable, a value can
 * be changed after construction.
 */
package app.bridge;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class CallResult implements Result {

    public boolean success;
    public int code;
    public String message;
    public ValueSet resultValues;

    public CallResult(boolean success, int code, String message, ValueSet resultValues) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.resultValues = resultValues;
    }

    @Override
    public final boolean isSuccess() {
        return success;
    }

    @Override
    public final int code() {
        return code;
    }

    @Override
    public final String message() {
        return message;
    }

    @Override
    public final ValueSet values() {
        return resultValues;
    }

}

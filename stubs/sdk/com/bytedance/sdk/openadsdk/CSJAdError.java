// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

/**
 * Error given to the splash load and render callbacks.
 */
public final class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

/*
 * Immutable carrier from parse to store; the one-argument constructor builds an error-only result
 * with empty data and a zero expiry and id.
 */
package app.device;

/**
 * 一次风险数据拉取的结果：errorCode 为 0 时 riskData 为服务端下发的风险数据。
 */
public final class RiskResult {
    public final int errorCode;
    public final String riskData;
    /** 服务端给出的有效期（毫秒），0 表示未给出。 */
    public final long expiresIn;
    /** 服务端分配的设备 id，0 表示未给出。 */
    public final long id;

    /**
     * Used when only an error code is known.
     */
    public RiskResult(int errorCode) {
        this(errorCode, "", 0L, 0L);
    }

    public RiskResult(int errorCode, String riskData, long expiresIn, long id) {
        this.errorCode = errorCode;
        this.riskData = riskData;
        this.expiresIn = expiresIn;
        this.id = id;
    }
}

/*
 * Immutable result with two shapes. The error constructor sets the code and leaves data null; the
 * data constructor sets code 0, so code 0 is what marks success.
 */
package app.device;

/**
 * 风险配置读取/请求的结果：code 为 0 时 data 为读出的配置，否则为错误码。
 */
public final class ConfigLoadResult {
    public final int code;
    public final ConfigData data;

    public ConfigLoadResult(int code) {
        this.code = code;
        this.data = null;
    }

    public ConfigLoadResult(ConfigData data) {
        this.code = 0;
        this.data = data;
    }
}

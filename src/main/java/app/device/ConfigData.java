/*
 * Plain holder of public mutable fields with no logic; storedTime is the only number, and the
 * other five fields are strings.
 */
package app.device;

/**
 * ConfigStore.loadConfig 读出的风险 SDK 配置（键 101、102、104、105、106、110）。
 */
public final class ConfigData {
    public long storedTime;
    public String riskData;
    public String callbackPackage;
    public String callbackClass;
    public String callbackMethod;
    public String expiresIn;
}

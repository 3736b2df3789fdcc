package app.device;

/**
 * 风险拉取用的设备 id 读取器。
 */
public interface DeviceIdLoader {

    /** 读出保存的设备 id 队列（ConfigStore 键 402） */
    DeviceIdQueue loadIds(android.content.Context context);

    /** 用 Context 完成初始化 */
    void init(android.content.Context context);

}

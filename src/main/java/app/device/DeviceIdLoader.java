package app.device;

/**
 * 风险检测组件工厂。
 */
public interface DeviceIdLoader {

    /** 创建检测组件 */
    DeviceIdQueue loadIds(android.content.Context context);

    /** 用 Context 完成初始化 */
    void init(android.content.Context context);

}

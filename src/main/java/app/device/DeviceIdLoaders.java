/*
 * Holds one replaceable static loader. The default passes loadIds straight to ConfigStore.loadIds
 * and init to ImageUtil.init, and keeps no state of its own.
 */
package app.device;

import android.content.Context;

/**
 * 风险拉取前初始化的设备 id 读取器。默认读取器记下应用 Context，
 * 读出的是 ConfigStore 中保存的设备 id 队列（键 402）。
 */
public abstract class DeviceIdLoaders {
    /**
     * Public and not final, so another loader can be assigned; callers use whatever is assigned
     * when they read it.
     */
    public static DeviceIdLoader loader = new DeviceIdLoader() {
        @Override
        public DeviceIdQueue loadIds(Context context) {
            return ConfigStore.loadIds(context);
        }

        @Override
        public void init(Context context) {
            ImageUtil.init(context);
        }
    };
}

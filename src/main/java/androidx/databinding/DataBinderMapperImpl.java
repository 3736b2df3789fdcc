/*
 * Registers one generated mapper per feature module with the merged mapper, which consults each
 * registered mapper when a layout or binding is looked up. The constructor is package-private, so
 * only code in androidx.databinding can create it.
 */
package androidx.databinding;

/**
 * The app-level mapper that {@link DataBindingUtil} creates: it merges the mappers of the app's
 * modules, so a layout of any module binds through it. Each module mapper also brings in the
 * mappers it depends on (base adapters, common).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // A feature module with its own layouts needs its mapper added here, or its bindings
        // cannot be found through this class.
        addMapper(new com.prinolix.heartbeat.launcher.DataBinderMapperImpl());
        addMapper(new com.prinolix.heartbeat.main.DataBinderMapperImpl());
        addMapper(new com.prinolix.heartbeat.home.DataBinderMapperImpl());
        addMapper(new com.prinolix.heartbeat.welfare.DataBinderMapperImpl());
        addMapper(new com.prinolix.heartbeat.mine.DataBinderMapperImpl());
        addMapper(new com.prinolix.heartbeat.login.DataBinderMapperImpl());
        addMapper(new com.prinolix.heartbeat.web.DataBinderMapperImpl());
        addMapper(new com.prinolix.heartbeat.common.DataBinderMapperImpl());
    }
}

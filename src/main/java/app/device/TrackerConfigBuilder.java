package app.device;

/**
 * TrackerConfig 的构造参数。
 * 持有应用级 Context 以及各开关的默认值。
 */
public final class TrackerConfigBuilder {
    public final String reportUrl;
    public final String channel;
    public final boolean uploadOnBackground;
    public final boolean networkEnabled;
    public final boolean sensorsEnabled;
    public final android.content.Context context;
    public final app.network.LogcatLogger stateListener;
    /**
     * uploader, activityNamesProvider, retryCount and reportClient are not final, so they must be set before
     * TrackerConfig is built, because it copies them only once.
     */
    public ReportUploader uploader;
    public com.prinolix.heartbeat.common.WalletListeners activityNamesProvider;
    public int retryCount;
    public ReportClient reportClient;
    public final java.util.HashMap headers;
    public final boolean autoStart;

    public TrackerConfigBuilder(android.content.Context ctx, app.network.LogcatLogger stateListener) {
        this.retryCount = 0;
        // TrackerConfig receives this map by reference, so entries added later still show up
        // there.
        this.headers = new java.util.HashMap();
        this.autoStart = true;
        this.reportUrl = "";
        this.channel = "";
        this.uploadOnBackground = true;
        this.networkEnabled = true;
        this.sensorsEnabled = true;
        // Keeps the application context, so the builder never holds on to a passed Activity.
        this.context = ctx.getApplicationContext();
        this.stateListener = stateListener;
    }
}

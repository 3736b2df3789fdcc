/*
 * Turns a TrackerConfigBuilder into the settings the tracker runs with. Builder values are copied
 * once at construction, while timeoutMs 5000, connectTimeout 5000, sessionTimeout 60000,
 * maxRetries 3, autoUpload true and sensorsEnabled false are fixed regardless of the builder. The
 * report endpoint falls back to a system property when the builder gives none, and a ReportClient
 * is made for that endpoint unless the builder supplied one.
 */
package app.device;

import android.text.TextUtils;

import util.ActivityMonitor;

/**
 * 由 TrackerConfigBuilder 生成的运行配置。
 * 未提供 ReportClient 时按上报地址新建一个。
 */
public final class TrackerConfig {
    public String endpointUrl = "";

    public final long timeoutMs;

    public boolean providedReportClient;
    public android.content.Context context;
    public String sessionId = "";
    public long connectTimeout = 5000;
    public long sessionTimeout = 60000L;
    public int maxRetries = 3;
    public String versionName = "";
    public String productName = "";
    public String buildNumber = "";
    public java.util.HashMap headers = new java.util.HashMap();
    public int retryCount = 0;
    public boolean stateEnabled;
    public app.network.LogcatLogger stateListener;
    public boolean autoUpload = true;
    public ReportUploader uploader;
    public com.prinolix.heartbeat.common.WalletListeners activityNamesProvider;
    public boolean autoStart = true;
    public String reportUrl = "";
    public String channel = "";
    public boolean uploadOnBackground = true;
    public boolean networkEnabled = true;
    public boolean sensorsEnabled = true;

    public TrackerConfig(TrackerConfigBuilder ctx) {
        this.timeoutMs = 5000L;
        this.providedReportClient = false;
        this.context = ctx.context;
        this.sessionId = "";
        this.connectTimeout = 5000;
        this.sessionTimeout = 60000L;
        this.maxRetries = 3;
        this.versionName = "";
        this.productName = "";
        this.buildNumber = "";
        // The builder's map is assigned, not copied, so headers added to it later are seen here
        // too.
        this.headers = ctx.headers;
        this.retryCount = ctx.retryCount;
        this.autoStart = ctx.autoStart;
        this.reportUrl = ctx.reportUrl;
        this.channel = ctx.channel;
        this.uploadOnBackground = ctx.uploadOnBackground;
        this.networkEnabled = ctx.networkEnabled;
        // The builder's sensorsEnabled flag goes to stateEnabled; this object's sensorsEnabled is
        // always false.
        this.sensorsEnabled = false;
        this.stateEnabled = ctx.sensorsEnabled;
        this.stateListener = ctx.stateListener;
        this.autoUpload = true;
        this.uploader = ctx.uploader;
        this.activityNamesProvider = ctx.activityNamesProvider;
        // The builder's report address and client, where it has them, are the ones used.
        this.endpointUrl = ctx.reportUrl;
        this.reportClient = ctx.reportClient;
        // The fallback is used whenever endpointUrl is still empty at this point. The system
        // property heartbeat.tracker.url points it elsewhere (e.g. at the stand-in server).
        if (TextUtils.isEmpty(this.endpointUrl)) {
            // TextUtils.isEmpty treats null and empty alike, so either kind of builder reportUrl
            // takes the property value, or the default when the property is unset.
            this.endpointUrl = System.getProperty("heartbeat.tracker.url", "https://id.tracker.example?mc=2");
        }

        if (this.reportClient == null) {
            this.reportClient = new ReportClient(this.endpointUrl);
        } else {
            // providedReportClient is true only when the builder supplied the client.
            this.providedReportClient = true;
        }

    }

    /**
     * Static, so every TrackerConfig shares one monitor with capacity 8.
     */
    public static final ActivityMonitor sharedMonitor = new ActivityMonitor(8);

    public ReportClient reportClient;
}

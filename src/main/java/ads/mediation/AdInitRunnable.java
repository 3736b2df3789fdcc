package ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import app.device.AdMediator;
import app.device.AdResult;

public final class AdInitRunnable implements Runnable {

    public final Object target;
    public final Context context;
    public final int index;
    public final boolean flag;

    public final int action;

    /**
     * Action 0 only delegates to start and then logs this class name.
     */
    public AdInitRunnable(AdRequestController requester, Context context, int index, boolean flag) {
        this.action = 0;
        this.target = requester;
        this.context = context;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (action == 0) {
            AdRequestController requester = (AdRequestController) target;
            requester.start(context, index, flag);

            AdActionLogger.log(context, AdInitRunnable.class.getName());
        } else {

            AdMediator requester = (AdMediator) target;

            boolean enable = true;
            // A missing or empty value leaves the option enabled. Any other text except "true", in
            // any case, disables it.
            String v = requester.configStore.inquirePgInProcessLevelFromTextFile(context, "403");
            try {
                if (!TextUtils.isEmpty(v)) {
                    enable = Boolean.valueOf(v);
                }
            } catch (Throwable ignore) {
            }

            // 请求广告
            for (int i = 0; i < requester.config.maxRetries; i++) {
                AdResult result = requester.requestAd(context, flag, enable, index);
                requester.handleResult(result, true);
                if (result.code == 0 || result.code == -30014) {
                    break;
                }
            }

            // The value is written only when this run was enabled, so later runs read false.
            if (enable) {
                // 下次不再启用
                requester.configStore.saveEntryWithMode(context, "403", "false", true);
            }

            // The flag is cleared under its own monitor and all waiters are woken. This happens
            // even when every retry failed.
            synchronized (requester.requesting) {
                requester.requesting.set(false);
                requester.requesting.notifyAll();
            }
        }
    }

    /**
     * Action 1 always runs with flag set to true.
     */
    public AdInitRunnable(AdMediator requester, Context context, int index) {
        this.action = 1;
        this.target = requester;
        this.context = context;
        this.flag = true;
        this.index = index;
    }
}

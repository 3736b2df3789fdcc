/*
 * Runnable that performs one native ad load for AdExecutor and then reports that it finished.
 */
package ks.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class KsNativeLoadTask implements Runnable {
    public final KsNativeLoadHandler handler;
    public final Context context;
    public final MediationAdSlotValueSet slot;
    public final KsNativeLoader loader;

    public KsNativeLoadTask(Context context, KsNativeLoadHandler helper, KsNativeLoader adapter, MediationAdSlotValueSet mvs) {
        handler = helper;
        this.context = context;
        slot = mvs;
        loader = adapter;
    }

    @Override
    public void run() {
        // The load always gets the application context, not the context the task was built with.
        Context applicationContext = context.getApplicationContext();
        handler.loadAd(applicationContext, slot, loader);

        // The task's class name identifies which task finished. It is reported only after loadAd
        // returns.
        String name = KsNativeLoadTask.class.getName();
        AdExecutor.onTaskFinished(context.getApplicationContext(), name);
    }
}

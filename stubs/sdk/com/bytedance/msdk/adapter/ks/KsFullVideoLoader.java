// Stand-in for the Pangle/CSJ mediation SDK's Kuaishou full-screen video loader (com.bytedance.msdk.adapter.ks), which no registry serves.
package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import com.bytedance.msdk.adapter.MediationAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import ads.mediation.DispatchTask;
import ks.bridge.KsFullVideoLoadHelper;

/**
 * Kuaishou full-screen video: hands the request to the adapter's KsFullVideoLoadHelper.
 */
public final class KsFullVideoLoader extends MediationAdapterLoader {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        new DispatchTask(new KsFullVideoLoadHelper(this), context, slot, 5).run();
    }
}

// Stand-in for the Pangle/CSJ mediation SDK's GDT native loader (com.bytedance.msdk.adapter.gdt), which no registry serves.
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import com.bytedance.msdk.adapter.MediationAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import ads.mediation.DispatchTask;
import ads.mediation.NativeAdRequester;

/**
 * GDT native and express ads: hands the request to the adapter's NativeAdRequester.
 */
public final class GdtNativeLoader extends MediationAdapterLoader {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        new DispatchTask(new NativeAdRequester(this), context, slot, 2).run();
    }
}

// Stand-in for the Pangle/CSJ mediation SDK (com.bytedance.sdk.openadsdk.mediation), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation;

import android.content.Context;

import com.bytedance.msdk.adapter.MediationAdapterLoader;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.Collections;
import java.util.Map;

/**
 * Hands a load to the adapter loader of the network a slot names. A mediated slot's code id reads
 * "network:networkSlotId" with an optional ":express" (template-rendered native) or ":interstitial"
 * (interstitial instead of full-screen video); networks are "gdt" and "ks".
 */
public final class MediationLoads {
    public static final String KIND_REWARD = "reward";
    public static final String KIND_FULL_SCREEN = "full";
    public static final String KIND_NATIVE = "native";

    private MediationLoads() {
    }

    public static boolean isMediated(AdSlot slot) {
        return slot.getCodeId() != null && slot.getCodeId().contains(":");
    }

    public static void load(Context context, AdSlot slot, String kind, MediationAdLoadCallback callback) {
        // Routing here comes only from the code id, where the mediation SDK takes a slot's
        // networks from its own configuration; for example "ks:123:interstitial" with kind "full"
        // loads KsInterstitialLoader with id 123, while "gdt:5" with kind "reward" or a bare "ks"
        // fails with 40016.
        String[] parts = slot.getCodeId() == null ? new String[0] : slot.getCodeId().split(":", -1);
        String flag = parts.length > 2 ? parts[2] : "";
        String loaderName = parts.length < 2 ? null : loaderName(parts[0], kind, flag);
        if (loaderName == null) {
            callback.onFailed(40016, "no adapter for slot " + slot.getCodeId());
            return;
        }
        MediationAdapterLoader loader;
        try {
            loader = (MediationAdapterLoader) Class.forName(loaderName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            callback.onFailed(40016, "adapter missing: " + loaderName);
            return;
        }
        loader.load(context, new SlotValues(parts[1], "express".equals(flag), slot.getOrientation()), callback);
    }

    private static String loaderName(String network, String kind, String flag) {
        if ("gdt".equals(network) && KIND_NATIVE.equals(kind)) {
            return "com.bytedance.msdk.adapter.gdt.GdtNativeLoader";
        }
        if ("ks".equals(network)) {
            switch (kind) {
                case KIND_REWARD:
                    return "com.bytedance.msdk.adapter.ks.KsRewardLoader";
                case KIND_FULL_SCREEN:
                    return "interstitial".equals(flag) ? "com.bytedance.msdk.adapter.ks.KsInterstitialLoader"
                            : "com.bytedance.msdk.adapter.ks.KsFullVideoLoader";
                case KIND_NATIVE:
                    return "com.bytedance.msdk.adapter.ks.KsNativeLoader";
                default:
                    return null;
            }
        }
        return null;
    }

    /** The request as adapters read it: one ad, sound on, no GDT-specific options. */
    private static final class SlotValues implements MediationAdSlotValueSet {
        private final String adnId;
        private final boolean express;
        private final int orientation;

        SlotValues(String adnId, boolean express, int orientation) {
            this.adnId = adnId;
            this.express = express;
            this.orientation = orientation;
        }

        @Override
        public String getADNId() {
            return adnId;
        }

        /**
         * These answers are fixed whatever the AdSlot asked for; only the network slot id, the
         * express flag and the orientation come from the request.
         */
        @Override
        public int getAdCount() {
            return 1;
        }

        @Override
        public float getExpressWidth() {
            return 0;
        }

        @Override
        public Map<String, Object> getExtraObject() {
            return Collections.emptyMap();
        }

        @Override
        public int getGdtMaxVideoDuration() {
            return 0;
        }

        @Override
        public int getGdtMinVideoDuration() {
            return 0;
        }

        @Override
        public Object getGdtVideoOption() {
            return null;
        }

        @Override
        public Object getGdtNativeLogoParams() {
            return null;
        }

        @Override
        public int getOrientation() {
            return orientation;
        }

        @Override
        public String getUserId() {
            return null;
        }

        @Override
        public boolean isExpress() {
            return express;
        }

        @Override
        public boolean isMuted() {
            return false;
        }
    }
}

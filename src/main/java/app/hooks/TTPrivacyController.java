/*
 * Answers the Pangle SDK's data-use queries at the moment it asks, with nothing cached: location
 * and phone state are hard-coded false, and the other two follow agreed().
 */
package app.hooks;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.tencent.mmkv.MMKV;

/**
 * Privacy controller handed to the Pangle SDK at init: location and phone state are never given;
 * Wi-Fi state and the Android id only once the user agreed to the privacy policy.
 */
public final class TTPrivacyController extends TTCustomController {
    public final Application app;

    public TTPrivacyController(Application app) {
        this.app = app;
    }

    /**
     * Reads MMKV's default instance on every call, so consent given later applies to the next
     * query; a missing key counts as not agreed.
     */
    private boolean agreed() {
        return MMKV.defaultMMKV().getBoolean("privacy_agree", false);
    }

    @Override
    public boolean isCanUseLocation() {
        return false;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public boolean isCanUseWifiState() {
        return agreed();
    }

    @Override
    public boolean isCanUseAndroidId() {
        return agreed();
    }
}

/*
 * Gates four device-data permission queries of the ad SDK behind one public flag. While enabled is
 * true, every override returns false without asking the base class; while it is false, each answer
 * comes from the base class unchanged.
 */
package app.ads;

import com.kwad.sdk.api.KsCustomController;

/**
 * Privacy controller handed to the Kuaishou SDK at init. While enabled, the SDK may not read the
 * installed-app list, location, MAC address or phone state; otherwise the base class decides.
 */
public final class KsPrivacyController extends KsCustomController {
    /**
     * Read afresh on every query, so setting it before the SDK asks is enough; no earlier answer
     * is cached.
     */
    public boolean enabled;

    @Override
    public boolean canReadInstalledPackages() {
        return !enabled && super.canReadInstalledPackages();
    }

    @Override
    public boolean canReadLocation() {
        return !enabled && super.canReadLocation();
    }

    @Override
    public boolean canUseMacAddress() {
        return !enabled && super.canUseMacAddress();
    }

    @Override
    public boolean canUsePhoneState() {
        return !enabled && super.canUsePhoneState();
    }
}

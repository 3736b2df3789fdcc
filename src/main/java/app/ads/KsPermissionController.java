/*
 * Gates seven device-data checks of the ad SDK's custom controller behind a single switch. Each
 * override returns false while permissionGranted is false, and otherwise returns
 * KsCustomController's own answer.
 */
package app.ads;

import com.kwad.sdk.api.KsCustomController;

/**
 * Lets the ad SDK read device data only while permissionGranted is set.
 */
public final class KsPermissionController extends KsCustomController {
    /**
     * Defaults to false, so every check below denies until the host sets it; it is read on each
     * call, so a change applies to the next query.
     */
    public boolean permissionGranted;

    @Override
    public final boolean canReadInstalledPackages() {
        // When set, the base class still decides, so this flag can only narrow access, never widen
        // it.
        return permissionGranted ? super.canReadInstalledPackages() : false;
    }

    @Override
    public final boolean canReadLocation() {
        return permissionGranted ? super.canReadLocation() : false;
    }

    @Override
    public final boolean canUseMacAddress() {
        return permissionGranted ? super.canUseMacAddress() : false;
    }

    @Override
    public final boolean canUseNetworkState() {
        return permissionGranted ? super.canUseNetworkState() : false;
    }

    @Override
    public final boolean canUseOaid() {
        // Same gate as the others: with the flag off, OAID use is denied whatever the base class
        // would say.
        return permissionGranted ? super.canUseOaid() : false;
    }

    @Override
    public final boolean canUsePhoneState() {
        return permissionGranted ? super.canUsePhoneState() : false;
    }

    @Override
    public final boolean canUseStoragePermission() {
        // Storage follows the same rule, so setting the flag restores exactly the base class's
        // answers for all seven checks at once.
        return permissionGranted ? super.canUseStoragePermission() : false;
    }
}

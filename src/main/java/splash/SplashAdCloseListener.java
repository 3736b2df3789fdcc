/*
 * Reacts to splash-ad events for the launcher activity. Closing the ad, whatever the close type,
 * navigates to the /module_main/mainIndex route and clears the view model's navigate event, while
 * clicks and shows only check their argument.
 */
package splash;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.prinolix.heartbeat.launcher.view.activity.LauncherActivity;

import com.therouter.router.Navigator;

public final class SplashAdCloseListener implements CSJSplashAd.SplashAdListener {
    public final LauncherActivity activity;

    public SplashAdCloseListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
    }

    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        // This is the same route that LauncherSplashAdListener uses on load failure, so both paths
        // end on the main screen.
        new Navigator("/module_main/mainIndex").navigation(this.activity);

        this.activity.getViewModel().getNavigateEvent().setValue(null);
    }

    @Override
    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
    }
}

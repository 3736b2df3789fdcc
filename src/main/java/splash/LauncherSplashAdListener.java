/*
 * Handles splash-ad load and render results for the launcher activity. A load failure sends the
 * user straight to the /module_main/mainIndex route and clears the view model's navigate event. A
 * successful render stores the ad on the activity, attaches the activity's adListener for later ad
 * events, and moves the ad's view into the activity's ad container. Load success and render
 * failure only check their arguments.
 */
package splash;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.prinolix.heartbeat.launcher.view.activity.LauncherActivity;

import com.therouter.router.Navigator;

public final class LauncherSplashAdListener implements TTAdNative.CSJSplashAdListener {
   public final LauncherActivity activity;

   public LauncherSplashAdListener(LauncherActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSplashLoadFail(CSJAdError csjAdError) {
      Intrinsics.checkNotNullParameter(csjAdError, "csjAdError");
      new Navigator("/module_main/mainIndex").navigation(this.activity);

      this.activity.getViewModel().getNavigateEvent().setValue(null);
   }

   @Override
   public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
      Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
   }

   @Override
   public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
      Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
      Intrinsics.checkNotNullParameter(csjAdError, "csjAdError");
   }

   @Override
   public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
      Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
      activity.splashAd = csjSplashAd;
      // The listener is attached before the view goes on screen, so show, click and close events
      // reach activity.adListener.
      csjSplashAd.setSplashAdListener(activity.adListener);
      View splashView = csjSplashAd.getSplashView();
      if (splashView != null) {
         // An Android view can have only one parent, and addView throws if the child already has
         // one, so the view is detached from any earlier parent first.
         ViewParent parent = splashView.getParent();
         if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(splashView);
         }
      }

      // Clearing the container first leaves the ad view as its only child.
      activity.getBinding().adContainer.removeAllViews();
      activity.getBinding().adContainer.addView(splashView);
   }
}

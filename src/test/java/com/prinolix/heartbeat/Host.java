package com.prinolix.heartbeat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import com.therouter.router.RouteMapKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What Android does at a process start and Robolectric leaves out: it creates the content providers
 * the manifest declares (TheRouter starts from its provider), then lets the router's route map load.
 */
final class Host {
  private Host() {
  }

  @SuppressWarnings("unchecked")
  static void startProviders() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ProviderInfo[] providers = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
    if (providers != null) {
      for (ProviderInfo info : providers) {
        Robolectric.setupContentProvider(
            (Class<? extends ContentProvider>) Class.forName(info.name), info.authority);
      }
    }
    long deadline = System.currentTimeMillis() + 10_000;
    while (!RouteMapKt.getInitedRouteMap() && System.currentTimeMillis() < deadline) {
      Thread.sleep(10);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }
}

/*
 * Loads ads through TTAdNative using slot code ids of the form network:id, optionally followed by
 * a kind such as interstitial or express. Every callback is recorded as a string in events. Each
 * test then checks the exact order of those strings, so a missing, doubled or reordered callback
 * fails. setUp gives each test a fresh activity whose content is a bare FrameLayout, which is the
 * container feed ads render into. An ad page shown over the activity is driven by clicking text
 * found in the window's view tree.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.mediation.SplashHostState;
import ads.mediation.PendingSplashAd;
import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.prinolix.heartbeat.common.App;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The ad-network adapters (ads.mediation for GDT, ks.bridge for Kuaishou) as the Pangle mediation SDK
 * drives them: a slot naming a network loads through that network's loader and the adapter, and the
 * ready check, show, click, close and reward come back through the adapter to the app's listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationAdaptersTest {
  /**
   * Shared by all listeners in one test and kept in arrival order; each test instance starts with
   * an empty list.
   */
  private final List<String> events = new ArrayList<>();
  private Activity activity;
  private FrameLayout container;
  private TTAdNative adNative;

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    ((App) RuntimeEnvironment.getApplication()).initAdSdks();
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    container = new FrameLayout(activity);
    activity.setContentView(container);
    adNative = TTAdSdk.getAdManager().createAdNative(activity);
    // Runs anything the SDK setup posted before the test loads ads.
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static AdSlot slot(String codeId) {
    return new AdSlot.Builder().setCodeId(codeId).build();
  }

  /** Clicks the view of the ad page (laid over the activity) that shows text. */
  private void clickText(String text) {
    // The search starts from the decor view because the ad page is not inside container.
    View view = findText(activity.getWindow().getDecorView(), text);
    assertNotNull("no view shows " + text, view);
    view.performClick();
    idle();
  }

  private static View findText(View view, String text) {
    // contentEquals compares the characters whatever CharSequence type the view holds, for example
    // a Spanned.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    // The search is depth first in child order and the first match wins, so a text shown twice is
    // clicked at its first place.
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private List<TTFeedAd> loadFeed(String codeId) {
    List<TTFeedAd> loaded = new ArrayList<>();
    adNative.loadFeedAd(slot(codeId), new TTAdNative.FeedAdListener() {
      @Override
      public void onError(int code, String message) {
        events.add("error " + code + " " + message);
      }

      @Override
      public void onFeedAdLoad(List<TTFeedAd> ads) {
        loaded.addAll(ads);
      }
    });
    // Load callbacks are delivered by idling. The returned list is empty when onError ran instead.
    idle();
    return loaded;
  }

  /**
   * One listener is shared by all feed ads; a dismiss is recorded when the dislike option is
   * chosen in the express test.
   */
  private final TTFeedAd.AdInteractionListener feedListener = new TTFeedAd.AdInteractionListener() {
    @Override
    public void onAdClicked(TTFeedAd ad) {
      events.add("click");
    }

    @Override
    public void onAdShow(TTFeedAd ad) {
      events.add("show");
    }

    @Override
    public void onAdDismiss(TTFeedAd ad) {
      events.add("dismiss");
    }
  };

  @Test
  public void gdtNativeLoadsThroughTheAdapterAndReportsShowAndClick() {
    List<TTFeedAd> ads = loadFeed("gdt:2001");
    assertEquals(1, ads.size());
    TTFeedAd ad = ads.get(0);
    // A loaded ad is ready until it is destroyed.
    assertTrue(ad.getMediationManager().isReady());

    TextView title = new TextView(activity);
    container.addView(title);
    ad.registerViewForInteraction(activity, container, Collections.singletonList(title), feedListener);
    idle();
    title.performClick();
    idle();
    // Registering the views reports the show, and the click on the registered title then reports
    // the click, in that order.
    assertEquals(List.of("show", "click"), events);

    ad.getMediationManager().destroy();
    assertFalse(ad.getMediationManager().isReady());
  }

  @Test
  public void gdtNativeWithoutFillReachesTheErrorCallback() {
    assertTrue(loadFeed("gdt:0").isEmpty());
    // Id 0 yields no fill, and the code and message reach onError unchanged.
    assertEquals(List.of("error 5004 没有广告"), events);
  }

  @Test
  public void ksRewardVideoShowsClicksRewardsAndCloses() {
    List<TTRewardVideoAd> loaded = new ArrayList<>();
    adNative.loadRewardVideoAd(slot("ks:3001"), new TTAdNative.RewardVideoAdListener() {
      @Override
      public void onError(int code, String message) {
        events.add("error " + code);
      }

      @Override
      public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        loaded.add(ad);
      }

      // Only the overload that takes the ad records cached, so exactly one cached entry is
      // expected.
      @Override
      public void onRewardVideoCached() {
      }

      @Override
      public void onRewardVideoCached(TTRewardVideoAd ad) {
        events.add("cached");
      }
    });
    idle();
    assertEquals(1, loaded.size());
    TTRewardVideoAd ad = loaded.get(0);
    assertTrue(ad.getMediationManager().isReady());
    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
      @Override
      public void onAdShow() {
        events.add("show");
      }

      @Override
      public void onAdVideoBarClick() {
        events.add("click");
      }

      @Override
      public void onAdClose() {
        events.add("close");
      }

      @Override
      public void onVideoComplete() {
        events.add("complete");
      }

      @Override
      public void onVideoError() {
        events.add("video error");
      }

      @Override
      public void onRewardVerify(boolean verify, int amount, String name, int code, String msg) {
        events.add("verify " + verify);
      }

      @Override
      public void onRewardArrived(boolean valid, int type, Bundle extra) {
        events.add("reward " + valid);
      }

      @Override
      public void onSkippedVideo() {
        events.add("skipped");
      }
    });

    ad.showRewardVideoAd(activity);
    idle();
    // Showing uses the ad up, so it is no longer ready.
    assertFalse(ad.getMediationManager().isReady());
    clickText("广告");
    // 5 s of looper time let the video play to its end, which brings complete, the reward
    // verification and the reward before the close click.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    clickText("关闭");
    // Cached comes first because it arrives at load time, before the interaction listener is set.
    assertEquals(List.of("cached", "show", "click", "complete", "verify true", "reward true", "close"), events);
  }

  private TTFullScreenVideoAd loadFullScreen(String codeId) {
    List<TTFullScreenVideoAd> loaded = new ArrayList<>();
    adNative.loadFullScreenVideoAd(slot(codeId), new TTAdNative.FullScreenVideoAdListener() {
      @Override
      public void onError(int code, String message) {
        events.add("error " + code + " " + message);
      }

      @Override
      public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        loaded.add(ad);
      }

      @Override
      public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
      }
    });
    idle();
    // Returns null when the load failed and onError added an entry.
    return loaded.isEmpty() ? null : loaded.get(0);
  }

  private void showClickAndClose(TTFullScreenVideoAd ad) {
    // Checks that the load left a ready ad before any interaction is attempted.
    assertTrue(ad.getMediationManager().isReady());
    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
      @Override
      public void onAdShow() {
        events.add("show");
      }

      @Override
      public void onAdVideoBarClick() {
        events.add("click");
      }

      @Override
      public void onAdClose() {
        events.add("close");
      }

      @Override
      public void onVideoComplete() {
        events.add("complete");
      }

      @Override
      public void onSkippedVideo() {
        events.add("skipped");
      }
    });
    ad.showFullScreenVideoAd(activity);
    idle();
    // The click on the ad page's text, then 5 s of playback, then the close together produce the
    // show, click, complete, close sequence the callers assert.
    clickText("广告");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    clickText("关闭");
  }

  @Test
  public void ksFullScreenVideoShowsClicksAndCloses() {
    showClickAndClose(loadFullScreen("ks:3002"));
    assertEquals(List.of("show", "click", "complete", "close"), events);
  }

  @Test
  public void ksInterstitialShowsClicksAndClosesOnce() {
    // the interstitial's close and page dismissal both arrive; the adapter reports the close once
    showClickAndClose(loadFullScreen("ks:3003:interstitial"));
    assertEquals(List.of("show", "click", "complete", "close"), events);
  }

  @Test
  public void ksNativeAdBindsToTheHostViewsAndReportsShowAndClick() {
    List<TTFeedAd> ads = loadFeed("ks:3004");
    assertEquals(1, ads.size());
    assertTrue(ads.get(0).getMediationManager().isReady());
    TextView title = new TextView(activity);
    container.addView(title);
    ads.get(0).registerViewForInteraction(activity, container, Collections.singletonList(title), feedListener);
    idle();
    title.performClick();
    idle();
    assertEquals(List.of("show", "click"), events);
  }

  @Test
  public void ksFeedAdRendersIntoTheContainerAndReportsShowClickAndDislike() {
    List<TTFeedAd> ads = loadFeed("ks:3005:express");
    assertEquals(1, ads.size());
    ads.get(0).registerViewForInteraction(activity, container, Collections.emptyList(), feedListener);
    idle();
    // The express ad renders exactly one view into the container, and that view is clicked
    // directly.
    assertEquals(1, container.getChildCount());
    container.getChildAt(0).performClick();
    // The dislike option on the ad page produces the dismiss.
    clickText("不感兴趣");
    assertEquals(List.of("show", "click", "dismiss"), events);
  }

  @Test
  public void aClickedAdStaysPendingUntilItsOwnActivityIsDestroyed() {
    ActivityController<Activity> watched = Robolectric.buildActivity(Activity.class).setup();
    // The holder is built for the watched activity. pending is set directly, as a clicked splash
    // ad would leave it.
    SplashHostState holder = new SplashHostState(watched.get(), null);
    holder.pending = new PendingSplashAd(null);
    Robolectric.buildActivity(Activity.class).setup().destroy(); // another activity of the app ends
    assertNotNull(holder.pending);
    watched.destroy();
    // Only the destruction of the activity the holder was built for clears pending.
    assertEquals(null, holder.pending);
  }

  @Test
  public void ksFailedLoadsReachTheErrorCallback() {
    // a slot id the adapter cannot read, and a slot the network has no ad for
    assertEquals(null, loadFullScreen("ks:abc"));
    assertEquals(null, loadFullScreen("ks:0:interstitial"));
    // A non-numeric id gives 80001 and a numeric id with no ad gives 40003, in the order the two
    // loads ran.
    assertEquals(List.of("error 80001 代码位不合法", "error 40003 no ad"), events);
  }
}

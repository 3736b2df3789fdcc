/*
 * Fragment that embeds a Kuaishou content page and runs a countdown for as long as it lives.
 * release() offsets flRed for the status bar, loads a content page for a fixed scene id through
 * the SDK load manager, and swaps that page's fragment into the child container. It then starts a
 * FeedCountdownTimer. initLazyData() routes flRed clicks to a DispatchClickListener, and
 * onDestroy() cancels the timer and destroys any reward ad's mediation manager.
 */
package com.prinolix.heartbeat.welfare.view.fragment;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.prinolix.heartbeat.common.mvvm.view.BaseFragment;
import com.prinolix.heartbeat.common.widget.DispatchClickListener;
import com.prinolix.heartbeat.welfare.databinding.FragmentSubAdBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import java.util.Objects;

import app.listeners.KsRewardInteractionListener;

import net.mmkj.lumao.R;

import app.home.listener.FeedCountdownTimer;

/**
 * Hosts a Kuaishou content page.
 */
public final class KsSubAdFragment extends BaseFragment<FragmentSubAdBinding> {

  public FeedCountdownTimer countDownTimer;
  public boolean rewardValid;
  public static final int DEFAULT_CODE = 0;
  public TTRewardVideoAd rewardVideoAd;

  public KsRewardInteractionListener rewardAdListener;
  public KsContentPage contentPage;

  @Override
  public void release() {
    ImmersionBar.setTitleBar(hostActivity, new View[]{null == contentBinding ? null : contentBinding.flRed});
    KsScene scene = new KsScene.Builder(10834000001L)
        .build();
    // requireNonNull throws here if the SDK returns no load manager, so the page is never loaded
    // against a null manager.
    KsContentPage contentPage = Objects.requireNonNull(KsAdSDK.getLoadManager()).
        loadContentPage(scene);
    this.contentPage = contentPage;
    // The page's fragment becomes a child of this fragment, so its lifecycle follows this one.
    // commitAllowingStateLoss lets the replace run even after state is saved, at the risk of the
    // transaction being lost on restore.
    getChildFragmentManager()
        .beginTransaction()
        .replace(R.id.test_sub_ad_fragment_container, Objects.requireNonNull(this.contentPage).getFragment())
        .commitAllowingStateLoss();
    countDownTimer = new FeedCountdownTimer(this, 1);
    countDownTimer.start();
  }

  @Override
  public void showContent() {

  }

  @Override
  public View getRootView() {
    return null;
  }

  @Override
  public void initLazyData() {

    // With no binding there is no view to attach the click listener to.
    if (null == contentBinding) {
      return;
    }
    contentBinding.flRed.setOnClickListener(new DispatchClickListener(
        this, 12));
  }


  @Override
  public int getLayoutId() {
    return R.layout.fragment_sub_ad;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The countdown started in release() ends with the fragment.
    if (null != countDownTimer) {
      countDownTimer.cancel();
    }
    // The mediation manager is checked for null before destroy, since an ad may not carry one.
    if (null != rewardVideoAd && rewardVideoAd.getMediationManager() != null) {
      rewardVideoAd.getMediationManager().destroy();
    }
  }
}

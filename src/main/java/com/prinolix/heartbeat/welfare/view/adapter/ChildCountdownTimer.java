package com.prinolix.heartbeat.welfare.view.adapter;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.res.bean.WelfareConfig;

/**
 * Keeps one child row's button disabled, showing the remaining seconds, until time runs out. Then
 * it re-enables the button and restores its text.
 */
public final class ChildCountdownTimer extends CountDownTimer {

  public final WelfareChildAdapter.VH holder;
  public final WelfareConfig.Child child;

  /**
   * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
   *                          until the countdown is done and {@link #onFinish()} is called.
   */
  public ChildCountdownTimer(WelfareChildAdapter.VH holder, WelfareConfig.Child child,
      long millisInFuture) {
    // Ticks once per second.
    super(millisInFuture, 1000L);
    this.holder = holder;
    this.child = child;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    holder.binding.button.setEnabled(false);
    // Integer division truncates, so 2999 ms left shows "2 s".
    holder.binding.button.setText((millisUntilFinished / 1000) + " s");
  }

  @Override
  public void onFinish() {
    holder.binding.button.setEnabled(true);
    WelfareConfig.Btn btn = child.getBtn();
    // With no Btn the button is still re-enabled, but its text is cleared.
    String text = btn != null ? btn.getText() : null;
    Intrinsics.checkNotNull(text);
    holder.binding.button.setText(text);
  }
}

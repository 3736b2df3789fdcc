package com.prinolix.heartbeat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.prinolix.heartbeat.launcher.view.activity.LauncherActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test suite: the body the start command runs. It starts the launcher activity the manifest names
 * (the Application first, as Android does) and prints the texts of the visible views, dialogs included.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSmoke {
  @Test
  public void run() throws Exception {
    Host.startProviders();
    Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== screen: " + activity.getClass().getSimpleName());
    printTexts(activity.getWindow().getDecorView());
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("== dialog");
      printTexts(dialog.getWindow().getDecorView());
    }
    Intent next = shadowOf(activity).peekNextStartedActivity();
    if (next != null && next.getComponent() != null) {
      System.out.println("== next screen: " + next.getComponent().getClassName());
    }
  }

  static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        System.out.println(text);
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}

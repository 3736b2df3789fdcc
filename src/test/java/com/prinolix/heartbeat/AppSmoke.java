/*
 * Builds LauncherActivity through its whole lifecycle, drains the main looper and prints the
 * visible texts of its window. If a dialog is showing, its texts are printed too and tv_agree is
 * clicked. The run then builds whichever activity the launcher asked to start, using that same
 * intent, and prints its texts.
 */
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
import net.mmkj.lumao.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test suite: the body the start command runs. It starts the launcher activity the manifest names
 * (the Application first, as Android does) and prints the texts of the visible views, dialogs included;
 * then it gives consent as a user would (the privacy dialog's agree) and prints the screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSmoke {
  @Test
  public void run() throws Exception {
    // Runs before any activity is built, as in every test here.
    Host.startProviders();
    Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    // Drains posted main-thread work so that delayed UI, such as the dialog, is in place before
    // printing.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== screen: " + activity.getClass().getSimpleName());
    printTexts(activity.getWindow().getDecorView());
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("== dialog");
      printTexts(dialog.getWindow().getDecorView());
      System.out.println("== agree");
      // Clicking agree and then idling lets any follow-up start request be recorded on the
      // launcher.
      dialog.findViewById(R.id.tv_agree).performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Robolectric records startActivity calls instead of launching them; if nothing was recorded,
    // the run ends after the first screen.
    Intent next = shadowOf(activity).getNextStartedActivity();
    if (next != null && next.getComponent() != null) {
      Class<? extends Activity> type =
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      Activity screen = Robolectric.buildActivity(type, next).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("== screen: " + screen.getClass().getSimpleName());
      printTexts(screen.getWindow().getDecorView());
    }
  }

  static void printTexts(View view) {
    // An invisible or gone view hides its whole subtree, so the recursion stops there.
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

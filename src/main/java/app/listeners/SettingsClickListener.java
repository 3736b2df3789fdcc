/*
 * Handles clicks on the settings screen by the index given at construction. Index 0 posts a null
 * value to the view model's navigate event. Index 1 shows a logout confirmation dialog. Indexes 2,
 * 3 and any other value open the web route with a url string extra. The dialog's agree button runs
 * a ClickHandler built with index 5 on the same activity, and its disagree button uses
 * DialogCallback.NEGATIVE.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.prinolix.heartbeat.view.SettingsActivity;
import com.prinolix.heartbeat.viewmodel.MineViewModel;

import app.ui.click.ClickHandler;

import callbacks.DialogCallback;

import kotlin.jvm.functions.Function1;

import net.mmkj.lumao.R;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.index = i;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                ((MineViewModel) settingsActivity.getViewModel()).getNavigateEvent().setValue(null);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Each click builds and shows a new dialog with the default behavior; title,
                // message and button labels all come from string resources.
                MaterialDialog logoutDialog = new MaterialDialog(settingsActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
                Integer titleRes = Integer.valueOf(R.string.logout_tips_title);
                logoutDialog.title(titleRes, null);
                Integer messageRes = Integer.valueOf(R.string.logout_tips_content);
                logoutDialog.message(messageRes, null, null);
                Integer agreeRes = Integer.valueOf(R.string.agree);
                // The click work for agree is delegated to the ClickHandler with index 5, bound to
                // this activity.
                logoutDialog.positiveButton(agreeRes, null, (Function1) new ClickHandler(settingsActivity, 5));
                Integer disagreeRes = Integer.valueOf(R.string.disagree);
                // Disagree gets the shared negative callback rather than a handler tied to this
                // activity.
                logoutDialog.negativeButton(disagreeRes, null, DialogCallback.NEGATIVE);
                logoutDialog.show();
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Each web case builds its own request for the same route, so extras from one
                // click never carry over to another.
                Navigator request = TheRouter.build("/module_web/webMain");
                request.withString("url", "http://www.company.example/privacy.html");
                request.navigation(settingsActivity);
                return;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Navigator request = TheRouter.build("/module_web/webMain");
                // Index 3 is the only case that opens the service page; 2 and every other index
                // open the privacy page.
                request.withString("url", "http://www.company.example/service.html");
                request.navigation(settingsActivity);
                return;
            }
            // Any index below 0 or above 3 behaves exactly like case 2.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Navigator request = TheRouter.build("/module_web/webMain");
                request.withString("url", "http://www.company.example/privacy.html");
                request.navigation(settingsActivity);
                return;
            }
        }
    }
}

package app.listeners2;

import android.view.View;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.prinolix.heartbeat.view.SettingsActivity;
import com.prinolix.heartbeat.viewmodel.MineViewModel;

import app.ui.click.ClickHandler;

import callbacks.DialogCallback;

import dialog.ButtonType;
import dialog.StyledDialog;

import utils.BitFlags;

import java.util.LinkedList;

import net.mmkj.lumao.R;

import router.RouteRequest;
import routing.RouterState;

/**
 * Index selects the action: 0 posts a null navigate event, 1 shows the logout confirmation, 3
 * opens the service terms page, and 2 and any other value open the privacy page.
 */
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
                int unused = SettingsActivity.DEFAULT_VALUE;
                com.bumptech.glide.e_2.x(settingsActivity, "this$0");
                ((MineViewModel) settingsActivity.getViewModel()).getNavigateEvent().setValue(null);
                return;
            }
            case 1: {
                int unused = SettingsActivity.DEFAULT_VALUE;
                com.bumptech.glide.e_2.x(settingsActivity, "this$0");
                StyledDialog logoutDialog = new StyledDialog(settingsActivity);
                Integer titleRes = Integer.valueOf(R.string.logout_tips_title);
                // Integer.valueOf always returns a non-null value, so with a fixed resource ID
                // this throw is not reached; the same holds for the message check below.
                if (titleRes == null) {
                    throw new IllegalArgumentException("title".concat(": You must specify a resource ID or literal value"));
                }
                DialogLayout dialogLayout = logoutDialog.layout;
                BitFlags.populateText(logoutDialog, dialogLayout.getTitleLayout().getTitleView$core(), titleRes, null, 0, logoutDialog.titleFont, R.attr.md_color_title, 8);
                Integer messageRes = Integer.valueOf(R.string.logout_tips_content);
                if (messageRes != null) {
                    dialogLayout.getContentLayout().b(logoutDialog, messageRes, null, logoutDialog.bodyFont, null);
                    Integer agreeRes = Integer.valueOf(R.string.agree);
                    // The agree listener is registered before show(), so the button is already
                    // wired when the dialog appears.
                    logoutDialog.positiveListeners.add(new ClickHandler(settingsActivity, 5));
                    DialogActionButton positiveButton = BitFlags.getActionButton(logoutDialog, ButtonType.POSITIVE);
                    // agreeRes is never null here, so the label is always set; android.R.string.ok
                    // is only passed as the fallback.
                    if (agreeRes != null || !com.bumptech.glide.e_2.V(positiveButton)) {
                        BitFlags.populateText(logoutDialog, positiveButton, agreeRes, null, android.R.string.ok, logoutDialog.buttonFont, null, 32);
                    }
                    Integer disagreeRes = Integer.valueOf(R.string.disagree);
                    // Disagree runs only the shared negative callback and does not log out.
                    logoutDialog.negativeListeners.add(DialogCallback.NEGATIVE);
                    DialogActionButton negativeButton = BitFlags.getActionButton(logoutDialog, ButtonType.NEGATIVE);
                    if (disagreeRes != null || !com.bumptech.glide.e_2.V(negativeButton)) {
                        BitFlags.populateText(logoutDialog, negativeButton, disagreeRes, null, android.R.string.cancel, logoutDialog.buttonFont, null, 32);
                    }
                    // show() comes last so the dialog opens with title, message and both buttons
                    // already filled in.
                    logoutDialog.show();
                    return;
                }
                throw new IllegalArgumentException("message".concat(": You must specify a resource ID or literal value"));
            }
            case 2: {
                int unused = SettingsActivity.DEFAULT_VALUE;
                com.bumptech.glide.e_2.x(settingsActivity, "this$0");
                LinkedList queue = RouterState.queue;
                RouteRequest request = new RouteRequest("/module_web/webMain");
                // The web screen takes its page from the "url" extra, so the key has to match what
                // that screen reads.
                request.extras.putString("url", "http://www.company.example/privacy.html");
                RouteRequest.navigate(request, settingsActivity);
                return;
            }
            case 3: {
                int unused = SettingsActivity.DEFAULT_VALUE;
                com.bumptech.glide.e_2.x(settingsActivity, "this$0");
                LinkedList queue = RouterState.queue;
                RouteRequest request = new RouteRequest("/module_web/webMain");
                request.extras.putString("url", "http://www.company.example/service.html");
                RouteRequest.navigate(request, settingsActivity);
                return;
            }
            // Unknown indexes open the privacy page, the same as index 2.
            default: {
                int unused = SettingsActivity.DEFAULT_VALUE;
                com.bumptech.glide.e_2.x(settingsActivity, "this$0");
                LinkedList queue = RouterState.queue;
                RouteRequest request = new RouteRequest("/module_web/webMain");
                request.extras.putString("url", "http://www.company.example/privacy.html");
                RouteRequest.navigate(request, settingsActivity);
                return;
            }
        }
    }
}

package app.privacy;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.launcher.viewmodel.LauncherViewModel;


import com.therouter.router.Navigator;
import settings.LazyStoreAccess;
import splash.LauncherActivityRef;
import storage.StoreCompanion;
import kotlin.Lazy;

public final class PrivacyButtonListener implements View.OnClickListener {
    public final PrivacyDialog owner;
    public final int id;

    public PrivacyButtonListener(PrivacyDialog privacyDialog, int i) {
        this.id = i;
        this.owner = privacyDialog;
    }

    @Override
    public final void onClick(View v) {
        int id = this.id;
        PrivacyDialog privacyDialog = this.owner;
        // Id 0 is wired to the disagree button; every other id acts as agree.
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(privacyDialog, "this$0");
                LauncherActivityRef launcherRef = privacyDialog.activityRef;
                // If activityRef was never set, throwUninitializedPropertyAccessException throws, so
                // set it before the dialog is shown.
                if (launcherRef != null) {
                    ((LauncherViewModel) launcherRef.activity.getViewModel()).getPrivacyDialogState().setValue(null);
                    // Disagree finishes the launcher and closes; privacy_agree is not stored.
                    privacyDialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(privacyDialog, "this$0");
                LauncherActivityRef launcherRef2 = privacyDialog.activityRef;
                if (launcherRef2 != null) {
                    // Read only to load the class before it is used.
                    Lazy lazy = LazyStoreAccess.lazy;
                    // The agree flag is stored before the ad SDKs start and before navigating to
                    // the main screen, and the launcher is finished only after navigation.
                    StoreCompanion.getInstance().put(Boolean.TRUE, "privacy_agree");
                    App app = App.instance;
                    Intrinsics.checkNotNull(app);
                    app.initAdSdks();
                    Navigator route = new Navigator("/module_main/mainIndex");
                    BaseMvvmActivity baseMvvmActivity = launcherRef2.activity;
                    route.navigation(baseMvvmActivity);
                    ((LauncherViewModel) baseMvvmActivity.getViewModel()).getPrivacyDialogState().setValue(null);
                    privacyDialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
                throw null;
        }
    }
}

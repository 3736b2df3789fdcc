/*
 * Dialog button handler that closes the dialog, if there is one, and then finishes the host
 * activity.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.view.BaseActivity;
import com.prinolix.heartbeat.common.widget.BaseDialog;

public final class DialogFinishListener implements BaseDialog.OnClickListener {
    public final BaseActivity activity;

    public DialogFinishListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onClick(BaseDialog baseDialog, View view) {
        // The cast throws ClassCastException if the clicked view is not a TextView. A null view
        // passes the cast and then fails the null check.
        Intrinsics.checkNotNullParameter((TextView) view, "view");
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        this.activity.finish();
    }
}

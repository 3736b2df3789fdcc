/*
 * Keeps a single-choice selection in either of WithdrawalActivity's two lists. Kind 0 works on the
 * amount adapter and any other kind on the provider adapter. On a tap of an enabled row it clears
 * every row's checked flag, checks the tapped row, copies that row's value into the activity's
 * selected field and redraws the list. Taps on disabled rows change nothing.
 */
package app.mine.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.res.bean.WithdrawalConfig;
import com.prinolix.heartbeat.view.activity.WithdrawalActivity;

import java.util.List;

/**
 * One instance is built per list, so a tap in one list never alters the other list's selection.
 */
public final class WithdrawalItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    public final WithdrawalActivity activity;


    public WithdrawalItemClickListener(WithdrawalActivity withdrawalActivity, int i) {
        this.kind = i;
        this.activity = withdrawalActivity;
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        WithdrawalActivity withdrawalActivity = this.activity;
        // Kind 0 means the amount list. Every other kind means the provider list.
        switch (i2) {
            case 0:
                int i3 = WithdrawalActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(withdrawalActivity, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                BaseQuickAdapter baseQuickAdapter2 = withdrawalActivity.projectAdapter;
                // The adapter field is read again before each step, and a null adapter throws
                // through throwUninitializedPropertyAccessException. The following throw null is
                // never reached.
                if (baseQuickAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProjectAdapter");
                    throw null;
                } else if (!((WithdrawalConfig.Amount) baseQuickAdapter2.getItems().get(i)).getDisabled()) {
                    BaseQuickAdapter baseQuickAdapter3 = withdrawalActivity.projectAdapter;
                    if (baseQuickAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProjectAdapter");
                        throw null;
                    }
                    // All rows are unchecked first, so exactly one row ends up checked. A tap at
                    // position 2 leaves A and B unchecked and C checked.
                    for (WithdrawalConfig.Amount amount : (List<WithdrawalConfig.Amount>) baseQuickAdapter3.getItems()) {
                        amount.setChecked(false);
                    }
                    BaseQuickAdapter baseQuickAdapter4 = withdrawalActivity.projectAdapter;
                    if (baseQuickAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProjectAdapter");
                        throw null;
                    }
                    ((WithdrawalConfig.Amount) baseQuickAdapter4.getItems().get(i)).setChecked(true);
                    BaseQuickAdapter baseQuickAdapter5 = withdrawalActivity.projectAdapter;
                    if (baseQuickAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProjectAdapter");
                        throw null;
                    }
                    // Taken from the same tapped item, so selectedAmount (the amount) matches the one checked
                    // entry.
                    withdrawalActivity.selectedAmount = ((WithdrawalConfig.Amount) baseQuickAdapter5.getItems().get(i)).getValue();
                    RecyclerView.Adapter adapter = withdrawalActivity.projectAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProjectAdapter");
                        throw null;
                    }
                    // The whole list is redrawn because the old checked row and the new one can be
                    // anywhere in it.
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    return;
                }
            // The provider list follows the same steps as the amount list, with selectedProvider
            // as its target.
            default:
                int i4 = WithdrawalActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(withdrawalActivity, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                BaseQuickAdapter baseQuickAdapter6 = withdrawalActivity.providerAdapter;
                if (baseQuickAdapter6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("providerAdapter");
                    throw null;
                } else if (!((WithdrawalConfig.Provider) baseQuickAdapter6.getItems().get(i)).getDisabled()) {
                    BaseQuickAdapter baseQuickAdapter7 = withdrawalActivity.providerAdapter;
                    if (baseQuickAdapter7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("providerAdapter");
                        throw null;
                    }
                    // Clearing every provider before checking the tapped one keeps at most one
                    // checked.
                    for (WithdrawalConfig.Provider provider : (List<WithdrawalConfig.Provider>) baseQuickAdapter7.getItems()) {
                        provider.setChecked(false);
                    }
                    BaseQuickAdapter baseQuickAdapter8 = withdrawalActivity.providerAdapter;
                    if (baseQuickAdapter8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("providerAdapter");
                        throw null;
                    }
                    ((WithdrawalConfig.Provider) baseQuickAdapter8.getItems().get(i)).setChecked(true);
                    BaseQuickAdapter baseQuickAdapter9 = withdrawalActivity.providerAdapter;
                    if (baseQuickAdapter9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("providerAdapter");
                        throw null;
                    }
                    // selectedProvider always comes from the row just checked, so the field and
                    // the checkmark agree.
                    withdrawalActivity.selectedProvider = ((WithdrawalConfig.Provider) baseQuickAdapter9.getItems().get(i)).getValue();
                    RecyclerView.Adapter adapter2 = withdrawalActivity.providerAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("providerAdapter");
                        throw null;
                    }
                    // Without this refresh the checkmarks on screen would stay as they were before
                    // the tap.
                    adapter2.notifyDataSetChanged();
                    return;
                } else {
                    return;
                }
        }
    }
}

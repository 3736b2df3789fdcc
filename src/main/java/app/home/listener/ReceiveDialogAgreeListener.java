/*
 * Handles the agree button of the reward ReceiveDialog by adding a random amount of food to the
 * feed count of LuMaoIndexFragment and refreshing its feed label.
 */
package app.home.listener;

import android.util.Log;
import android.widget.TextView;

import com.prinolix.heartbeat.common.widget.ReceiveDialog;
import com.prinolix.heartbeat.home.databinding.FragmentLumaoIndexBinding;
import com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment;

import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ReceiveDialogAgreeListener implements ReceiveDialog.Builder.OnItemClickListener {
    public final LuMaoIndexFragment fragment;

    public ReceiveDialogAgreeListener(LuMaoIndexFragment luMaoIndexFragment) {
        this.fragment = luMaoIndexFragment;
    }

    @Override // com.prinolix.heartbeat.common.widget.ReceiveDialog.Builder.OnItemClickListener
    public final void onAgreeClick() {
        LuMaoIndexFragment luMaoIndexFragment = this.fragment;
        int i = luMaoIndexFragment.feedCount;
        // Adds a random amount between 1 and 10 to the feed count
        IntRange numberRange = new IntRange(1, 10);
        Random randomizer = Random.Default;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(randomizer, "random");
        try {
            // Example: with a count of 3 and a draw of 7, the count becomes 10; both 1 and 10 can
            // be drawn.
            luMaoIndexFragment.feedCount = RangesKt.random(numberRange, randomizer) + i;
            Log.i("single", "feedScore----" + luMaoIndexFragment.feedCount);
            FragmentLumaoIndexBinding fragmentLumaoIndexBinding = (FragmentLumaoIndexBinding) luMaoIndexFragment.contentBinding;
            // If contentBinding is null, only the count changes and the label keeps its old
            // number.
            TextView textView = fragmentLumaoIndexBinding != null ? fragmentLumaoIndexBinding.tvFeed : null;
            if (textView != null) {
                textView.setText("喂食（" + luMaoIndexFragment.feedCount + "）");
            }
        } catch (IllegalArgumentException e) {
            // Any IllegalArgumentException inside the try, such as one from drawing out of an
            // empty range, is rethrown as NoSuchElementException with the same message.
            throw new NoSuchElementException(e.getMessage());
        }
    }
}

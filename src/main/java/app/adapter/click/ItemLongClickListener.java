package app.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * Long-press handler that always reports to the child long-click callback. There is no mode.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder viewHolder;
    public final BaseQuickAdapter adapter;
    /**
     * The listener the adapter registered for this child view's id (BRVAH keeps its child
     * listeners private, so whoever binds this listener passes it on); null leaves the press
     * unconsumed.
     */
    public BaseQuickAdapter.OnItemChildLongClickListener childLongClickListener;

    public ItemLongClickListener(RecyclerView.ViewHolder viewHolder, BaseQuickAdapter baseQuickAdapter) {
        this.viewHolder = viewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final boolean onLongClick(View v) {
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        int i = viewHolder.getBindingAdapterPosition();
        // Returning false when the holder has no position leaves the long press unconsumed.
        if (i == -1) {
            return false;
        }
        Intrinsics.checkNotNullExpressionValue(v, "v");
        // The listener's answer decides whether the press is consumed.
        return childLongClickListener != null && childLongClickListener.onItemLongClick(adapter, v, i);
    }
}

package app.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * Binds a click to one view holder. The mode, fixed at construction, chooses which adapter
 * callback gets the click.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int mode;

    public ItemClickListener(RecyclerView.ViewHolder viewHolder, BaseQuickAdapter baseQuickAdapter, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        this.adapter = baseQuickAdapter;


    }

    public final RecyclerView.ViewHolder viewHolder;
    public final BaseQuickAdapter adapter;
    /**
     * The listener the adapter registered for this child view's id (BRVAH keeps its child
     * listeners private, so whoever binds this listener passes it on); null drops the click.
     */
    public BaseQuickAdapter.OnItemChildClickListener childClickListener;

    @Override
    public final void onClick(View v) {
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        BaseQuickAdapter adapter = this.adapter;
        // Mode 0 reports an item click, any other mode a child view click.
        switch(this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The position is read at click time, not bind time, so a holder shifted by later
                // inserts or removals still reports its current slot.
                int i = viewHolder.getBindingAdapterPosition();
                // -1 means the holder has no adapter position, for example while it is being
                // removed, so the click is dropped.
                if (i != -1) {
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    // BRVAH's onItemClick is protected; it hands the click to this public listener.
                    BaseQuickAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
                    if (listener != null) {
                        listener.onClick(adapter, v, i);
                    }
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                int i = viewHolder.getBindingAdapterPosition();
                if (i != -1) {
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    if (childClickListener != null) {
                        childClickListener.onItemClick(adapter, v, i);
                    }
                    return;
                }
                return;
            }
        }
    }
}

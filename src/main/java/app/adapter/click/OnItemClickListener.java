/*
 * Callback receiving the adapter, the clicked view and its position.
 */
package app.adapter.click;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public interface OnItemClickListener {
    void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position);

}

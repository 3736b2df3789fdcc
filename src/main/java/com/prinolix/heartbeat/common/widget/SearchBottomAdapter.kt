/*
 * BaseQuickAdapter whose holders each inflate one search-sheet row binding. Binding shows the
 * item's label and derives selection from its dirty flag, setting the selected state and the text
 * colour together.
 */
package com.prinolix.heartbeat.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.databinding.ItemSearchBottomSheetBinding
import database.JobListBean
import net.mmkj.lumao.R

/**
 * Rows of the occupation search sheet: each shows the occupation's label; the row whose dirty flag
 * is set (the tapped one) is drawn selected, in the accent colour.
 */
class SearchBottomAdapter : BaseQuickAdapter<JobListBean, SearchBottomAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemSearchBottomSheetBinding = ItemSearchBottomSheetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: JobListBean?) {
        holder.binding.searchTitle.apply {
            // A null item shows no text.
            text = item?.dictLabel
            // Comparing to true treats a null item and a false flag the same: not chosen.
            val chosen = item?.dirty == true
            isSelected = chosen
            // The colour is set in both branches, so a recycled row that was chosen loses the
            // accent.
            setTextColor(ContextCompat.getColor(context, if (chosen) R.color.colorAccent else R.color.text_dark))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}

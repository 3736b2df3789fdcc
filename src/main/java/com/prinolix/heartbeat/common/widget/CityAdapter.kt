/*
 * Binds CityEntity rows for the address picker. Each row shows the entity's name and reflects its
 * isSelected flag twice: as the name view's selected state, and as a checkmark image that is
 * visible only for the selected item. View holders inflate their own row binding from the parent's
 * context.
 */
package com.prinolix.heartbeat.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.databinding.CityItemBinding
import com.prinolix.heartbeat.res.bean.CityEntity

class CityAdapter : BaseQuickAdapter<CityEntity, CityAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: CityItemBinding = CityItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: CityEntity?) {
        holder.binding.apply {
            addressCityNameView.text = item?.name
            addressCityNameView.isSelected = item?.isSelected!!
            // INVISIBLE rather than GONE keeps the image's space reserved, so rows do not shift as
            // the selection moves.
            selectedAddressImageView.visibility = if (item?.isSelected!!) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }
}

/*
 * A bottom sheet that leads the user through a three-level pick of province, then city, then
 * district, from a JSON list cached in preferences. Three tabs share one RecyclerView and adapter.
 * Selecting a tab swaps which backing list is shown. Clicking an item records the choice, relabels
 * the tab, fills the next level's list from that item's children and moves to the next tab.
 * Choosing at a higher level clears the lower picks and their lists. OK only reports the three
 * entities once no tab shows its placeholder, then dismisses.
 */
package com.prinolix.heartbeat.common.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.res.bean.CityEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.mmkj.lumao.R
import storage.StoreCompanion
import util.ToastUtils

/**
 * The dialog is its own tab, button and list-item listener, and initView registers it for all
 * three.
 */
open class AddressBottomDialog constructor(context: Context) : BottomSheetDialog(context),
    TabLayout.OnTabSelectedListener,
    View.OnClickListener, BaseQuickAdapter.OnItemClickListener<CityEntity> {

    private lateinit var mCancelButton: TextView
    private lateinit var mOkButton: TextView
    private lateinit var mTabLayout: TabLayout
    private lateinit var mAddressRecyclerView: RecyclerView
    private lateinit var mAdapter: CityAdapter
    /**
     * These are the current picks per level. Null means that level has not been chosen, and
     * onTabSelected uses this to stop the user from jumping ahead.
     */
    private var mProvince: CityEntity? = null
    private var mCity: CityEntity? = null
    private var mDistrict: CityEntity? = null
    private var onCitySelectListener: OnCitySelectListener? = null

    /**
     * 获取地址列表
     */
    fun getAddressInfoList() {
        // A missing key or a null value becomes an empty string, which gives an empty province
        // list instead of a parse attempt.
        val rsp = StoreCompanion.getInstance().prefs().getString("key_address_json", "") ?: ""
        val resources: MutableList<CityEntity> =
            if (rsp.isNotEmpty()) Gson().fromJson(rsp, object : TypeToken<MutableList<CityEntity>>() {}.type)
            else mutableListOf()

        // Refills the same list instance that tab 0 submits, rather than replacing the reference.
        mProvinceData.clear()
        mProvinceData.addAll(resources)
        mAdapter.submitList(mProvinceData)
    }

    /**
     * These are the placeholder tab labels. onClick compares tab text against them to tell whether
     * a level has been chosen.
     */
    private val defaultProvince = "省份"
    private val defaultCity = "城市"
    private val defaultDistrict = "区县"
    private val mProvinceData: MutableList<CityEntity> = mutableListOf()
    private val mCityData: MutableList<CityEntity> = mutableListOf()
    private val mDistrictData: MutableList<CityEntity> = mutableListOf()

    override fun onClick(v: View) {
        when (v.id) {
            // Cancel does nothing here and falls through to dismiss below.
            R.id.address_dialog_cancel -> {}
            R.id.address_dialog_ok -> {
                // If any tab still shows its placeholder, a toast appears and the dialog stays
                // open.
                if (mTabLayout.getTabAt(0)!!.text == defaultProvince) {
                    ToastUtils.show("请选择省份")
                    return
                }
                if (mTabLayout.getTabAt(1)!!.text == defaultCity) {
                    ToastUtils.show("请选择城市")
                    return
                }
                if (mTabLayout.getTabAt(2)!!.text == defaultDistrict) {
                    ToastUtils.show("请选择区县")
                    return
                }
                onCitySelectListener?.onCitySelect(mProvince, mCity, mDistrict)
            }

            else -> return
        }
        // Only cancel or a confirm that passed the checks reaches this point, because other view
        // ids return earlier.
        dismiss()
    }

    override fun onClick(adapter: BaseQuickAdapter<CityEntity, *>, view: View, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val currentList = adapter.items as List<CityEntity>
        // Clears the selection flags on the shown items and two levels of their descendants, so
        // only the tapped row is marked. The flags live on the shared entities, so they stay set
        // when lists are swapped back.
        currentList.forEach { city ->
            city.isSelected = false
            city.children.forEach {
                it.isSelected = false
                it.children.forEach { i ->
                    i.isSelected = false
                }
            }
        }
        val item = currentList[position]
        item.isSelected = true

        when (mTabLayout.selectedTabPosition) {
            0 -> {
                // Tapping the current province again keeps the existing city and district.
                if (mProvince != null && mProvince?.id == item.id) return
                mProvince = item
                mTabLayout.getTabAt(0)!!.text = mProvince?.name
                // Selecting tab 1 runs onTabSelected right away, which submits mCityData while it
                // still holds the old province's cities. The submitList of item.children below
                // then decides what is shown.
                mTabLayout.getTabAt(1)!!.select()
                mTabLayout.getTabAt(1)!!.text = defaultCity
                mTabLayout.getTabAt(2)!!.text = defaultDistrict
                // A new province invalidates the city and district, so both picks and their lists
                // are reset.
                mCityData.clear()
                mCity = null
                mDistrictData.clear()
                mDistrict = null
                mCityData.addAll(item.children)
                mAdapter.submitList(item.children)
            }

            1 -> {
                // Tapping the current city again keeps the existing district.
                if (mCity != null && mCity?.id == item.id) return
                mCity = item
                mTabLayout.getTabAt(1)!!.text = mCity?.name
                mTabLayout.getTabAt(2)!!.select()
                mTabLayout.getTabAt(2)!!.text = defaultDistrict
                mDistrictData.clear()
                mDistrict = null
                mDistrictData.addAll(item.children)
                mAdapter.submitList(item.children)
            }

            // District is the last level, so the selected tab does not change.
            2 -> {
                if (mDistrict != null && mDistrict?.id == item.id) return
                mDistrict = item
                mTabLayout.getTabAt(2)!!.text = mDistrict?.name
            }
        }
        // Redraws the rows so the checkmark follows the new selection.
        mAdapter.notifyDataSetChanged()
    }

    private fun initView() {
        // Tabs are added in order, so positions 0, 1 and 2 stand for province, city and district
        // everywhere in this class.
        mTabLayout = findViewById<TabLayout>(R.id.address_tab_layout)!!
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultProvince))
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultCity))
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict))
        mTabLayout.addOnTabSelectedListener(this)

        mAddressRecyclerView = findViewById<RecyclerView>(R.id.bottom_recycler_view)!!
        mAddressRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = CityAdapter()
        mAddressRecyclerView.adapter = mAdapter
        mAdapter.submitList(mProvinceData)
        mAdapter.setOnItemClickListener(this)

        mCancelButton = findViewById<TextView>(R.id.address_dialog_cancel)!!
        mCancelButton.setOnClickListener(this)
        mOkButton = findViewById<TextView>(R.id.address_dialog_ok)!!
        mOkButton.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        // The layout is set and the sheet configured before super.onCreate. initView needs the
        // views to exist, and the province list loads last because getAddressInfoList uses
        // mAdapter.
        setContentView(R.layout.address_bottom_dialog)

        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Peek height is given in pixels.
        behavior.peekHeight = 1500
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        super.onCreate(savedInstanceState)

        initView()

        // 获取省份地址
        getAddressInfoList()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    /**
     * Bounces back one tab when an earlier level is unchosen, which re-enters this method. For
     * example, tapping district with no province goes to tab 1, which then goes on to tab 0.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> mAdapter.submitList(mProvinceData)
            1 -> {
                if (mProvince == null) {
                    mTabLayout.getTabAt(0)!!.select()
                    return
                }
                mAdapter.submitList(mCityData)
            }

            2 -> {
                if (mCity == null) {
                    mTabLayout.getTabAt(1)!!.select()
                    return
                }
                mAdapter.submitList(mDistrictData)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnCitySelectListener(block: OnCitySelectListener) {
        this.onCitySelectListener = block
    }

    /**
     * Called by the OK button once all three tab labels have passed the placeholder checks.
     */
    fun interface OnCitySelectListener {
        fun onCitySelect(
            province: CityEntity?,
            city: CityEntity?,
            district: CityEntity?,
        )
    }

}

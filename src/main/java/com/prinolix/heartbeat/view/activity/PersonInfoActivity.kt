/*
 * Shows a person-info screen on the MVVM base activity, with user data, action results and button
 * clicks each handled by an index-selected helper. Once the view model is ready, two
 * lifecycle-bound observers wrap PersonInfoCallback with case 0 for user data and case 1 for
 * action results. showContent then asks the view model to load the user, and that result reaches
 * the first observer. The commit and back buttons use PersonInfoClickListener with the same 0/1
 * selectors. release refreshes three permission labels, and onEvent fills the nickname field from
 * bus events with code 3000.
 */
package com.prinolix.heartbeat.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.mine.ui.PersonInfoCallback
import app.mine.ui.PersonInfoClickListener
import app.ui.ObserverWrapper
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.mine.databinding.ActivityPersonInfoBinding
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.prinolix.heartbeat.res.bean.PhotoInfo
import net.mmkj.lumao.R
import events.MessageEvent

class PersonInfoActivity : BaseMvvmActivity<ActivityPersonInfoBinding, MineViewModel>() {
    companion object {
        const val defaultState = 0
    }

    private val cacheList = ArrayList<String>()
    /** The picked photos; the commit button uploads those without a remote path. */
    @JvmField
    val list = ArrayList<PhotoInfo>()

    override fun onViewModelReady() {
        // Both observers are tied to this activity's lifecycle, so LiveData stops delivering to
        // them once it is destroyed.
        viewModel.getUserLiveData().observe(this, ObserverWrapper(PersonInfoCallback(this, defaultState), 9))
        viewModel.actionResult.observe(this, ObserverWrapper(PersonInfoCallback(this, 1), 9))
    }

    override fun initData() {
        binding.commitButton.setOnClickListener(
            PersonInfoClickListener(this, defaultState)
        )
        binding.backButton.setOnClickListener(
            PersonInfoClickListener(this, 1)
        )
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The factory comes from a shared helper and is built from the application context, not
        // from this activity.
        return MineViewModelFactory.factoryHelper.getInstance(application)
    }

    override fun createImmersionBar(): ImmersionBar {
        // Marks flTitle as the title bar, so ImmersionBar shifts it below the status bar.
        return super.createImmersionBar().titleBar(binding.flTitle)
    }
    override fun getRootView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_person_info
    }

    override fun showContent() {
        viewModel.loadUserInfo()
    }

    override fun release() {
        super.release()
        // Runs after the base release; each label shows the granted text only when isGranted
        // reports every listed permission as granted.
        binding.notification.text =
            if (XXPermissions.isGranted(
                    this, "android.permission.NOTIFICATION_SERVICE"
                )
            ) "已授权" else "未授权"

        binding.location.text =
            if (XXPermissions.isGranted(
                    this,
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            ) "已授权" else "未授权"

        // All four media permissions must be granted, so a user who granted only images still sees
        // the not-granted text.
        binding.album.text =
            if (XXPermissions.isGranted(
                    this,
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_AUDIO",
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                )
            ) "已授权" else "未授权"
    }

    override fun onEvent(event: MessageEvent?) {
        super.onEvent(event)
        // Code 3000 must carry the typed nickname as a String; a null or non-String payload makes
        // the cast throw.
        if (event?.code == 3000) {
            val deptName: String = event.data as String
            binding.nickNameView.setText(deptName)
        }
    }

}

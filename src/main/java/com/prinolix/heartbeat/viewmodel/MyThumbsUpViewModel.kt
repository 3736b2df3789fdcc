/*
 * Loads the current user's thumbs-up list page by page and refreshes invite info, on top of the
 * refresh base view model. triggerFinish sets page back to 1, then requests invite info and the
 * first page. triggerLoadMore requests whatever page is current. Results go to MyThumbsUpConsumer,
 * with a selector per callback. Each list request ends in MyThumbsUpAction through doFinally, with
 * selector 1 after a refresh and 0 after a load-more.
 */
package com.prinolix.heartbeat.viewmodel

import android.app.Application
import app.api.InviteService
import app.callbacks.RequestErrorLoggers
import app.callbacks.MyThumbsUpAction
import app.callbacks.MyThumbsUpConsumer
import app.storage.AppStorage
import app.welfare.ComponentFactory
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel
import com.prinolix.heartbeat.res.bean.InviteInfoBean

class MyThumbsUpViewModel(
    application: Application,
    viewModelService: InviteService?
) : BaseRefreshViewModel<InviteService?, InviteInfoBean?>(application, viewModelService) {
    @JvmField
    var page = 1
    @JvmField
    val inviteCounts: Lazy<Any?> = lazy(ComponentFactory.inviteCountsFactory)

    override fun triggerFinish() {
        page = 1
        (model as InviteService).getInviteInfo().subscribe(
            MyThumbsUpConsumer(this, 2), RequestErrorLoggers.errorConsumer
        )


        val sp = AppStorage.getStore().getPreferences()
        // The user id is stored as a string. When it is unset the default "0" gives user 0, and a
        // non-numeric stored value makes toInt throw.
        val userId = (sp.getString("key_user_id", "0") as String).toInt()
        (model as InviteService).getThumbsUpList(userId, page)
            .doFinally(MyThumbsUpAction(this, 1))
            .subscribe(
                MyThumbsUpConsumer(this, 3),
                MyThumbsUpConsumer(this, 4)
            )
    }

    override fun triggerLoadMore() {
        val sp = AppStorage.getStore().getPreferences()
        val userId = (sp.getString("key_user_id", "0") as String).toInt()
        (model as InviteService).getThumbsUpList(userId, page)
            .doFinally(MyThumbsUpAction(this, 0))
            .subscribe(
                MyThumbsUpConsumer(this, 0),
                MyThumbsUpConsumer(this, 1)
            )
    }

    private fun superTriggerFinish() = super.triggerFinish()

    private fun superTriggerLoadMore() = super.triggerLoadMore()

    companion object {
        // Entry points for MyThumbsUpAction (the requests' doFinally), which cannot call the base
        // methods itself.
        @JvmStatic
        fun superRefresh(viewModel: MyThumbsUpViewModel) = viewModel.superTriggerFinish()

        @JvmStatic
        fun superLoadMore(viewModel: MyThumbsUpViewModel) = viewModel.superTriggerLoadMore()
    }
}

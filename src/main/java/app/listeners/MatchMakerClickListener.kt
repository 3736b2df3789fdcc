/*
 * Handles clicks for the match-maker screen, with one integer mode fixed at construction so a
 * single class can serve several buttons. Each click uses the mode to pick one action: post to the
 * activity's view model, place a clip on the system clipboard and show a toast, or build a WeChat
 * webpage message and send it through the app-wide WeChat API held by App.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import util.ToastUtils
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.view.MatchMakerActivity
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import net.mmkj.lumao.R

class MatchMakerClickListener(private val activity: MatchMakerActivity,
    private val mode:Int
):View.OnClickListener {
    override fun onClick(v: View?) {
       // Mode 0 fires the view model's navigation event (the screen closes), mode 1 writes to the
       // clipboard, and any other value shares to WeChat.
       when(mode){
           // The cast assumes the activity's view model is a MineViewModel; any other type throws
           // ClassCastException on click.
           0->(activity.mViewModel as MineViewModel).getNavigateEvent().value = null
           1->{
               val clipboardManager =
                   activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
               val mClipData = ClipData.newPlainText("", "")
               clipboardManager.setPrimaryClip(mClipData)
               ToastUtils.show("复制成功！")
           }
           else->{
               val webPage = WXWebpageObject()
               webPage.webpageUrl = ""
               val msg = WXMediaMessage(webPage)
               msg.title = ""
               msg.description = ""
               // The launcher icon is decoded again on every share click and becomes the message
               // thumbnail.
               val bmp: Bitmap = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)

               msg.setThumbImage(bmp)

               val req = SendMessageToWX.Req()
               // The current time in milliseconds is the transaction id, so two requests get the
               // same id only if they are sent in the same millisecond.
               req.transaction = System.currentTimeMillis().toString()
               req.message = msg
               // WXSceneSession targets a single chat session.
               req.scene = SendMessageToWX.Req.WXSceneSession
               // App.instance must already be set, or the !! throws NullPointerException.
               App.instance!!.wxApi.sendReq(req)
           }
       }
    }
}

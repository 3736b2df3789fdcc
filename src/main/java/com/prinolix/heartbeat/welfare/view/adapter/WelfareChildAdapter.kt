/*
 * Binds welfare child items into RecyclerView rows. For each item, the button's Base64 params are
 * decrypted with AES/CBC and parsed by Gson according to the button type. Reward-type buttons may
 * also start a per-holder countdown when a stored click flag is set. The row then gets its name,
 * description, button state and reward icon, and ChildClickListener receives the item, this
 * adapter and the decrypted text. Holders keep their timer across binds, so every bind cancels the
 * previous timer first.
 */
package com.prinolix.heartbeat.welfare.view.adapter

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.CryptoConfig
import app.listener.ChildClickListener
import app.storage.AppStorage
import app.welfare.ComponentFactory
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.res.bean.RewardParams
import com.prinolix.heartbeat.res.bean.RouterParams
import com.prinolix.heartbeat.res.bean.ShareParams
import com.prinolix.heartbeat.res.bean.WelfareConfig
import com.prinolix.heartbeat.welfare.databinding.ItemChildWelfareBinding
import com.google.gson.Gson
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import net.mmkj.lumao.R

class WelfareChildAdapter(val activity: Activity)
    : BaseQuickAdapter<WelfareConfig.Child, WelfareChildAdapter.VH>() {
    private val welfareModelFactory by lazy(ComponentFactory.welfareModelProvider)

    class VH private constructor(
        @JvmField val binding: ItemChildWelfareBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        // Inflates the row without attaching it to parent, since RecyclerView attaches holders
        // itself.
        constructor(parent: ViewGroup) : this(
            inflate(parent)
        )

        // Assigned only for "rewarded" and "claim" items; otherwise it keeps whatever an earlier
        // bind left, cancelled by that next bind.
        var countDownTimer: CountDownTimer? = null

        companion object {
            private fun inflate(parent: ViewGroup): ItemChildWelfareBinding {
                val inflater = LayoutInflater.from(parent.getContext())
                return ItemChildWelfareBinding.inflate(inflater, parent, false)
            }
        }

    }



    override fun onBindViewHolder(holder: VH, position: Int, item: WelfareConfig.Child?) {
        val binding = holder.binding
        // A countdown left from the item this holder showed before stops writing to its button.
        holder.countDownTimer?.cancel()
        val buttonText = item?.btn?.text

        val params = item?.btn?.params
        // IvParameterSpec with AES/CBC needs a 16-byte IV; any other length makes cipher.init
        // throw, and the catch below handles it.
        val iv = CryptoConfig.iv
        // Any failure is caught and yields null: null params through !!, bad Base64, a padding
        // error. Gson's fromJson returns null for null text, so the branches below get null rather
        // than throwing.
        val decryptedText = try {
            val key = "REPLACE_WITH_KEY".toByteArray()
            val secretKeySpec = SecretKeySpec(key, "AES")
            val encryptedData = Base64.decode(params!!.toByteArray(), Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            //CBC模式 PKCS7Padding
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(iv))
            val decryptedData = cipher.doFinal(encryptedData)
            String(decryptedData)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        when(item?.btn?.type) {
            "share" -> {
                val shareParams=  Gson().fromJson(decryptedText, ShareParams::class.java)
            }
            "router" -> {
                val routerParams = Gson().fromJson(decryptedText, RouterParams::class.java)
            }
            "rewarded", "claim" -> {
                val rewardParams = Gson().fromJson(decryptedText, RewardParams::class.java)
                rewardParams?.let {
                    // The countdown value is converted to milliseconds; for example, 30 becomes
                    // 30000.
                    val countdownMillis = (rewardParams.countdown * 1000).toLong()
                    holder.countDownTimer = ChildCountdownTimer(holder, item, countdownMillis)
                    // When the stored click flag is set, start the countdown and clear the flag
                    val first = AppStorage.getStore().getPreferences()
                        .getBoolean(item?.activity?.id + "item_click", false)
                    if (first) {
                        holder.countDownTimer?.start()
                        // Clearing the flag means the timer starts only on the first bind after
                        // the flag is set; later rebinds create a timer but leave it stopped.
                        AppStorage.getStore().put(false, item?.activity?.id + "item_click")
                    }
                }
            }
        }
        binding.activityName.text = item?.activity?.name
        binding.activityDesc.text = item?.activity?.desc
        binding.button.text = buttonText
        // The button is enabled only when disabled is exactly false; a null flag or a missing
        // button leaves it disabled.
        binding.button.isEnabled = item?.btn?.disabled == false
        binding.info.text = item?.reward?.desc
        val rewardType = item?.reward?.type
        when (rewardType) {
            "cash" -> binding.imgRedPacket.setImageResource(R.drawable.rewardtyperedpacket)
            "gold" -> binding.imgRedPacket.setImageResource(R.drawable.rewardtypegold)
            "goldExchangeCash" -> binding.imgRedPacket.setImageResource(R.drawable.rewardtypegoldexchangecash)
            "play" -> binding.imgRedPacket.setImageResource(R.drawable.rewardtypeplay)
            else -> binding.imgRedPacket.setImageResource(0)
        }
        // A missing item or button text leaves the button empty.
        binding.button.text = buttonText
        // A new listener is made on every bind, so it always carries this bind's item and
        // decrypted text, which is null when decryption failed.
        binding.button.setOnClickListener(ChildClickListener(item,this,decryptedText))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // viewType is ignored, so every row uses the same item layout.
        return VH(parent)
    }


}

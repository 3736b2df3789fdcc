/*
 * Login screen that builds the privacy-agreement line with two tappable, recolored ranges and
 * wires the login, register and WeChat buttons. It also reacts to bus events by code and observes
 * the ViewModel's login reply. release formats the text, initData attaches click handlers, and
 * onViewModelReady starts observing; the base class decides when each runs.
 */
package com.prinolix.heartbeat.login.view.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.common.widget.DispatchClickListener
import com.prinolix.heartbeat.login.databinding.ActivityLoginBinding
import com.prinolix.heartbeat.login.viewmodel.LoginViewModel
import com.prinolix.heartbeat.login.viewmodel.LoginViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import util.ToastUtils
import net.mmkj.lumao.R
import app.login.ui.LoginAgreementSpan
import app.login.ui.LoginClickListener
import callbacks.LoginStateObserver
import events.MessageEvent
import app.ui.ObserverWrapper

class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>()  {

      companion object {
          const val DEFAULT_VALUE = 0
      }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * titleBar on llLoImmerSn lets ImmersionBar offset that view below the status bar.
     */
    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar()
            .titleBar(binding.llLoImmerSn);
    }
    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LoginViewModelFactory.getInstance(this.application)
    }

    override fun showContent() {
    }

    override fun getRootView(): View? {
        return null;
    }

    override fun release() {
        showLoadingPage()
        // 添加ForegroundColorSpan使文字变色
        val text = getString(R.string.login_privacy)
        val spa = SpannableStringBuilder()
        spa.append(text)
        // The two spans differ only in their second argument: 1 for the first range, 0 for the
        // second.
        val span = LoginAgreementSpan(this, 1)
        val span2 = LoginAgreementSpan(this, 0)
        // Ranges are half-open, so 4 until 10 covers six characters; the login_privacy string must
        // be at least 19 characters or setSpan throws IndexOutOfBoundsException.
        spa.setSpan(span, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spa.setSpan(span2, 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvLoPrivacy.setText(spa);
        spa.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.privacy_agree)), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spa.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.privacy_agree)), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, taps on the TextView are not routed to the spans.
        binding.tvLoPrivacy.setMovementMethod(LinkMovementMethod.getInstance())
        // This final setText shows the text with both the agreement spans and the color spans
        // added above.
        binding.tvLoPrivacy.setText(spa)
    }
    /**
     * A null event gives a null code, so neither branch runs; code 1000 clears the login LiveData,
     * and code 1002 requires data to be a String or the cast throws.
     */
    override fun onEvent(event: MessageEvent?) {
       super.onEvent(event)
        var code =  event?.code
        if (code == 1000) {
            viewModel.getLoginLiveData().setValue(null)
        }else if (code == 1002){
            ToastUtils.show(event?.data as String)
        }

    }
    /**
     * Login and WeChat share LoginClickListener and differ only by the mode argument, 0 or 1.
     */
    override fun initData() {
        binding.loginButton.setOnClickListener(LoginClickListener(binding, this, 0))
        binding.register.setOnClickListener(DispatchClickListener(this, 2))
        binding.loginWechat.setOnClickListener(LoginClickListener(binding, this, 1))
    }
    /**
     * The inner LiveData is observed with this activity as lifecycle owner, so updates stop once
     * it is destroyed; loginReply.value must already be set, or the cast throws.
     */
    override fun onViewModelReady() {
        (viewModel.loginReply.value as LiveData<Any?>).observe(this, ObserverWrapper(LoginStateObserver.INSTANCE, 6))
    }


}

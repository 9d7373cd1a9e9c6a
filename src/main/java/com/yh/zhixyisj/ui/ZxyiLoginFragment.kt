/*
 * Implements a phone-and-SMS-code login screen. Button taps run local checks and then call the
 * view model's sendCode or login. The view model's sendCodeResult and userInfo LiveData drive what
 * happens next: a send result starts a 60-step cooldown on the code button, while user info marks
 * the session logged in, closes the screen and posts a loginSuccess event. A styled policy line
 * opens the agreement and privacy pages through the navigator. initView must run after
 * onCreateView, since every step reads the binding set there.
 */
package com.yh.zhixyisj.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.common.config.host.entity.ProductHost
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.mm.pp.vv.ui.utils.data.UserCenter
import com.yh.zhixyisj.databinding.LoginBinding
import com.yh.zhixyisj.network.user.data.ZxyiUserInfoEntity
import com.yh.zhixyisj.network.user.vm.ZxyiUserViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers the fragment with ARouter under this path so it can be opened by route string.
 */
@Route(path = "/module_flavors/login")
class ZxyiLoginFragment : CMBaseFragment() {

    /**
     * Assigned in onCreateView; every helper reads it, so none may run before inflation.
     */
    private lateinit var binding: LoginBinding
    /**
     * Scoped to this fragment by viewModels(), so the same instance survives view recreation on
     * configuration change.
     */
    private val viewModel: ZxyiUserViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Instead of leaving the login screen, back sends the user to the launcher home screen;
     * returning true reports the press as consumed.
     */
    override fun onBackPressed(): Boolean {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
        return true
    }

    override fun initView() {
        super.initView()
        initViews()
        setClickListeners()
        observeViewModel()
    }

    private fun initViews() {
        setupAgreementText()
    }

    private fun setupAgreementText() {
        val full = "请先勾选用户协议和隐私政策"

        val ssb = SpannableString(full)

        // 可点击的“用户协议”
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                jumpToWeb(ProductHost.userAgreementUrl())
            }

            // Keeps the default link styling from super, then replaces the color and removes the
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#007FFF")
                ds.isUnderlineText = false
            }
        }

        // 可点击的“隐私政策”
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                jumpToWeb(ProductHost.privacyPolicyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#007FFF")
                ds.isUnderlineText = false
            }
        }

        // 计算起点并打上 Span
        val keyword1 = "用户协议"
        val keyword2 = "隐私政策"
        // Both keywords appear literally in full, so indexOf returns their first positions; if the
        // text is edited and a keyword disappears, indexOf gives -1 and setSpan fails on the
        // negative start.
        val start1 = full.indexOf(keyword1)
        val start2 = full.indexOf(keyword2)

        // SPAN_EXCLUSIVE_EXCLUSIVE limits the span to exactly the keyword's characters, here
        // start1 to start1 + 4.
        ssb.setSpan(
            userAgreementSpan,
            start1, start1 + keyword1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ssb.setSpan(
            privacySpan,
            start2, start2 + keyword2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvPolicy.text = ssb
        // LinkMovementMethod routes taps to the ClickableSpan onClick methods; without it the text
        // is styled but does not respond.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPolicy.highlightColor = Color.TRANSPARENT // 去掉点按高亮底色
    }


    private fun setClickListeners() {
        binding.sendCodeBtn.setOnClickListener { onCodeButtonClick(it) }
        binding.loginBtn.setOnClickListener { onLoginClick(it) }
    }

    private fun observeViewModel(){
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and never write to a stale binding.
        viewModel.sendCodeResult.observe(viewLifecycleOwner) { result ->
            onCodeSent(result)
        }
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            handleLoginSuccess(userInfo)
        }
    }


    private fun onCodeButtonClick(view: View) {
        requestVerificationCode()
    }

    private fun requestVerificationCode() {
        // The trimmed text is checked for emptiness, then for an exact length of 11; characters
        // are not checked, so any 11 characters pass.
        val phone = binding.phoneEdt.text.trim().toString()

        when {
            phone.isEmpty() -> showToast("请输入手机号")
            phone.length != 11 -> showToast("请输入正确的手机号")
            else -> {
                viewModel.sendCode(phone)
            }
        }
    }

    /**
     * The result value is ignored; any emission on sendCodeResult is treated as success and starts
     * the cooldown.
     */
    private fun onCodeSent(result: Any?) {
        showToast("验证码发送成功")
        countDown()
    }

    private fun countDown() {
        lifecycleScope.launch {
            // The label counts 60s down to 1s, about one second per step, then resets. The button
            // takes no taps until then. lifecycleScope cancels the loop when the lifecycle ends.
            binding.sendCodeBtn.isEnabled = false
            for (i in 60 downTo 1) {
                binding.sendCodeBtn.text = "${i}s"
                delay(1000)
            }
            binding.sendCodeBtn.text = "获取短信验证码"
            binding.sendCodeBtn.isEnabled = true
        }
    }

    private fun onLoginClick(view: View) {
        login()
    }

    /**
     * Checks run in a fixed order: agreement box, then phone, then code. The first failure shows
     * its toast and returns, so only input that passes every check reaches viewModel.login. The
     * code must be exactly 4 characters after trimming.
     */
    private fun login() {
        if (!binding.checkbox.isChecked) {
            showToast("请勾选用户协议")
            return
        }
        val phone = binding.phoneEdt.text.trim().toString()
        if (phone.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (phone.length != 11) {
            showToast("请输入正确的手机号")
            return
        }

        val code = binding.codeEdt.text.trim().toString()
        if (code.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        if (code.length != 4) {
            showToast("请输入正确的验证码")
            return
        }
        viewModel.login(phone, code)
    }

    /**
     * The userInfo value is unused. UserCenter is updated first, then the navigator goes back, and
     * only then is loginSuccess posted, with an empty string as payload.
     */
    private fun handleLoginSuccess(userInfo: ZxyiUserInfoEntity) {
        showToast("登录成功")
        UserCenter.onLoginSuccess()
        navigator.back()
        LiveEventBus.get<Any>("loginSuccess").post("")
    }


    /**
     * Opens the page at this route and passes the URL under the key "url".
     */
    private fun jumpToWeb(url: String) {
        navigator.navigate(
            "/module_mine/index/secrets_hw", mapOf("url" to url)
        )
    }
}

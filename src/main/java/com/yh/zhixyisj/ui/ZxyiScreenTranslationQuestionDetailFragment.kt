/*
 * Shows one help entry about screen translation, picked by the routed index, and offers a shortcut
 * for exempting the app from battery optimization. initView first sets the tip text and the
 * visible hint for that index, then wires the back and battery buttons. The battery button checks
 * the current exemption and either confirms it with a toast or opens the system request screen,
 * falling back to the battery saver settings.
 */
package com.yh.zhixyisj.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.yh.zhixyisj.databinding.FragmentScreenTranslationQuestionDetailBinding

@Route(path = "/module_flavors/home_question_detail")
class ZxyiScreenTranslationQuestionDetailFragment : CMBaseFragment() {

    /**
     * Selects the help entry: 0, 1 or 2. Any other value leaves the layout's own texts and
     * visibilities unchanged, and 0 stays in place when the route passes nothing.
     */
    @Autowired
    @JvmField
    var index: Int = 0

    private lateinit var binding: FragmentScreenTranslationQuestionDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScreenTranslationQuestionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        updateTranslationState()
        bindListeners()
    }

    private fun updateTranslationState() {
        // Each branch shows one of startButton, floatingBallHint and unrecognizedHint and hides
        // the other two, so exactly one is visible; for example, index 1 shows only
        // floatingBallHint.
        when (index) {
            0 -> {
                binding.tipText.text = "开启屏幕翻译"
                binding.startButton.visibility = View.VISIBLE
                binding.floatingBallHint.visibility = View.GONE
                binding.unrecognizedHint.visibility = View.GONE
            }
            1 -> {
                binding.tipText.text = "翻译悬浮球闪退消失"
                binding.floatingBallHint.visibility = View.VISIBLE
                binding.startButton.visibility = View.GONE
                binding.unrecognizedHint.visibility = View.GONE
            }
            2 -> {
                binding.tipText.text = "翻译时提示\"未识别到文字\""
                binding.unrecognizedHint.visibility = View.VISIBLE
                binding.startButton.visibility = View.GONE
                binding.floatingBallHint.visibility = View.GONE
            }
        }
    }

    private fun bindListeners() {
        binding.backButton.setOnClickListener { onBackClick() }
        binding.batteryButton.setOnClickListener { requestIgnoreBatteryOptimization() }
    }

    private fun onBackClick() {
        navigator.back()
    }

    private fun requestIgnoreBatteryOptimization() {
        // The exemption check and request exist only from API 23, so on older versions the tap
        // does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = requireContext().packageName
        // An app that is already exempt gets only a confirming toast, and no settings screen
        // opens.
        if (powerManager.isIgnoringBatteryOptimizations(packageName)) {
            Toast.makeText(requireContext(), "已授权", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        } catch (e: Exception) {
            startActivity(Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS))
            Toast.makeText(activity, "请手动设置忽略电池优化", Toast.LENGTH_SHORT).show()
        }
    }
}

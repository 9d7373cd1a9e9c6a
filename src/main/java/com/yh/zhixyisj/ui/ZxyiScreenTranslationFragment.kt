/*
 * Drives the screen translation page: an auto-scrolling banner, origin and target language labels
 * kept in LanguageManager, and a switch that starts or stops ZxyiFloatBallService. Turning the
 * switch on runs a chain of steps: an overlay permission check, then possibly a tips dialog and
 * the system overlay settings screen, then a screen-capture consent request whose result Intent is
 * handed to the service. Both system screens report back through onActivityResult, told apart by
 * the two request codes. The banner scroller reposts itself on a main-looper Handler every 3000 ms
 * until onDestroyView removes it. Event-bus messages keep the switch and labels in step with
 * changes made elsewhere.
 */
package com.yh.zhixyisj.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.AppLog
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.yh.zhixyisj.R
import com.yh.zhixyisj.adapter.ZxyiHomeBannerAdapter
import com.yh.zhixyisj.databinding.FragmentScreenTranslationBinding
import com.yh.zhixyisj.language.LanguageManager
import com.yh.zhixyisj.network.yxsh.data.ZxyiLanguageCategoryModel
import com.yh.zhixyisj.service.ZxyiFloatBallService

@Route(path = "/module_flavors/screen_translation")
class ZxyiScreenTranslationFragment : CMBaseFragment() {
    /**
     * Shown just before the capture consent screen opens and dismissed when its result arrives; it
     * is readable from outside but can only be set here.
     */
    var permissionDialog: CapturePermissionDialog? = null
        private set
    /**
     * Set only when this fragment itself sends the user to overlay settings, so a later overlay
     * result starts capture only for that request.
     */
    private var awaitingOverlayPermission = false
    private val overlayRequestCode = 1001
    private val screenCaptureRequestCode = 1002
    private lateinit var binding: FragmentScreenTranslationBinding
    /**
     * Shared with BannerAutoScroller, which reposts through it, so a single removeCallbacks here
     * stops the whole scroll loop.
     */
    private var handler = Handler(Looper.getMainLooper())
    private lateinit var originLanguageModel: ZxyiLanguageCategoryModel
    private lateinit var targetLanguageModel: ZxyiLanguageCategoryModel
    /**
     * Lazy so the same Runnable instance is posted and later removed; a new instance would not
     * match in removeCallbacks.
     */
    private val scrollRunnable by lazy { BannerAutoScroller(this@ZxyiScreenTranslationFragment) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScreenTranslationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the scroll loop before the runnable can reach a binding that belongs to a
        // destroyed view.
        handler.removeCallbacks(scrollRunnable)
    }

    override fun initView() {
        super.initView()
        // Loads data before wiring events, because the click handlers read the language models,
        // which must already be assigned.
        loadData()
        initEvent()
    }

    private fun loadData() {
        initBanner()
        // Both lateinit models are assigned here, before originLanguageTextUpdate reads them;
        // reading them earlier would throw.
        originLanguageModel = LanguageManager.getOriginLanguage()
        targetLanguageModel = LanguageManager.getTargetLanguage()
        originLanguageTextUpdate()
    }

    private fun initBanner() {
        val imageList = mutableListOf<Int>()
        imageList.add(R.drawable.banner_translation_1)
        imageList.add(R.drawable.banner_translation_2)

        // 设置适配器
        binding.bannerPager.adapter = ZxyiHomeBannerAdapter(imageList)

        // The first scroll fires 3000 ms later and reads currentItem at that time, so the start
        // position set on the next line is the one it advances from.
        handler.postDelayed(scrollRunnable, 3000)
        // 从中间位置开始，便于无限循环滚动
        binding.bannerPager.setCurrentItem(Int.MAX_VALUE / 2, false)
    }

    /**
     * 启动屏幕捕获
     */
    private fun startScreenCapture() {
        try {
            // The dialog is shown before the consent screen opens; the screenCaptureRequestCode
            // branch dismisses it whatever the result.
            permissionDialog = CapturePermissionDialog(requireActivity(), 0).apply { show() }
            val mediaProjectionManager =
                requireActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            // On success the result Intent becomes the service's capture data in onActivityResult.
            startActivityForResult(
                mediaProjectionManager.createScreenCaptureIntent(),
                screenCaptureRequestCode
            )
        } catch (ex: Exception) {
            AppLog.e("启动屏幕捕获失败: ${ex.message}")
        }
    }

    private fun originLanguageTextUpdate() {
        binding.tvOriginLanguage.text = originLanguageModel.language
        binding.tvTargetLanguage.text = targetLanguageModel.language
    }


    private fun checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Overlay permission exists from API 23; below that the check is skipped and capture
            // starts at once.
            if (!Settings.canDrawOverlays(requireContext())) {
                ZxyiHomePermissmonsTipsDialog.show(
                    requireActivity()
                ) { isOpenPermissmons ->
                    if (isOpenPermissmons == 0)
                        // A callback value of 0 leaves permissions closed, so the switch is turned
                        // back off.
                        resetFloatBallUi()
                    else {
                        // Any other value sends the user to this app's overlay settings page, and
                        // the flag lets the overlay result continue to screen capture.
                        awaitingOverlayPermission = true
                        startActivityForResult(
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:${requireActivity().packageName}")
                            ), overlayRequestCode
                        )
                    }
                }
            } else {
                startScreenCapture()
            }
        } else {
            startScreenCapture()
        }
    }

    private fun initEvent() {
        binding.questionEntry.setOnClickListener {
            navigator.navigate("/module_flavors/home_question")
        }

        binding.tvOriginLanguage.setOnClickListener {
            // fromPage 0 and isOrigin true mark the request for the origin label; the target label
            // sends the same keys with isOrigin false.
            val dataMap = mapOf<String, Any?>(
                "fromPage" to 0,
                "selectedLanguage" to originLanguageModel,
                "isOrigin" to true
            )
            navigator.navigate("/module_flavors/language_selected", dataMap)
        }

        binding.tvTargetLanguage.setOnClickListener {
            // 目标语言选择
            val dataMap = mapOf<String, Any?>(
                "fromPage" to 0,
                "selectedLanguage" to targetLanguageModel,
                "isOrigin" to false
            )
            navigator.navigate("/module_flavors/language_selected", dataMap)
        }

        binding.ivSwapLanguage.setOnClickListener {
            // Swaps the in-memory models, saves both and refreshes the labels, so a later
            // homeLanguageChange reload reads the swapped values back.
            val temp = originLanguageModel
            originLanguageModel = targetLanguageModel
            targetLanguageModel = temp
            LanguageManager.saveOriginLanguage(originLanguageModel)
            LanguageManager.saveTargetLanguage(targetLanguageModel)
            originLanguageTextUpdate()
        }

        binding.floatBallSwitch.setOnClickListener {
            // The selection flips first, so the branch below acts on the new state: selected
            // starts the permission chain and deselected stops the service.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                binding.tvFloatBallTips.text = "点击按钮关闭翻译悬浮球"
                checkOverlayPermission()
            } else {
                binding.tvFloatBallTips.text = "点击按钮开启翻译悬浮球"
                val intent = Intent(requireContext(), ZxyiFloatBallService::class.java)
                requireContext().stopService(intent)
            }
        }

        // Lets other code turn the switch off, for example when the service stops, without the
        // fragment stopping anything itself.
        LiveEventBus
            .get<Any>("floatBallStop")
            .observe(viewLifecycleOwner) {
                resetFloatBallUi()
            }

        LiveEventBus
            .get<Any>("homeLanguageChange")
            .observe(viewLifecycleOwner) {
                // Reloads from LanguageManager rather than reading the event payload, so the
                // labels show whatever was last saved.
                originLanguageModel = LanguageManager.getOriginLanguage()
                targetLanguageModel = LanguageManager.getTargetLanguage()
                originLanguageTextUpdate()
            }
    }

    /**
     * banner 自动滚动
     */
    private class BannerAutoScroller(private val fragment: ZxyiScreenTranslationFragment) : Runnable {
        override fun run() {
            // Moves one page forward with animation; each run raises the index by one, so starting
            // at Int.MAX_VALUE / 2 leaves room for a very large number of steps.
            val nextItem = fragment.binding.bannerPager.currentItem + 1
            fragment.binding.bannerPager.setCurrentItem(nextItem, true)
            // Reposting from inside run keeps the loop going until removeCallbacks is called.
            fragment.handler.postDelayed(this, 3000)
        }
    }

    private fun resetFloatBallUi() {
        // Puts the switch and tip text back to the off state without stopping the service.
        binding.floatBallSwitch.isSelected = false
        binding.tvFloatBallTips.text = "点击按钮开启翻译悬浮球"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            overlayRequestCode -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If the user returns without granting permission, the switch is reset and a
                    // toast is shown.
                    if (!Settings.canDrawOverlays(requireContext())) {
                        resetFloatBallUi()
                        Toast.makeText(
                            requireContext(),
                            "需要悬浮窗权限才能使用悬浮球功能",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        // The flag is cleared once capture starts, so a second overlay result does
                        // not open another consent screen.
                        if (awaitingOverlayPermission) {
                            startScreenCapture()
                            awaitingOverlayPermission = false
                        }
                    }
                }
            }

            screenCaptureRequestCode -> {
                // runCatching keeps a failed dismiss, for example of a dialog whose window has
                // gone, from skipping the result handling below.
                runCatching { permissionDialog?.dismiss() }
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // 启动悬浮球服务
                    val intent = Intent(requireContext(), ZxyiFloatBallService::class.java).apply {
                        // Passes the consent result Intent to the service under
                        // mediaProjectionData.
                        putExtra("mediaProjectionData", data)
                    }

                    // From API 26 the service is started as a foreground service; older versions
                    // use a plain start.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        requireContext().startForegroundService(intent)
                    } else {
                        requireContext().startService(intent)
                    }

                    Toast.makeText(requireContext(), "悬浮球已启动，可长按展开菜单", Toast.LENGTH_SHORT).show()
                } else {
                    // A refused or empty consent result switches the feature back off in the UI.
                    resetFloatBallUi()
                    Toast.makeText(requireContext(), "拒绝截屏权限将无法使用翻译功能", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }
}

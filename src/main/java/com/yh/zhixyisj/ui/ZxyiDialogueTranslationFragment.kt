/*
 * Runs a two-sided spoken dialogue translation screen. Holding either speak button records 16 kHz
 * mono 16-bit PCM from the microphone into a cache file on a background thread, and releasing it
 * stops the recording and shows a send bar if the press lasted over 500 ms. Sending first asks the
 * view model for a group when none is held, then base64-encodes the file and requests a
 * translation whose direction depends on which button was held. Results arrive through LiveData
 * observers and are appended to resultList, which backs the adapter. When a history model is
 * supplied, the languages are restored from it, the recording controls are hidden and the past
 * dialogue is loaded instead.
 */
package com.yh.zhixyisj.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.yh.zhixyisj.R
import com.yh.zhixyisj.adapter.ZxyiDialogueTranslationAdapter
import com.yh.zhixyisj.databinding.FragmentDialogueTranslationBinding
import com.yh.zhixyisj.language.LanguageLists
import com.yh.zhixyisj.language.LanguageManager
import com.yh.zhixyisj.network.yxsh.data.ZxyiDialogueTranslationGroupModel
import com.yh.zhixyisj.network.yxsh.data.ZxyiLanguageCategoryModel
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationDialogueResultModel
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationHistoryModel
import com.yh.zhixyisj.network.yxsh.vm.ZxyiTranslationHistoryViewModel
import com.yh.zhixyisj.network.yxsh.vm.ZxyiTranslationViewModel

import java.io.File
import java.io.FileOutputStream

@Route(path = "/module_flavors/dialogue_translation")
class ZxyiDialogueTranslationFragment : CMBaseFragment() {
    /**
     * Marked for ARouter injection from the routing argument historyModel; when it is non-null,
     * the screen runs in read-only history mode.
     */
    @JvmField
    @Autowired(name = "historyModel")
    var history: ZxyiTranslationHistoryModel? = null
    private val translationViewModel by viewModels<ZxyiTranslationViewModel>()
    private val historyViewModel by viewModels<ZxyiTranslationHistoryViewModel>()
    /**
     * Set on ACTION_DOWN of either speak button, and compared with originLanguage both when
     * sending and when a result arrives, to pick the translation direction and the chat_type.
     */
    private lateinit var currentLanguage: ZxyiLanguageCategoryModel

    /**
     * Both are assigned in setupRecycler before updateLanguageLabels reads them, then replaced by
     * swap or by the dialogueLanguageChange event.
     */
    private lateinit var originLanguage: ZxyiLanguageCategoryModel
    private lateinit var targetLanguage: ZxyiLanguageCategoryModel
    private lateinit var binding: FragmentDialogueTranslationBinding
    private val adapter by lazy {
        ZxyiDialogueTranslationAdapter()
    }

    /**
     * Stays null until groupResult delivers a group; btnSend uses null to request a group first,
     * and btnClear resets it so the next send starts a new group.
     */
    private var group: ZxyiDialogueTranslationGroupModel? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Minimum buffer for 16000 Hz mono 16-bit input; the same size is used for the AudioRecord and
     * for the writer thread's read buffer, so each read fills at most one buffer.
     */
    private val bufferSize = AudioRecord.getMinBufferSize(
        16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
    )
    private var audioRecord: AudioRecord? = null
    /**
     * Written on the main thread and read by the writer thread's loop; once it turns false, the
     * loop ends and the file is closed.
     */
    @Volatile
    private var recording = false
    /**
     * Replaced on every recording with a timestamped name; translateRecording always reads the
     * latest one.
     */
    private lateinit var recordFile: File
    /**
     * Backing list for the adapter; each change is followed by adapter.setData(resultList) so the
     * view matches it.
     */
    private val resultList = ArrayList<ZxyiTranslationDialogueResultModel>()
    /**
     * Item whose delete was requested; the deleteResult observer finds it again by equality
     * through indexOf.
     */
    private var selectedResult: ZxyiTranslationDialogueResultModel? = null
    /**
     * Set once from history in setupRecycler; while true, language selection and swap do nothing.
     */
    private var fromHistory = false
    private var mediaPlayer: MediaPlayer? = null
    var permissionDialog: CapturePermissionDialog? = null
        private set

    /**
     * NO_WRAP keeps the output on one line; the size grows by 4/3, so a 3-byte input gives 4
     * characters and a 4 MiB recording about 5.6 million.
     */
    private fun toBase64(bs: ByteArray): String =
        Base64.encodeToString(bs, Base64.NO_WRAP)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDialogueTranslationBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    /**
     * setupRecycler runs first so that the languages and fromHistory are in place before any
     * listener or observer can use them.
     */
    override fun initView() {
        super.initView()
        setupRecycler()
        bindListeners()
        observeViewModels()
    }

    private fun setupRecycler() {
        fromHistory = history != null
        binding.rvDialogue.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDialogue.adapter = adapter
        // 设置点击事件回调
        adapter.setOnTtsClick { item ->
            // 播放音频
            playAudio(item.target_tts)
        }
        adapter.setOnItemLongPress { anchorView, item ->
            // 显示长按菜单
            showResultPopup(anchorView, item)
        }
        if (history != null) {
            // The history request's from and to tags are matched against the source and voice
            // language lists to restore both languages; a voice entry wins over a source one.
            (LanguageLists.sourceLanguages + LanguageLists.voiceLanguages).forEach {
                if (it.tag == history!!.dialogueReq?.from) {
                    originLanguage = it
                }
                if (it.tag == history!!.dialogueReq?.to) {
                    targetLanguage = it
                }
            }
            binding.layoutHideInHistory.visibility = View.GONE
            // The loaded entries arrive later through the historyResult observer, which fills
            // resultList.
            historyViewModel.loadHistory(history!!.id)
        } else {
            // Outside history mode, the languages come from LanguageManager, the same store that
            // swap and the language picker update.
            originLanguage = LanguageManager.getOriginLanguage()
            targetLanguage = LanguageManager.getTargetLanguage()
        }
        updateLanguageLabels()
    }

    private var recordStartTime: Long = 0
    /**
     * Only the first result is checked, because only RECORD_AUDIO is requested.
     * permissionRequested is set whatever the outcome, so later presses without the grant show a
     * toast instead of asking again. runCatching lets the rest run even if dismissing the dialog
     * throws.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        runCatching {
            permissionDialog?.dismiss()
        }
        permissionRequested = true
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(requireActivity(), "请打开权限", Toast.LENGTH_SHORT).show()
        }
    }

    private var permissionRequested = false
    /**
     * If the permission is granted, recording starts. If it has not been asked for yet, the
     * explanatory dialog is shown and request code 1005 is sent. Otherwise only a toast is shown.
     * The press that triggers the request does not record; the user must press again.
     */
    private fun startRecordingOrRequestPermission() {
        if (hasRecordPermission()) {
            startRecording()
        } else {
            if (permissionRequested) {
                Toast.makeText(requireActivity(), "使用此功能前需要您先授录音权限。", Toast.LENGTH_SHORT)
                    .show()
            } else {
                permissionDialog = CapturePermissionDialog(requireActivity(), 3).apply {
                    show()
                }
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 1005)
            }
        }
    }

    private fun stopRecordingIfGranted() {
        // Without the permission, the matching ACTION_DOWN started no recording, so there is
        // nothing to stop.
        if (!hasRecordPermission()) return
        stopRecording()
    }

    private fun hasRecordPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun startRecording() {
        Log.d("VoiceTag", "开始录音")
        // Read by stopRecording to measure how long the button was held.
        recordStartTime = System.currentTimeMillis()
        binding.layoutRecording.visibility = View.VISIBLE
        recordFile = File(
            requireContext().cacheDir, "voice_${System.currentTimeMillis()}.pcm"
        )
        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            16000,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            bufferSize
        )
        audioRecord?.startRecording()
        recording = true

        // Writes raw PCM samples with no header, which is why the request declares the format as
        // pcm. When audioRecord becomes null, the read falls back to 0 and the loop ends at its
        // next check of recording.
        Thread {
            val os = FileOutputStream(recordFile)
            val buffer = ByteArray(bufferSize)
            while (recording) {
                val read = audioRecord?.read(buffer, 0, buffer.size) ?: 0
                if (read > 0) os.write(buffer, 0, read)
            }
            os.close()
        }.start()
    }

    private fun stopRecording() {
        // Example: a 300 ms press is not over 500, so the send bar stays hidden; an 800 ms press
        // shows it.
        val currentTimeMillis = System.currentTimeMillis()
        val duration = currentTimeMillis - recordStartTime
        // 录音超过 500ms 才显示发送确认
        if (duration > 500) {
            binding.layoutSendConfirm.visibility = View.VISIBLE
        } else {
            binding.layoutSendConfirm.visibility = View.GONE
        }
        binding.layoutRecording.visibility = View.GONE
        // recording is cleared before the recorder is stopped and released, so the writer loop
        // exits instead of reading again.
        recording = false
        audioRecord?.stop()
        audioRecord?.release()
        audioRecord = null
    }

    private fun translateRecording() {
        // A missing file and an oversized one both end here with the same toast. The
        // 4,194,304-byte limit at 32,000 bytes per second (16000 samples × 2 bytes) allows about
        // 131 seconds of audio.
        if (!recordFile.exists() || recordFile.length() > 4 * 1024 * 1024) {
            Toast.makeText(requireContext(), "语音太长了", Toast.LENGTH_SHORT).show()
            return
        }
        loadingDialog =
            LoadingDialog(requireActivity()).apply { show() }
        val base64 = toBase64(recordFile.readBytes())
        // Holding the origin button sends origin to target with flag 0; holding the target button
        // swaps from and to and sends flag 1. Example: with origin A and target B, the target
        // button sends from B to A with 1.
        val isOriginal = currentLanguage == originLanguage
        translationViewModel.translateDialogue(
            base64,
            if (isOriginal) {
                originLanguage.tag
            } else {
                targetLanguage.tag
            },
            if (isOriginal) {
                targetLanguage.tag
            } else {
                originLanguage.tag
            },
            "pcm",
            if (isOriginal) {
                0
            } else {
                1
            },
            group!!.group_id
        )
    }

    private fun bindListeners() {
        // Results are announced on the event bus before leaving, so listeners learn the dialogue
        // changed.
        binding.btnBack.setOnClickListener {
            if (resultList.isNotEmpty()) {
                setResultSuccess()
            }
            navigator.back()
        }
        // Announces any results, then drops the group and empties the list, so the next send
        // requests a fresh group.
        binding.btnClear.setOnClickListener {
            if (resultList.isNotEmpty()) {
                setResultSuccess()
            }
            binding.btnClear.visibility = View.INVISIBLE
            group = null
            resultList.clear()
            adapter.setData(resultList)
            binding.llEmpty.visibility =
                if (resultList.isNotEmpty()) View.GONE else View.VISIBLE
        }
        // Opens the language picker with fromPage 2 and isOrigin; the choice returns through the
        // dialogueLanguageChange event below, which rereads LanguageManager.
        binding.tvOriginLanguage.setOnClickListener {
            if (!fromHistory) {
                val sds = mapOf<String, Any?>(
                    "fromPage" to 2,
                    "selectedLanguage" to originLanguage,
                    "isOrigin" to true
                )
                navigator.navigate(
                    "/module_flavors/language_selected", sds
                )
            }
        }
        binding.tvTargetLanguage.setOnClickListener {
            if (!fromHistory) {
                val sds = mapOf<String, Any?>(
                    "fromPage" to 2,
                    "selectedLanguage" to targetLanguage,
                    "isOrigin" to false
                )
                navigator.navigate(
                    "/module_flavors/language_selected", sds
                )
            }
        }
        // The swapped pair is written back to LanguageManager so that later reads, such as the
        // language change event, see the same order.
        binding.btnSwap.setOnClickListener {
            if (!fromHistory) {
                val tmp = originLanguage
                originLanguage = targetLanguage
                targetLanguage = tmp
                LanguageManager.setOriginLanguage(originLanguage)
                LanguageManager.setTargetLanguage(targetLanguage)
                updateLanguageLabels()
            }
        }
        // Returning true on ACTION_DOWN consumes the gesture, so the matching UP or CANCEL reaches
        // this listener and stops the recording.
        binding.tvOriginSpeak.setOnTouchListener { v, e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    currentLanguage = originLanguage
                    startRecordingOrRequestPermission()
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopRecordingIfGranted()
                    true
                }

                else -> false
            }
        }
        // Mirror of the origin button, with currentLanguage set to the target side so the
        // direction is reversed.
        binding.tvTargetSpeak.setOnTouchListener { v, e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    currentLanguage = targetLanguage
                    startRecordingOrRequestPermission()
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopRecordingIfGranted()
                    true
                }

                else -> false
            }
        }
        binding.btnCancel.setOnClickListener {
            binding.layoutSendConfirm.visibility = View.GONE
        }
        binding.btnSend.setOnClickListener {
            binding.layoutSendConfirm.visibility = View.GONE
            // The first send of a group takes two requests: translateByVoiceGroup, then
            // translateRecording once groupResult arrives.
            if (group == null) {
                translationViewModel.translateByVoiceGroup()
            } else {
                translateRecording()
            }
        }

        // Posted by the language picker; both languages are reloaded, because either side may have
        // changed.
        com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("dialogueLanguageChange")
            .observe(viewLifecycleOwner) {
                originLanguage = LanguageManager.getOriginLanguage()
                targetLanguage = LanguageManager.getTargetLanguage()
                updateLanguageLabels()
            }
    }

    private fun observeViewModels() {
        // Stores the new group and immediately sends the pending recording with it.
        translationViewModel.groupResult.observe(viewLifecycleOwner) { item ->
            run {
                group = item
                translateRecording()
            }
        }

        translationViewModel.groupError.observe(viewLifecycleOwner) { item ->
            run {
                Toast.makeText(
                    context, item.msg ?: "网络错误，请稍后重试", Toast.LENGTH_SHORT
                ).show()
            }
        }

        // chat_type uses the same 0/1 rule as the sent flag, based on currentLanguage when the
        // result arrives. The scroll is posted so it runs after the adapter has laid out the new
        // last item.
        translationViewModel.dialogueResult.observe(viewLifecycleOwner) { item ->
            run {
                loadingDialog?.dismiss()
                val isOriginal = currentLanguage == originLanguage
                item.chat_type = (if (isOriginal) 0 else 1).toString()
                resultList.add(item)
                adapter.setData(resultList)
                if (resultList.isNotEmpty()) {
                    binding.rvDialogue.post {
                        binding.rvDialogue.scrollToPosition(resultList.size - 1)
                    }
                    binding.btnClear.visibility = View.VISIBLE
                }
                binding.llEmpty.visibility =
                    if (resultList.isNotEmpty()) View.GONE else View.VISIBLE
                binding.layoutSendConfirm.visibility = View.GONE
            }
        }

        translationViewModel.dialogueError.observe(viewLifecycleOwner) { item ->
            run {
                loadingDialog?.dismiss()
                Toast.makeText(
                    context, item.msg ?: "网络错误，请稍后重试", Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The delivered item is not used; the removal relies on selectedResult, set when delete
        // was chosen in the popup.
        translationViewModel.deleteResult.observe(viewLifecycleOwner) { item ->
            run {
                selectedResult?.let { sel ->
                    val idx = resultList.indexOf(sel)
                    if (idx != -1) {
                        resultList.removeAt(idx)
                        adapter.setData(resultList)
                        binding.llEmpty.visibility =
                            if (resultList.isNotEmpty()) View.GONE else View.VISIBLE
                        binding.btnClear.visibility =
                            if (resultList.isEmpty()) View.INVISIBLE else View.VISIBLE
                    }
                }
            }
        }

        translationViewModel.deleteError.observe(viewLifecycleOwner) { item ->
            run {
                Toast.makeText(
                    context, item.msg ?: "网络错误，请稍后重试", Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Replaces the whole list; entries without a dialogueResponse are skipped.
        historyViewModel.historyResult.observe(viewLifecycleOwner) { item ->
            run {
                resultList.clear()
                item.list.forEach { model ->
                    model.dialogueResponse?.let {
                        resultList.add(it)
                    }
                    adapter.setData(resultList)
                }
                binding.llEmpty.visibility =
                    if (resultList.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }

        historyViewModel.historyError.observe(viewLifecycleOwner) { item ->
            run {
                Toast.makeText(
                    context, item.msg ?: "网络错误，请稍后重试", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Both languages must be assigned before this call, or the lateinit access throws.
     */
    private fun updateLanguageLabels() {
        binding.tvOriginLanguage.text = originLanguage.language
        binding.tvTargetLanguage.text = targetLanguage.language
        binding.tvOriginSpeak.text = originLanguage.speakTitle
        binding.tvTargetSpeak.text = targetLanguage.speakTitle
    }

    private fun setResultSuccess() {
        // An empty string is posted, so listeners react to the event rather than to its payload.
        if (resultList.isNotEmpty()) {
            com.jeremyliao.liveeventbus
                .LiveEventBus
                .get<Any>("translationSuccess")
                .post("")
        }
    }

    /** 播放音频 */
    private fun playAudio(urlOrData: String) {
        // 释放上一个 MediaPlayer
        releasePlayer()
        // The previous player is released first, so at most one plays at a time. Exceptions from
        // setDataSource or prepareAsync are only logged.
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(urlOrData)
                prepareAsync()
                setOnPreparedListener {
                    if (!isPlaying) start()
                    Log.d("AudioPlay", "音频开始播放：$urlOrData")
                }
                setOnCompletionListener {
                    Log.d("AudioPlay", "音频播放完成：$urlOrData")
                    releasePlayer()
                }
                // Returning true marks the error as handled, so MediaPlayer does not also invoke
                // the completion listener.
                setOnErrorListener { _, _, _ ->
                    Toast.makeText(requireContext(), "音频播放失败，请重试", Toast.LENGTH_SHORT)
                        .show()
                    releasePlayer()
                    true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /** 释放音频播放器 */
    private fun releasePlayer() {
        // stop is called only while playing, then the player is released and the field cleared, so
        // later calls do nothing.
        mediaPlayer?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        mediaPlayer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player and a recording still held are freed along with the view so audio and the
        // microphone do not go on after the screen is gone.
        releasePlayer()
        if (recording) stopRecording()
    }

    /** 显示长按弹窗 */
    private fun showResultPopup(anchorView: View, item: ZxyiTranslationDialogueResultModel) {
        // 加载布局
        val popupView: View = LayoutInflater.from(anchorView.context)
            .inflate(R.layout.popup_dialogue_action, null)

        // 创建 PopupWindow
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 让外圈透明
            isOutsideTouchable = true // 点击外部可关闭
        }

        // 获取布局中控件并绑定
        popupView.findViewById<LinearLayout>(R.id.v_copy).setOnClickListener {
            // The popup is dismissed before copying, so it does not stay open over the toast.
            popupWindow.dismiss()
            // 拼接原文和翻译内容
            val fullText = "${item.source}\n${item.target}"

            // 复制到剪贴板
            val clipboard =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is the source and the translation joined by one newline.
            val clip = ClipData.newPlainText("translationContent", fullText)
            clipboard.setPrimaryClip(clip)

            // 提示用户
            Toast.makeText(requireContext(), "已复制原文和译文", Toast.LENGTH_SHORT).show()
        }

        // The item is only removed from the list when deleteResult arrives; on deleteError it
        // stays.
        popupView.findViewById<LinearLayout>(R.id.v_delete).setOnClickListener {
            popupWindow.dismiss()
            selectedResult = item
            translationViewModel.deleteDialogue(item.translate_chat_id)
        }

        // 获取 anchorView 在屏幕上的位置
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // anchorView 的宽高
        val anchorWidth = anchorView.width
        val anchorHeight = anchorView.height

        // 测量 popupView 尺寸
        popupView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // Measuring with UNSPECIFIED gives the popup's natural width before it is shown, which the
        // centering needs.
        val popupWidth = popupView.measuredWidth

        // 计算居中的坐标
        val x = location[0] + anchorWidth / 2 - popupWidth / 2
        // x centers the popup horizontally on the anchor, and y places its top at the anchor's
        // vertical middle. Example: an anchor at 100 with width 400 and a popup 200 wide give x =
        // 100 + 200 - 100 = 200.
        val y = location[1] + anchorHeight / 2

        // 弹窗显示在控件中间
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }
}

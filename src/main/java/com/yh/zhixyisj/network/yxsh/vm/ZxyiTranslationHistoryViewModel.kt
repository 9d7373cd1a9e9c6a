package com.yh.zhixyisj.network.yxsh.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yh.zhixyisj.network.ApiClientProvider
import com.yh.zhixyisj.network.ApiLauncher
import com.yh.zhixyisj.network.ZxyiApiResponse
import com.yh.zhixyisj.network.utils.ZxyiApiException
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationHistoryListModel

/** Loads the whole history (newest first) or one dialogue group's exchanges into historyResult. */
class ZxyiTranslationHistoryViewModel : ViewModel() {

    val historyResult = MutableLiveData<ZxyiTranslationHistoryListModel>()
    val historyError = MutableLiveData<ZxyiApiException>()
    val historyLiveData get() = historyResult
    val historyList get() = historyResult
    val error get() = historyError

    fun loadHistory() = load { ApiClientProvider.api.historyList() }
    fun loadHistoryList() = loadHistory()
    fun loadHistory(id: Int) = load { ApiClientProvider.api.dialogueHistory(id) }

    private fun load(call: suspend () -> ZxyiApiResponse<ZxyiTranslationHistoryListModel>) {
        ApiLauncher.launch(this) {
            request { call() }
            success { historyResult.value = it }
            error { historyError.value = it }
        }
    }
}

/*
 * Sends feedback and loads the records sent so far through ApiLauncher, with each call tied to
 * this ViewModel, and hands the results to the screen through LiveData.
 */
package com.android.network.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.network.tools.CMApiException
import com.android.network.user.model.CMFeedbackRecordListModel
import com.yh.zhixyisj.network.ApiClientProvider
import com.yh.zhixyisj.network.ApiLauncher

/** Sends feedback and loads the records sent so far; both report failures on errorLiveData. */
class CMFeedbackViewModel : ViewModel() {

    val recordListLiveData = MutableLiveData<CMFeedbackRecordListModel>()
    val submitResult = MutableLiveData<Any>()
    /**
     * Shared by both calls, so an observer cannot tell whether loading or sending failed; only the
     * server's message is kept.
     */
    val errorLiveData = MutableLiveData<CMApiException>()

    fun loadFeedbackRecords() {
        ApiLauncher.launch(this) {
            request { ApiClientProvider.api.feedbackList() }
            success { recordListLiveData.value = it }
            error { errorLiveData.value = CMApiException(it.msg) }
        }
    }

    fun submitFeedback(content: String) {
        ApiLauncher.launch(this) {
            // The text goes to the server as the single field "content".
            request { ApiClientProvider.api.submitFeedback(mapOf("content" to content)) }
            success { submitResult.value = it }
            error { errorLiveData.value = CMApiException(it.msg) }
        }
    }
}

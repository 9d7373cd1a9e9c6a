package com.yh.zhixyisj.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.yh.zhixyisj.network.utils.ZxyiApiException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs `request` in the view model's scope and hands its unwrapped data to `success` on the main
 * thread; a failed call, an HTTP error or an error envelope reaches `error` with the server's msg.
 */
object ApiLauncher {
    fun <T> launch(viewModel: ViewModel, block: ApiCall<T>.() -> Unit) {
        val call = ApiCall<T>().apply(block)
        viewModel.viewModelScope.launch {
            val data = try {
                val answer = call.onRequest()
                if (answer.code != 0) throw ZxyiApiException(answer.msg)
                @Suppress("UNCHECKED_CAST")
                answer.data as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                call.onError(e as? ZxyiApiException ?: ZxyiApiException(serverMsg(e)))
                return@launch
            }
            call.onSuccess(data)
        }
    }

    private fun serverMsg(e: Exception): String? = (e as? HttpException)?.response()?.errorBody()?.string()
        ?.let { runCatching { Gson().fromJson(it, ZxyiApiResponse::class.java).msg }.getOrNull() }

    class ApiCall<T> {
        internal lateinit var onRequest: suspend () -> ZxyiApiResponse<T>
        internal var onSuccess: (T) -> Unit = {}
        internal var onError: (ZxyiApiException) -> Unit = {}

        fun request(block: suspend () -> ZxyiApiResponse<T>) { onRequest = block }
        fun success(block: (T) -> Unit) { onSuccess = block }
        fun error(block: (ZxyiApiException) -> Unit) { onError = block }
    }
}

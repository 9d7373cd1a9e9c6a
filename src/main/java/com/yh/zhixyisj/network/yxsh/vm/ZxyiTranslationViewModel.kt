/*
 * Sends translation requests (photo, text, voice dialogue) and dialogue-group and delete calls,
 * then publishes each outcome on a pair of LiveData: one for success, one for error. Every public
 * method starts one ApiLauncher.launch scoped to this ViewModel. Its request block builds the
 * payload, and the success or error block writes the matching LiveData. The pairs share no state,
 * so the UI must observe the pair that belongs to the call it makes.
 */
package com.yh.zhixyisj.network.yxsh.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yh.zhixyisj.network.ApiClientProvider
import com.yh.zhixyisj.network.ApiLauncher
import com.yh.zhixyisj.network.utils.ZxyiApiException
import com.yh.zhixyisj.network.yxsh.data.ZxyiDialogueTranslationGroupModel
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationDialogueResultModel
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationPicResultModel
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationTextResultModel
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class ZxyiTranslationViewModel : ViewModel() {

    val photoResult = MutableLiveData<ZxyiTranslationPicResultModel>()
    val photoError = MutableLiveData<ZxyiApiException>()

    val groupResult = MutableLiveData<ZxyiDialogueTranslationGroupModel>()
    val groupError = MutableLiveData<ZxyiApiException>()

    val dialogueResult = MutableLiveData<ZxyiTranslationDialogueResultModel>()
    val dialogueError = MutableLiveData<ZxyiApiException>()

    val textResult = MutableLiveData<ZxyiTranslationTextResultModel>()
    val textError = MutableLiveData<ZxyiApiException>()

    /**
     * Typed Any, so observers can react to a finished deletion but get no typed body to read.
     */
    val deleteResult = MutableLiveData<Any>()
    val deleteError = MutableLiveData<ZxyiApiException>()

    fun deleteDialogue(id: Int){
        ApiLauncher.launch(this){
            // The caller's id goes out under the key translate_chat_id.
            request { ApiClientProvider.api.deleteDialogue(mapOf("translate_chat_id" to id)) }
            success { deleteResult.value = it }
            error { deleteError.value = it }
        }
    }
    fun translateByVoiceGroup() {
        ApiLauncher.launch(this) {
            request {
                ApiClientProvider.api.fetchDialogueGroup()
            }
            success {
                groupResult.value = it
            }
            error {
                groupError.value = it
            }
        }
    }

    /**
     * Returns silently when the file is missing, so neither photoResult nor photoError receives a
     * value and observers see nothing.
     */
    fun translatePhoto(imageFile: File, from:String, to:String, translate_type: String) {
        if (!imageFile.exists()) {
            return
        }
        // The image part is built before launch, outside the request block, and is sent under the
        // form field "image" with the file's own name.
        val requestFile = RequestBody.create(MediaType.parse("image/*") as MediaType, imageFile)
        val imageBody = MultipartBody.Part.createFormData("image", imageFile.name, requestFile)
        ApiLauncher.launch(this){
            request {
                val fromBody = RequestBody.create(MediaType.parse("text/plain"), from)
                val toBody = RequestBody.create(MediaType.parse("text/plain"), to)
                // This part is always "1", whatever the caller passes.
                val ifWithUrlBody = RequestBody.create(MediaType.parse("text/plain"), "1")
                val typeBody = RequestBody.create(MediaType.parse("text/plain"), translate_type)

                ApiClientProvider.api.uploadPhoto(
                    imageBody, fromBody, toBody, ifWithUrlBody, typeBody
                )
            }
            success { photoResult.value = it }
            error { photoError.value = it }
        }
    }

    /**
     * The target argument is sent under the key "to", and translate_type is fixed at 5 for every
     * text request, so the map mixes String and Int values.
     */
    fun translateText(text:String, from: String, target:String) {
        ApiLauncher.launch(this){
            request {
                ApiClientProvider.api.translateText(
                    mapOf(
                        "text" to text,
                        "from" to from,
                        "to" to target,
                        "translate_type" to 5
                    )
                )
            }
            success { textResult.value = it }
            error { textError.value = it }
        }
    }

    /**
     * chatType is converted to a string before sending (2 becomes "2"), while groupId stays an Int
     * in the same map.
     */
    fun translateDialogue(voice: String, from: String, target: String, format:String,chatType:Int, groupId: Int) {
        ApiLauncher.launch(this){
            request {
                ApiClientProvider.api.translateDialogue(
                    mapOf(
                        "voice" to voice,
                        "from" to from,
                        "to" to target,
                        "format" to format,
                        "chat_type" to chatType.toString(),
                        "group_id" to groupId,
                    )
                )
            }
            success { dialogueResult.value = it }
            error { dialogueError.value = it }
        }
    }



}

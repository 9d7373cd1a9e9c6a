package com.yh.zhixyisj.network

import com.android.network.user.model.CMFeedbackRecordListModel
import com.yh.zhixyisj.network.user.data.ZxyiUserInfoEntity
import com.yh.zhixyisj.network.yxsh.data.ZxyiDialogueTranslationGroupModel
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationDialogueResultModel
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationHistoryListModel
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationPicResultModel
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationTextResultModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

@JvmSuppressWildcards
interface ZxyiApiService {
    @POST("translate/text")
    suspend fun translateText(@Body body: Map<String, Any>): ZxyiApiResponse<ZxyiTranslationTextResultModel>

    @Multipart
    @POST("translate/photo")
    suspend fun uploadPhoto(
        @Part image: MultipartBody.Part,
        @Part("from") from: RequestBody,
        @Part("to") to: RequestBody,
        @Part("if_with_url") ifWithUrl: RequestBody,
        @Part("translate_type") translateType: RequestBody
    ): ZxyiApiResponse<ZxyiTranslationPicResultModel>

    @POST("translate/dialogue/group")
    suspend fun fetchDialogueGroup(): ZxyiApiResponse<ZxyiDialogueTranslationGroupModel>

    @POST("translate/dialogue")
    suspend fun translateDialogue(@Body body: Map<String, Any>): ZxyiApiResponse<ZxyiTranslationDialogueResultModel>

    @POST("translate/dialogue/delete")
    suspend fun deleteDialogue(@Body body: Map<String, Any>): ZxyiApiResponse<Any>

    @GET("history/list")
    suspend fun historyList(): ZxyiApiResponse<ZxyiTranslationHistoryListModel>

    @GET("history/dialogue")
    suspend fun dialogueHistory(@Query("group_id") groupId: Int): ZxyiApiResponse<ZxyiTranslationHistoryListModel>

    @POST("user/send_code")
    suspend fun sendCode(@Body body: Map<String, Any>): ZxyiApiResponse<Any>

    @POST("user/login")
    suspend fun login(@Body body: Map<String, Any>): ZxyiApiResponse<ZxyiUserInfoEntity>

    @GET("feedback/list")
    suspend fun feedbackList(): ZxyiApiResponse<CMFeedbackRecordListModel>

    @POST("feedback/submit")
    suspend fun submitFeedback(@Body body: Map<String, Any>): ZxyiApiResponse<Any>
}

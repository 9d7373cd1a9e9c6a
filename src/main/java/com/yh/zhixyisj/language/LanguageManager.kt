package com.yh.zhixyisj.language

import android.content.Context
import android.content.SharedPreferences
import com.mm.pp.vv.ui.utils.CMApplication
import com.yh.zhixyisj.network.yxsh.data.ZxyiLanguageCategoryModel

/**
 * The one source/target language pair every translation screen shares, kept in SharedPreferences
 * so it survives restarts. A language is stored by its tag and label and read back as the entry of
 * LanguageLists that has both, so a voice entry keeps its speak title. The defaults come from the
 * voice list. The page-named setters are other names for the same two values, except the photo
 * page's target (getCurrentLanguage / setTakePhotoLanguage), which is its own, picked from the
 * target list and kept the same way (default: that list's first entry, 英语).
 */
object LanguageManager {
    private const val PREFS_NAME = "language_manager"
    private const val KEY_ORIGIN = "origin"
    private const val KEY_TARGET = "target"
    private const val KEY_TAKE_PHOTO = "take_photo"

    private fun prefs(): SharedPreferences =
        CMApplication.app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun read(key: String, default: ZxyiLanguageCategoryModel): ZxyiLanguageCategoryModel {
        val tag = prefs().getString("${key}_tag", null) ?: return default
        val language = prefs().getString("${key}_language", null)
        return (LanguageLists.voiceLanguages + LanguageLists.sourceLanguages + LanguageLists.getTargetLanguages())
            .firstOrNull { it.tag == tag && it.language == language } ?: default
    }

    private fun write(key: String, model: ZxyiLanguageCategoryModel) {
        prefs().edit().putString("${key}_tag", model.tag).putString("${key}_language", model.language).apply()
    }

    fun getOriginLanguage(): ZxyiLanguageCategoryModel = read(KEY_ORIGIN, LanguageLists.voiceLanguages[0])

    fun getTargetLanguage(): ZxyiLanguageCategoryModel = read(KEY_TARGET, LanguageLists.voiceLanguages[1])

    fun getCurrentLanguage(): ZxyiLanguageCategoryModel = read(KEY_TAKE_PHOTO, LanguageLists.getTargetLanguages()[0])

    fun setOriginLanguage(model: ZxyiLanguageCategoryModel) = write(KEY_ORIGIN, model)

    fun setTargetLanguage(model: ZxyiLanguageCategoryModel) = write(KEY_TARGET, model)

    fun saveOriginLanguage(model: ZxyiLanguageCategoryModel) = setOriginLanguage(model)

    fun saveTargetLanguage(model: ZxyiLanguageCategoryModel) = setTargetLanguage(model)

    fun setHomeOriginLanguage(model: ZxyiLanguageCategoryModel) = setOriginLanguage(model)

    fun setHomeLanguage(model: ZxyiLanguageCategoryModel) = setTargetLanguage(model)

    fun setTakePhotoOriginLanguage(model: ZxyiLanguageCategoryModel) = setOriginLanguage(model)

    fun setTakePhotoLanguage(model: ZxyiLanguageCategoryModel) = write(KEY_TAKE_PHOTO, model)

    fun setDialogueOriginLanguage(model: ZxyiLanguageCategoryModel) = setOriginLanguage(model)

    fun setDialogueLanguage(model: ZxyiLanguageCategoryModel) = setTargetLanguage(model)

    fun setTextTranslationOriginLanguage(model: ZxyiLanguageCategoryModel) = setOriginLanguage(model)

    fun setTextTranslationLanguage(model: ZxyiLanguageCategoryModel) = setTargetLanguage(model)
}

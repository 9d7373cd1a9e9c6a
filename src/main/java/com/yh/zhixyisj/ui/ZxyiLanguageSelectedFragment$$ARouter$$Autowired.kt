/*
 * Reads the routing arguments out of the target fragment's Bundle and copies them into its
 * `@Autowired` fields when `inject` is called. It must run after the fragment's arguments are set
 * and before those fields are read.
 */
package com.yh.zhixyisj.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.yh.zhixyisj.network.yxsh.data.ZxyiLanguageCategoryModel

class `ZxyiLanguageSelectedFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ZxyiLanguageSelectedFragment
        // The `!!` makes injection throw when the fragment has no arguments Bundle. Absent keys
        // fall back to 0, null or false.
        substitute.fromPage = substitute.arguments!!.getInt("fromPage")
        substitute.selectedLanguage = substitute.arguments!!.getSerializable("selectedLanguage") as ZxyiLanguageCategoryModel?
        substitute.isOrigin = substitute.arguments!!.getBoolean("isOrigin")
    }

}

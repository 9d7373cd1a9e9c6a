package com.yh.zhixyisj.network.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yh.zhixyisj.network.ApiClientProvider
import com.yh.zhixyisj.network.ApiLauncher
import com.yh.zhixyisj.network.login.LoginManager
import com.yh.zhixyisj.network.user.data.ZxyiUserInfoEntity

/** SMS sign-in: sendCode asks for a code, login saves the user it answers through LoginManager. */
class ZxyiUserViewModel : ViewModel() {

    val sendCodeResult = MutableLiveData<Any>()
    val userInfo = MutableLiveData<ZxyiUserInfoEntity>()

    fun sendCode(phone: String) {
        ApiLauncher.launch(this) {
            request { ApiClientProvider.api.sendCode(mapOf("phone" to phone)) }
            success { sendCodeResult.value = it }
        }
    }

    fun login(phone: String, code: String) {
        ApiLauncher.launch(this) {
            request { ApiClientProvider.api.login(mapOf("phone" to phone, "code" to code)) }
            success {
                LoginManager.save(it)
                userInfo.value = it
            }
        }
    }
}

package com.yh.zhixyisj

import androidx.lifecycle.LiveData
import com.yh.zhixyisj.network.login.LoginManager
import com.yh.zhixyisj.network.user.vm.ZxyiUserViewModel
import com.yh.zhixyisj.network.yxsh.vm.ZxyiTranslationHistoryViewModel
import com.yh.zhixyisj.network.yxsh.vm.ZxyiTranslationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NetworkViewModelsTest : AppTestBase() {
    private fun <T> await(data: LiveData<T>): T {
        idle { data.value != null }
        return data.value!!
    }

    @Test
    fun textTranslationRoundTrip() {
        val vm = ZxyiTranslationViewModel()
        vm.translateText("你好", "zh", "en")
        val result = await(vm.textResult)
        assertEquals(listOf("zh", "en", "你好", "[en] 你好"), result.run { listOf(from, to, trans_result[0].src, trans_result[0].dst) })
    }

    @Test
    fun serverErrorReachesErrorLiveDataWithItsMessage() {
        backend.failNext("服务繁忙")
        val vm = ZxyiTranslationViewModel()
        vm.translateText("你好", "zh", "en")
        assertEquals("服务繁忙", await(vm.textError).msg)
        assertNull(vm.textResult.value)
    }

    @Test
    fun loginFailsWithoutSentCodeAndSucceedsAfterIt() {
        val vm = ZxyiUserViewModel()
        vm.login("13800138000", "1234")
        assertEquals("请先获取验证码", await(vm.error).msg)
        assertNull(LoginManager.getUserInfo())
        vm.sendCode("13800138000")
        await(vm.sendCodeResult)
        vm.login("13800138000", "1234")
        assertEquals("13800138000", await(vm.userInfo).phone)
        assertEquals("13800138000", LoginManager.getUserInfo()?.phone)
    }

    @Test
    fun historyHoldsTranslationsNewestFirst() {
        val vm = ZxyiTranslationViewModel()
        for (text in listOf("一", "二")) {
            vm.textResult.value = null
            vm.translateText(text, "zh", "en")
            await(vm.textResult)
        }
        val history = ZxyiTranslationHistoryViewModel()
        history.loadHistory()
        val list = await(history.historyResult).list
        assertEquals(listOf("二" to 5, "一" to 5), list.map { it.textResponse!!.trans_result[0].src to it.translate_type })
    }
}

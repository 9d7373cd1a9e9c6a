/*
 * Robolectric tests of the user center. One drives the login screen to a logged-in state, checks
 * the masked phone on the center and in the information detail list, then logs out and expects the
 * login screen back. The other pins how maskPhoneNumber treats separators, digit counts, null and
 * strictFormat.
 */
package com.yh.zhixyisj.ui.usercenter

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.zhixyisj.AppTestBase
import com.yh.zhixyisj.R
import com.yh.zhixyisj.ui.ZxyiLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class UserCenterTest : AppTestBase() {
    /**
     * findViewHolderForAdapterPosition gives null until the list has laid out that row, so idle is
     * handed that check before the !! below.
     */
    private fun row(list: Int, i: Int): View {
        val rv = top().requireView().findViewById<RecyclerView>(list)
        idle { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun loggedInShowsMaskedPhoneAndLogoutOpensLogin() {
        val login = launch().let { top().requireView() }
        login.findViewById<EditText>(R.id.phone_edt).setText("13812345678")
        click(login.findViewById(R.id.get_code))
        idle { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.findViewById<EditText>(R.id.code_edt).setText("1234")
        click(login.findViewById(R.id.login_btn))
        idle { top() !is ZxyiLoginFragment }
        click(activity.findViewById(R.id.iv_usercenter))
        val center = top().requireView()
        val phone = center.findViewById<TextView>(R.id.phone_text)
        assertEquals("138****5678", phone.text.toString())
        click(center.findViewById(R.id.info_collection_item))
        click(row(R.id.rv_information, 0))
        assertTrue(texts(row(R.id.rv_information_detail, 0)).any { "138****5678" in it })
        // One back for each of the two information screens opened above, so the logout item
        // clicked next belongs to the user center again; phone still holds that center's TextView.
        activity.onBackPressed()
        activity.onBackPressed()
        click(center.findViewById(R.id.logout_item))
        assertEquals("请登录", phone.text.toString())
        assertTrue(top() is ZxyiLoginFragment)
    }

    @Test
    fun maskPhoneNumberMasksOnlyElevenDigits() = with(ZxyiUserCenterFragment()) {
        // Separators are dropped when exactly eleven digits remain, keeping the first three and
        // last four; ten digits, or thirteen with +86, come back unchanged.
        assertEquals("138****5678", "138-1234 5678".maskPhoneNumber())
        assertEquals("1381234567", "1381234567".maskPhoneNumber())
        assertEquals("+86 138-1234-5678", "+86 138-1234-5678".maskPhoneNumber())
        assertEquals("", (null as String?).maskPhoneNumber())
        assertEquals("12345678901", "12345678901".maskPhoneNumber(strictFormat = true))
    }
}

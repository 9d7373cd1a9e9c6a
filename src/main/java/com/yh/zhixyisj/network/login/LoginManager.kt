package com.yh.zhixyisj.network.login

import android.content.Context
import com.mm.pp.vv.ui.utils.CMApplication
import com.yh.zhixyisj.network.user.data.ZxyiUserInfoEntity

/**
 * The signed-in user, kept in SharedPreferences across restarts. save() keeps the user the server
 * answered; the app counts as logged in once the login is recorded with setLoggedIn(true).
 */
object LoginManager {
    private val prefs get() = CMApplication.app.getSharedPreferences("zxyi_login", Context.MODE_PRIVATE)

    fun isLoggedIn(): Boolean = prefs.getBoolean("logged_in", false) && getUserInfo() != null
    fun getUserInfo(): ZxyiUserInfoEntity? = prefs.getString("phone", null)?.let { ZxyiUserInfoEntity(it) }
    fun save(user: ZxyiUserInfoEntity) = prefs.edit().putString("phone", user.phone).apply()
    fun setLoggedIn(loggedIn: Boolean) = prefs.edit().putBoolean("logged_in", loggedIn).apply()
    fun logout() = prefs.edit().clear().apply()
}

/*
 * Marks the user as logged in through LoginManager after a successful login.
 */
package com.mm.pp.vv.ui.utils.data

import com.yh.zhixyisj.network.login.LoginManager

/** Records that the user saved by the last login is now signed in. */
object UserCenter {
    fun onLoginSuccess() = LoginManager.setLoggedIn(true)
}

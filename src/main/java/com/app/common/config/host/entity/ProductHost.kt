/*
 * Builds the policy page addresses by appending a path to serverUrl(), which must therefore end
 * with a slash.
 */
package com.app.common.config.host.entity

import com.yh.zhixyisj.network.ApiClientProvider

/** The user agreement and privacy policy pages, served by the app's server. */
object ProductHost {
    fun userAgreementUrl() = ApiClientProvider.serverUrl() + "agreement/user"
    fun privacyPolicyUrl() = ApiClientProvider.serverUrl() + "agreement/privacy"
}

/*
 * Builds the common module's h5 page address: the configured server URL plus a fixed path.
 */
package app.core.base.base.base.module

import com.yh.zhixyisj.network.ApiClientProvider

object AppConfig {
    /** The h5 page of the common module, on the configured server. */
    @JvmStatic
    fun getWebUrl(): String = ApiClientProvider.serverUrl() + "web/index"
}

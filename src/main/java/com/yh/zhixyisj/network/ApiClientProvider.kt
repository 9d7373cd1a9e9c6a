package com.yh.zhixyisj.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The API client; its server is the system property "zxyi.server.url", rebuilt when that changes. */
object ApiClientProvider {
    private var built: Pair<String, ZxyiApiService>? = null

    fun serverUrl(): String = System.getProperty("zxyi.server.url", "http://localhost:8080/").let { if (it.endsWith("/")) it else "$it/" }

    val api: ZxyiApiService
        @Synchronized get() {
            val url = serverUrl()
            built?.takeIf { it.first == url }?.let { return it.second }
            return Retrofit.Builder().baseUrl(url).client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(ZxyiApiService::class.java).also { built = url to it }
        }
}

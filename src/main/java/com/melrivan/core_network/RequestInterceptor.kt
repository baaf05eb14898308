/*
 * Adds client headers to outgoing requests when the device reports a connection. Otherwise it
 * passes the request on unchanged and rewrites headers on the response instead. The platform info
 * JSON is serialized once per interceptor instance and reused for every request, while the version
 * and token are read fresh on each call.
 */
package com.melrivan.core_network

import com.melrivan.core_common.AppUtils
import com.melrivan.core_common.NetStateManager
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_network.entity.PlatformInfo
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor {

    private val platformInfo = Gson().toJson(PlatformInfo.getPlatformInfo())

    override fun intercept(chain: Interceptor.Chain): Response {
        val preRequest = chain.request()
        return if (NetStateManager.isConnected()) {
            val builder = preRequest.newBuilder()
            // Dots are stripped, so version name 1.2.3 is sent as v123.
            val appVersion = AppUtils.getVersionName().replace(".", "")
            builder.addHeader("version", "v$appVersion")
            builder.addHeader(
                "token",
                AppDataManager.readUser("key_user_access_token", default = "")
            )
            builder.addHeader("platformInfo", platformInfo)
            chain.proceed(builder.build())
        } else {
            chain.proceed(preRequest).newBuilder()
                .header("Connection", "close").removeHeader("Pragma").build()
        }
    }


}

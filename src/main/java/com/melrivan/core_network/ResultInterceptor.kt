/*
 * Reads the JSON body of each HTTP-successful response and turns any business code other than 200
 * into an ApiResultException. Because that exception is an IOException, it fails the call through
 * OkHttp's normal error path. Bodies that are not JSON objects are logged and returned untouched,
 * as are non-2xx responses.
 */
package com.melrivan.core_network

import com.melrivan.core_model.event.EventLogOut
import com.melrivan.core_network.entity.ApiResultException
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class ResultInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val proceed = chain.proceed(chain.request())
        return if (proceed.isSuccessful) {
            val responseBody = proceed.body()
            if (responseBody != null) {
                val source = responseBody.source()
                // Buffers the whole body; reading from a clone leaves the buffered bytes in place
                // for the caller's later read.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer()
                var charset: Charset = UTF8
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    // Falls back to UTF-8 when the content type names no charset.
                    val contentCharset = contentType.charset(charset)
                    if (contentCharset != null) {
                        charset = contentCharset
                    }
                }
                val result = buffer.clone().readString(charset)
                try {
                    val jsonObject = JSONObject(result)
                    // A missing code reads as 0, which is not 200, so such a body throws with code
                    // 0.
                    val code = jsonObject.optInt("code")
                    val msg = jsonObject.optString("msg")
                    when (code) {
                        200 -> {
                        }
                        // These codes additionally notify a logout before failing
                        202, 204, 205, 497, 498, 499 -> {

                            // Posted before the throw, so logout listeners are told even though
                            // the caller only sees the exception.
                            LiveEventBus.get<Any>("EVENT_NOTICE_LOGOUT")
                                .post(EventLogOut(msg))
                            throw ApiResultException(code, msg)
                        }
                        else -> {
                            throw ApiResultException(code, msg)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            proceed
        } else {
            proceed
        }
    }


    companion object {
        private val UTF8 = StandardCharsets.UTF_8
    }
}

/*
 * Builds JSON request bodies with the UTF-8 JSON media type, from either one key/value pair or
 * every entry of a map. The string fields hold key names that callers can pass as keys.
 */
package com.melrivan.core_network

import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

object RequestBodyUtils {

    val nick_name = "nick_name"
    val head_url = "head_url"
    val head_status = "head_status"
    val sex = "sex"
    val birthday = "birthday"

    /**
     * For example, key sex with value 1 gives the body {"sex":1}.
     */
    fun buildRequestBody(key: String, value: Any): RequestBody {
        val mediaType = MediaType.parse("application/json;charset=UTF-8")
        val json = JSONObject()
        json.put(key, value)
        return RequestBody.create(mediaType, json.toString())
    }

    fun buildRequestBodyWithMap(value: Map<String, Any>): RequestBody {
        val mediaType = MediaType.parse("application/json;charset=UTF-8")
        val json = JSONObject()
        // An empty map gives the body {}.
        value.forEach {
            json.put(it.key, it.value)
        }
        return RequestBody.create(mediaType, json.toString())
    }

}

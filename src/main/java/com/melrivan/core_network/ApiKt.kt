/*
 * Wraps a suspend API call so that success and every thrown error come back as an ApiResult
 * instead of an exception.
 */
@file:JvmName("ApiKt")

package com.melrivan.core_network

import com.melrivan.core_network.entity.ApiResponse
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.entity.ApiResultException
import retrofit2.HttpException

suspend inline fun <T, R> T.safeApiCall(block: suspend T.() -> ApiResponse<R>): ApiResult<R> = try {
    block.invoke(this).asApiResult()
} catch (throwable: Throwable) {
    // ApiResultException keeps its own code and msg. HTTP errors use the status code and reason.
    // Anything else maps to code -1, or a fixed text when the message is null.
    when (throwable) {
        is ApiResultException -> ApiResult.Failure(throwable.code, throwable.msg)
        is HttpException -> {
            ApiResult.Failure(
                throwable.code(),
                throwable.message()
            )
        }
        else -> ApiResult.Failure(-1, throwable.message ?: "UnKnown Exception")
    }
}

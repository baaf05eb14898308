/*
 * Outcome of a call: Success with data and message, or Failure with code and message.
 */
package com.melrivan.core_network.entity

sealed class ApiResult<out T> {
    data class Success<T>(
        val successMsg: String,
        val data: T
    ) : ApiResult<T>()

    data class Failure(
        val errorCode: Int,
        val errorMsg: String
    ) : ApiResult<Nothing>()
}

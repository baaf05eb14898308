/*
 * Wraps the server envelope. asApiResult maps code 200 to Success and any other code to Failure,
 * carrying msg either way.
 */
package com.melrivan.core_network.entity

import java.io.Serializable

/**
 * @param code code码
 * @param msg  提示消息
 * @param data 数据
 */
data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
) : Serializable {
    fun asApiResult(): ApiResult<T> {
        return if (200 == this.code) ApiResult.Success(
            data = this.data,
            successMsg = this.msg
        )
        else
            ApiResult.Failure(errorCode = this.code, errorMsg = this.msg)
    }
}

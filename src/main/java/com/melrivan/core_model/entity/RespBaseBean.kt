package com.melrivan.core_model.entity

import java.io.Serializable

/**
 * 分页通用接口
 * @param total 结果总数
 * @param per_page 每页结果数
 * @param current_page 当前页
 * @param last_page 最后一页
 * @param data 实体
 *
 */
data class RespBaseBean<T>(
    val total: Int = 0,
    val per_page: Int = 0,
    val current_page: Int = 0,
    val last_page: Int = 0,
    val data: T? = null
) : Serializable

/*
 * Declares the suspend call for the day's desktop data, selected by the astro_id query parameter.
 */
package com.melrivan.core_network

import com.melrivan.core_model.entity.DesktopEntity
import com.melrivan.core_network.entity.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 星座占星桌面主题
 */
interface ApiDeskTopService {

    @GET("/index/day")
    suspend fun getDayLucky(
        @Query("astro_id") astro_id: Int,
    ): ApiResponse<DesktopEntity>
}

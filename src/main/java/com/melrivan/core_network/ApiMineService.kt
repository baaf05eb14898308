/*
 * Declares the Retrofit endpoints for the user profile, login and logout, feedback, reading
 * history, free card draws, lookups by order number, and app config. Each function suspends and
 * returns an ApiResponse, so each can be passed to safeApiCall. Paged history calls take page and
 * page_size as query parameters and get a RespBaseBean whose data holds the list. The easter egg
 * history instead returns a plain list.
 */
package com.melrivan.core_network

import com.melrivan.core_model.entity.ConfigBean
import com.melrivan.core_model.entity.FeedBack
import com.melrivan.core_model.entity.FreeFiveCard
import com.melrivan.core_model.entity.FreeSixCard
import com.melrivan.core_model.entity.HistoryEasterEgg
import com.melrivan.core_model.entity.HistoryFiveCard
import com.melrivan.core_model.entity.HistoryForecast
import com.melrivan.core_model.entity.HistoryMine
import com.melrivan.core_model.entity.HistorySixCard
import com.melrivan.core_model.entity.OrderFiveCard
import com.melrivan.core_model.entity.OrderForecast
import com.melrivan.core_model.entity.OrderSixCard
import com.melrivan.core_model.entity.RequestFeedBack
import com.melrivan.core_model.entity.RespBaseBean
import com.melrivan.core_model.entity.UserEntity
import com.melrivan.core_model.entity.UserLoginResult
import com.melrivan.core_network.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiMineService {

    @GET("/user/userInfo")
    suspend fun userDetailData(): ApiResponse<UserEntity>

    /**
     * The body is a raw RequestBody, so the caller chooses the encoding and which user fields go
     * into it.
     */
    @POST("/user/modify")
    suspend fun notifyUserDetailDataByKey(@Body requestUserLogin: RequestBody): ApiResponse<UserEntity>

    /**
     * Posts a caller-built RequestBody; the reply is typed as UserLoginResult rather than
     * UserEntity.
     */
    @POST("/login")
    suspend fun login(@Body requestUserLogin: RequestBody): ApiResponse<UserLoginResult>

    /**
     * Posts to the logout path with no body, and the response payload is left untyped as Any.
     */
    @POST("/user/logout")
    suspend fun deleteAccount(): ApiResponse<Any>

    @GET("/feedback/list")
    suspend fun feedbackList(): ApiResponse<List<FeedBack>>

    @POST("/feedback/feedback")
    suspend fun apiFeedBack(@Body requestFeedBack: RequestFeedBack): ApiResponse<Any>

    @GET("/history/index")
    suspend fun historyMine(): ApiResponse<HistoryMine>

    @GET("/card/freeSixCard")
    suspend fun freeSixCard(): ApiResponse<FreeSixCard>

    @GET("/card/freeFiveCard")
    suspend fun freeFiveCard(): ApiResponse<FreeFiveCard>

    /**
     * page and page_size go into the query string. The RespBaseBean wrapper carries total,
     * current_page and last_page, which support paging through the list held in data.
     */
    @GET("/history/sixCard")
    suspend fun historySixCardList(
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
    ): ApiResponse<RespBaseBean<List<HistorySixCard>>>

    @GET("/history/fiveCard")
    suspend fun historyFiveCardList(
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
    ): ApiResponse<RespBaseBean<List<HistoryFiveCard>>>

    @GET("/history/forecast")
    suspend fun historyForecastList(
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
    ): ApiResponse<RespBaseBean<List<HistoryForecast>>>

    @GET("/history/easterEgg")
    suspend fun historyEasterEggList(): ApiResponse<List<HistoryEasterEgg>>

    /**
     * Sent as a form-encoded body rather than a query or JSON. type tells which kind of history
     * the id belongs to, using the codes noted on the parameter.
     */
    @FormUrlEncoded
    @POST("/history/delete")
    suspend fun historyDelete(
        @Field("id") id: String,//记录id
        @Field("type") type: String,//记录类型（1六道轮回2天气神瞄彩蛋3五道轮回4星象预言）
    ): ApiResponse<Any>


    /**
     * Unlike getFiveCardByOrderNo, type has no default here, so every caller must pass it.
     */
    @GET("/mirror/getSixCardByOrderNo")
    suspend fun getSixCardByOrderNo(
        @Query("order_no") order_no: String,//订单编号
        @Query("type") type: String,//牌的类型（0：历史 1：免费）
    ): ApiResponse<OrderSixCard>

    /**
     * type defaults to "0", the history kind, when it is omitted.
     */
    @GET("/mirror/getFiveCardByOrderNo")
    suspend fun getFiveCardByOrderNo(
        @Query("order_no") order_no: String,//订单编号
        @Query("type") type: String = "0",//牌的类型（0：历史 1：免费）
    ): ApiResponse<OrderFiveCard>

    @GET("/mirror/getForecastByOrderNo")
    suspend fun getForecastByOrderNo(
        @Query("order_no") order_no: String,//订单编号
    ): ApiResponse<OrderForecast>


    @GET("/config")
    suspend fun getConfig(): ApiResponse<ConfigBean>

    @POST("/mirror/redPacket")
    suspend fun redPacket(): ApiResponse<Any>
}

/*
 * Declares the Retrofit endpoints for the version check, goods info, on-sale lookup by text,
 * placing orders and order history, plus a bucket authorization call. All but one suspend and
 * return ApiResponse.
 */
package com.melrivan.core_network

import com.melrivan.core_model.entity.AppInfo
import com.melrivan.core_model.entity.GoodsInfoBean
import com.melrivan.core_model.entity.GoodsOnSale
import com.melrivan.core_model.entity.HistoryOrder
import com.melrivan.core_model.entity.OrderPayEntity
import com.melrivan.core_model.entity.PayRequestEntity
import com.melrivan.core_network.entity.ApiResponse
import com.melrivan.core_network.entity.BaseResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    //接口的版本更新
    @GET("/getVersion?type=1")
    suspend fun getAppInfo(): ApiResponse<AppInfo>


    //获取商品信息
    @GET("/goods/goodsInfo")
    suspend fun getGoodsInfo(
        @Query("goods_type") goods_type: Int,
    ): ApiResponse<GoodsInfoBean>


    /**
     * The Gson converter serializes the PayRequestEntity as the JSON request body.
     */
    @POST("/order/order")
    suspend fun apiOrderPay(@Body requestEntity: PayRequestEntity): ApiResponse<OrderPayEntity>

    @GET("/order/list")
    suspend fun historyOrderList(): ApiResponse<List<HistoryOrder>>


    @GET("/goods/getSaleByWord")
    suspend fun getSaleByWord(
        @Query("word") word: String,
        @Query("type") type: String,//文本类型（1事项 2昵称 3备注）
    ): ApiResponse<GoodsOnSale>


    /**
     * This is the only non-suspend call. It returns an RxJava Observable wrapped in BaseResult
     * instead of ApiResponse, so safeApiCall cannot wrap it.
     */
    @GET("/qiniu/auth")
    fun qiniuAuth(@Query("bucket") bucket: String): Observable<BaseResult<String>>
}

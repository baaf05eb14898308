/*
 * Builds a single lazily created Retrofit instance on one shared OkHttp client and derives the
 * three service interfaces from it. Each service property creates its proxy from that retrofit on
 * first access, so the client and Retrofit are built only once per process.
 */
package com.melrivan.core_network

import android.util.Log
import com.melrivan.core_common.AppUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {
    /**
     * Interceptors run in the order added: request, then result, then logging. Logging is set to
     * NONE, so it logs nothing. Responses are cached up to 50 MB under the app cache dir, and each
     * timeout is 15 seconds.
     */
    val retrofit: Retrofit by lazy {
        //okHttp
        val okBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResultInterceptor())
            .addInterceptor(HttpLoggingInterceptor { message ->
                Log.i("HttpLogging-->", message)
            }.setLevel(HttpLoggingInterceptor.Level.NONE))
            .cache(Cache(File(AppUtils.getApp().cacheDir, "cache"), 50L * 1024 * 1024))
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
        //retrofit
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(AppBaseURL.API_URL)
            .client(okBuilder).build()
    }

    val apiService: ApiService by lazy { retrofit.create(ApiService::class.java) }
    val apiMineService: ApiMineService by lazy { retrofit.create(ApiMineService::class.java) }
    val apiDeskTopService: ApiDeskTopService by lazy { retrofit.create(ApiDeskTopService::class.java) }
}

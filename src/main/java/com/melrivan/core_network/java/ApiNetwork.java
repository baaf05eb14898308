package com.melrivan.core_network.java;

import com.melrivan.core_network.AppBaseURL;
import com.melrivan.core_network.RequestInterceptor;
import com.melrivan.core_network.ResultInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for services called from Java through RxJava: same interceptors and timeouts as Api,
 * plus the RxJava 2 call adapter.
 */
public final class ApiNetwork {

    private static volatile Retrofit retrofit;

    private ApiNetwork() {
    }

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (ApiNetwork.class) {
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(new RequestInterceptor())
                            .addInterceptor(new ResultInterceptor())
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .build();
                    retrofit = new Retrofit.Builder()
                            .baseUrl(AppBaseURL.API_URL)
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    public static <T> T getNetService(Class<T> service) {
        return getRetrofit().create(service);
    }
}

package com.melrivan.core_network.java;

import com.melrivan.core_network.Api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit for services called from Java through RxJava: Api's own client, cache and interceptors,
 * plus the RxJava 2 call adapter.
 */
public final class ApiNetwork {

    /**
     * Volatile, so a thread that skips the lock still sees a fully built Retrofit.
     */
    private static volatile Retrofit retrofit;

    private ApiNetwork() {
    }

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (ApiNetwork.class) {
                if (retrofit == null) {
                    // newBuilder starts from Api's settings, so Api's client, cache and
                    // interceptors carry over; only the RxJava 2 adapter is added.
                    retrofit = Api.INSTANCE.getRetrofit().newBuilder()
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    public static <T> T getNetService(Class<T> service) {
        // Makes a new proxy on every call; callers may keep the result.
        return getRetrofit().create(service);
    }
}

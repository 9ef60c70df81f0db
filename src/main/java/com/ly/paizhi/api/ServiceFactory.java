/*
 * Builds one Retrofit instance lazily, with Gson conversion and RxJava call adapters, and reuses
 * it until the resolved base URL changes. create and get both turn a service interface into an
 * implementation backed by that instance.
 */
package com.ly.paizhi.api;

import com.ly.paizhi.AppConfig;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the app. The base URL is the system property BASE_URL when it is
 * set, else AppConfig.BASE_URL.
 */
public final class ServiceFactory {

    private static Retrofit retrofit;

    private ServiceFactory() {
    }

    public static <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    public static <T> T get(Class<T> service) {
        return create(service);
    }

    /**
     * Synchronized so that two threads cannot build and swap the shared instance at the same time.
     */
    private static synchronized Retrofit retrofit() {
        String url = System.getProperty("BASE_URL", AppConfig.BASE_URL);
        // Retrofit rejects a base URL that does not end in a slash, so one is added here.
        if (!url.endsWith("/")) {
            url += "/";
        }
        // Builds the instance on first use, and rebuilds it when the property now names a
        // different URL.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}

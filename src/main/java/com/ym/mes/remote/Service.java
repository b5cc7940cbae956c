/*
 * Holds one shared PanAPI client for the app, built with Retrofit on OkHttp. getInstance creates
 * it on first use and returns the cached client after that, while getNewInstance always builds a
 * fresh client and replaces the cached one.
 */
package com.ym.mes.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Service {
    /**
     * Builds the PanAPI client on APIConstants.BASE_URL, with a Gson converter for the replies,
     * handed to the listeners on the main thread.
     */
    public static class RestfulService {
        private static PanAPI instance;

        public static PanAPI getInstance(Context context) {
            if (instance == null) {
                instance = getNewInstance(context);
            }
            return instance;
        }

        /**
         * Connecting waits up to 30 seconds and reading a reply up to 60 seconds. Each callback is
         * posted to the main looper, so listeners can update views directly.
         */
        public static PanAPI getNewInstance(Context context) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            instance = new Retrofit.Builder()
                    .baseUrl(APIConstants.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(PanAPI.class);
            return instance;
        }
    }
}

/*
 * Builds one OkHttpClient the first time getInstance runs and returns that same client to every
 * caller through getClient, so timeouts and host-name checking are set in one place.
 */
package com.example.firetv.Network;

import com.example.rokutv.App.Network.HomeName_Verifer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client the app shares (MainActivity.httpClient): every ECP request to the TV and
 * the widget's keypresses go through it.
 */
public class CustomOkHttpClient {

    private static CustomOkHttpClient instance;
    private final OkHttpClient client;

    private CustomOkHttpClient() {
        // Both timeouts are 10 seconds, so a TV that does not connect or answer fails the request
        // within that bound; every host name is checked by HomeName_Verifer.
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .hostnameVerifier(new HomeName_Verifer())
                .build();
    }

    /**
     * Synchronized so that two threads making the first call still build only one client.
     */
    public static synchronized CustomOkHttpClient getInstance() {
        if (instance == null) {
            instance = new CustomOkHttpClient();
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}

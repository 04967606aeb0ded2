/*
 * Lazily builds one shared OkHttpClient and one ApiClient wrapping it. Both getters are static
 * synchronized on the class, so concurrent first calls still produce a single instance of each.
 */
package com.solveren.wlc.databases;

import com.solveren.common.AcceptLanguageInterceptor2;
import com.solveren.common.api.ApiClient;

import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class Api {

    private static OkHttpClient unauthenticatedOk3Client;

    /**
     * Runs inside unsecure() while the class lock is already held; the lock is reentrant. After
     * the first build it returns the cached client.
     */
    private static synchronized OkHttpClient createUnauthenticatedOk3Client() {
        if (unauthenticatedOk3Client != null) {
            return unauthenticatedOk3Client;
        }

        unauthenticatedOk3Client =
                new OkHttpClient.Builder()
                    .protocols(Arrays.asList(Protocol.HTTP_1_1))
                    .addInterceptor(new AcceptLanguageInterceptor2())
                    .build();

        return unauthenticatedOk3Client;
    }

    private static ApiClient unsecureClient;

    public synchronized static ApiClient unsecure() {
        if (unsecureClient == null) {
            unsecureClient = new ApiClient(createUnauthenticatedOk3Client());
        }
        return unsecureClient;
    }

}

/*
 * Wraps an OkHttpClient in URL-based GET and POST calls. The blocking get and post run on the
 * caller's thread and return the open Response, which the caller must close. The methods that
 * return a String go through bodyOrNull, which closes the response itself and turns every failure
 * into null. All asynchronous POSTs pass through enqueuePost, which uses IGNORE when no callback
 * is given, so the response is still closed.
 */
package com.solveren.common.api;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain HTTP calls on the given client. The blocking get and post hand back the response; the
 * ...String variants give the body of a successful response, or null on any failure; the async
 * calls report to their callback when given one.
 */
public class ApiClient {

    /**
     * Content type for the JSON posts. OkHttp encodes the JSON text using this charset, UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client;

    public ApiClient(OkHttpClient client) {
        this.client = client;
    }

    public Response get(String url) throws IOException {
        // execute blocks until headers arrive. A network failure throws IOException, but a non-2xx
        // status still returns a Response.
        return client.newCall(new Request.Builder().url(url).get().build()).execute();
    }

    public Response post(String url, RequestBody body) throws IOException {
        return client.newCall(new Request.Builder().url(url).post(body).build()).execute();
    }

    @Nullable
    public String postForString(String url, FormEncodingBuilderWrapper params) {
        return bodyOrNull(url, params.build());
    }

    @Nullable
    public String postJsonRequest(String url, String json) {
        return bodyOrNull(url, RequestBody.create(JSON, json));
    }

    @Nullable
    public String postWithAccessCode(String url, String accessCode) {
        // Builds a form with the single field access_code. A null result means the same as in
        // bodyOrNull.
        return postForString(url, new FormEncodingBuilderWrapper().add("access_code", accessCode));
    }

    public Call asyncGet(String url, Callback callback) {
        Call call = client.newCall(new Request.Builder().url(url).get().build());
        call.enqueue(callback);
        return call;
    }

    public Call asyncPost(String url, Callback callback) {
        // OkHttp's post needs a non-null body, so an empty byte array with no content type is
        // sent.
        return enqueuePost(url, RequestBody.create(null, new byte[0]), callback);
    }

    public Call asyncPost(String url, FormEncodingBuilderWrapper params) {
        // Without a callback the outcome is only closed by IGNORE and otherwise dropped.
        return enqueuePost(url, params.build(), null);
    }

    public Call asyncPost(String url, FormEncodingBuilderWrapper params, Callback callback) {
        return enqueuePost(url, params.build(), callback);
    }

    public Call asyncPostJsonRequest(String url, String json, Callback callback) {
        return enqueuePost(url, RequestBody.create(JSON, json), callback);
    }

    private Call enqueuePost(String url, RequestBody body, @Nullable Callback callback) {
        Call call = client.newCall(new Request.Builder().url(url).post(body).build());
        // enqueue needs a real callback. IGNORE fills that role, and it also closes the response
        // so its connection is released.
        call.enqueue(callback != null ? callback : IGNORE);
        return call;
    }

    @Nullable
    private String bodyOrNull(String url, RequestBody body) {
        // try-with-resources closes the response on every path. For example, a 404, a 200 with no
        // body, or a dropped connection each give null.
        try (Response response = post(url, body)) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                return null;
            }
            // string() reads the whole body into memory. An IOException it throws is caught below
            // and gives null.
            return responseBody.string();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Ignores failures. On a response it only closes it, which is all an unobserved call needs.
     */
    private static final Callback IGNORE = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
        }

        @Override
        public void onResponse(Call call, Response response) {
            response.close();
        }
    };
}

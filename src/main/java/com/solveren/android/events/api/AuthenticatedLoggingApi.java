/*
 * Declares a Retrofit call that posts an event as form-encoded fields to the authenticated logging
 * path. The Response wrapper lets callers read the HTTP status even though there is no body.
 */
package com.solveren.android.events.api;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthenticatedLoggingApi {
  @FormUrlEncoded
  @POST("NoomServer/logEvent")
  Single<Response<Void>> logEvent(
          @Field("accessCode") String accessCode,
          @Field("packageName") String packageName,
          @Field("version") String version,
          @Field("action") String action,
          @Field("info") String info);
}

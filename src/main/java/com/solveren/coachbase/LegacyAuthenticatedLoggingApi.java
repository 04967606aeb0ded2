package com.solveren.coachbase;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The legacy event log, for events the newer eventing pipeline does not carry.
 */
public interface LegacyAuthenticatedLoggingApi {

    @POST("log/event")
    @FormUrlEncoded
    Single<ResponseBody> logEvent(
            @Field("accessCode") String accessCode,
            @Field("appId") String appId,
            @Field("appVersion") String appVersion,
            @Field("eventName") String eventName,
            @Field("eventData") String eventData);
}

/*
 * Declares the Retrofit endpoints for a user's coach messages and comments. Each path is keyed by
 * the user's access code, and each call returns an RxJava Single. The two GET calls page through
 * results using afterUuid and count.
 */
package com.solveren.wlc.messaging.data.net;

import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.shared.messaging.model.UserMessageComment;

import io.reactivex.Single;

import java.util.List;
import java.util.UUID;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessagingApi {
    @GET("users/{accessCode}/messages")
    Single<List<UserMessage>> getUserMessagesAfterUUID(@Path("accessCode") String accessCode,
                                                       @Query("afterUuid") UUID afterUUID, @Query("count") Integer count);

    @GET("users/{accessCode}/messages/comments")
    Single<List<UserMessageComment>> getUserMessageCommentsAfterUUID(@Path("accessCode") String accessCode,
                                                                     @Query("afterUuid") UUID afterUUID, @Query("count") Integer count);

    @PUT("users/{accessCode}/messages/read")
    Single<Boolean> markMessageAsRead(@Path("accessCode") String accessCode,  @Query("with") String coachAccessCode,
                                      @Body byte[] dummyBody);

    /**
     * An empty body that callers pass as dummyBody to the PUT and POST calls, whose data all
     * travels in path and query parameters.
     */
    byte[] DUMMY_BODY = new byte[0];

    /**
     * The comment UUID and text go in the query string, so the caller chooses the new comment's
     * UUID.
     */
    @POST("users/{accessCode}/messages/{messageUuid}/comments")
    Single<UserMessageComment> postMessageComment(
            @Path("accessCode") String accessCode,
            @Path("messageUuid") String messageUUID,
            @Query("commentUuid") String commentUUID,
            @Query("fromAccessCode") String fromUserAccessCode,
            @Query("message") String message,
            @Body byte[] dummyBody);
}

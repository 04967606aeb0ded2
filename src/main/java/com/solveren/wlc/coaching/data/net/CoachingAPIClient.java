/*
 * Builds a Retrofit REST adapter for the coaching endpoints and exposes the generated service.
 * Through that service a caller fetches a user's coach relationship, posts a message, or lists
 * messages, either all of them or only those exchanged with one other user. Each service method
 * returns at once and hands its parsed result or its failure to the Callback it was given.
 */
package com.solveren.wlc.coaching.data.net;

import com.solveren.common.android.utils.NoomJacksonConverter;
import com.solveren.shared.coaching.model.CoachMessage;
import com.solveren.shared.coaching.model.UserCoachRelationship;
import com.lorbebex.common.android.utils.ServerFlags;

import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public class CoachingAPIClient {

	public interface CoachingService {
		// Get the coach relationship for this user.
		@GET("/users/{userAccessCode}/coach")
        public void getUserCoach(@Path("userAccessCode") String userAccessCode, Callback<UserCoachRelationship> callback);

		// Post a new message.
		@POST("/users/{toAccessCode}/messages")
        public void postUserCoachMessage(@Path("toAccessCode") String recipient,
        								 @Query("fromAccessCode") String sender,
        								 @Query("uuid") String uuid,
        								 @Query("message") String message,
        								 Callback<CoachMessage> callback);

		// Get a list of messages for this user. 'with' is a convenience specifier for who we're talking with.
		@GET("/users/{accessCode}/messages")
        public void getUserCoachMessages(@Path("accessCode") String userAccessCode, 
        								 @Query("with") String withAccessCode,
                                         Callback<List<CoachMessage>> callback);

		// Get a list of all messages from anyone for this user.
		@GET("/users/{accessCode}/messages")
        public void getUserCoachMessages(@Path("accessCode") String userAccessCode,
                                         Callback<List<CoachMessage>> callback);
    }

    private final CoachingService service;
    /**
     * Computed once when the class is initialised, so every client built afterwards targets the
     * same endpoint.
     */
    private static final String COACH_BASE_URL = ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL + "/Coaching";

    public CoachingAPIClient() {
        // The converter set here turns response bodies into the callback types declared on the
        // service, such as UserCoachRelationship and lists of CoachMessage.
        RestAdapter adapter = new RestAdapter.Builder()
    			.setEndpoint(COACH_BASE_URL)
    			.setConverter(new NoomJacksonConverter())
                .build();

        this.service = adapter.create(CoachingService.class);
    }

    public CoachingService getService() {
        return service;
    }

}

package com.solveren.coachbase.signup;

import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Debug endpoints that check the OAuth2 setup: authentication needs a valid bearer token, and
 * authorization also needs the token to grant the given access code.
 */
public interface OAuth2TestApi {

    /** A body for the authentication check, which reads none. */
    Map<String, String> DUMMY_BODY = java.util.Collections.emptyMap();

    @POST("oauth/test/authentication")
    Single<Map<String, String>> authenticationTest(@Body Map<String, String> body);

    @GET("oauth/test/authorization/{accessCode}")
    Single<Map<String, String>> authorizationTest(@Path("accessCode") String accessCode);
}

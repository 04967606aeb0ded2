/*
 * Retrofit declarations for the OAuth2 token endpoint. Both calls post form fields with the grant
 * type in the query string, one sending a sign-up or login request and the other a refresh token,
 * each yielding a single response.
 */
package com.solveren.coachbase.signup;

import com.solveren.shared.security.AuthenticationRequest;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OAuth2Api {

    @POST("oauth/token?grant_type=password")
    @FormUrlEncoded
    Single<AuthenticationResponse> signUpOrLogin(
            @Field("client_id") String clientId,
            @Field("request") AuthenticationRequest request);

    @POST("oauth/token?grant_type=refresh_token")
    @FormUrlEncoded
    Single<AuthenticationResponse> refreshToken(
            @Field("client_id") String clientId,
            @Field("refresh_token") String refreshToken);
}

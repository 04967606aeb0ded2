/*
 * Retrofit endpoints for OAuth tokens. Both POST form-encoded fields to oauth/token, and only the
 * grant_type query value differs, so they share one response type.
 */
package com.solveren.account.data.retrofit

import com.solveren.account.AuthResponse
import com.solveren.account.FullAuthRequest
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthRetrofitApi {
    @FormUrlEncoded
    @POST("oauth/token?grant_type=password")
    fun signUpOrSignIn(
        @Field("client_id") clientId: String,
        @Field("request") request: FullAuthRequest,
    ): Single<AuthResponse>

    @FormUrlEncoded
    @POST("oauth/token?grant_type=refresh_token")
    fun refreshToken(
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String?,
    ): Single<AuthResponse>
}

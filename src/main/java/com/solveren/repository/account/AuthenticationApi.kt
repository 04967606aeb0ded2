/*
 * Retrofit calls to the OAuth token endpoint. Both methods send form fields to the same path and
 * differ only in the grant_type query value. Each returns a Single that emits the parsed
 * AuthResponse.
 */
package com.solveren.repository.account

import com.solveren.model.account.AuthRequestWithExtras
import com.solveren.model.account.AuthResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface AuthenticationApi {
    @FormUrlEncoded
    @POST("oauth/token?grant_type=password")
    fun signUpOrLogin(
            @Field(value = "client_id") clientId: String,
            @Field(value = "request") request: AuthRequestWithExtras): Single<AuthResponse>

    @FormUrlEncoded
    @POST("oauth/token?grant_type=refresh_token")
    fun refreshToken(
            @Field(value = "client_id") clientId: String,
            @Field(value = "refresh_token") refreshToken: String): Single<AuthResponse>
}

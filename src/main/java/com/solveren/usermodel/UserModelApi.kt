/*
 * Declares Retrofit endpoints that read, patch and refresh one user's model, with the user's
 * access code substituted into the path. Each call is a suspend function and sends the same
 * contracts-version header.
 */
package com.solveren.usermodel

import com.solveren.contracts.android.usermodel.UserModelProto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API contract for the UserModel Service.
 */
interface UserModelApi {

    @GET("userModel/v2/users/{accessCode}/userModel")
    @Headers("x-noom-contracts-version: 202507021046")
    suspend fun getUserModel(@Path("accessCode") accessCode: String): UserModelProto

    /**
     * Returns the raw Response because the body is Void, so callers must check the status
     * themselves.
     */
    @PATCH("userModel/v2/users/{accessCode}/userModel")
    @Headers("x-noom-contracts-version: 202507021046")
    suspend fun update(
        @Path("accessCode") accessCode: String,
        @Body userModel: UserModelProto,
    ): Response<Void>

    @POST("userModel/v2/users/{accessCode}/userModel:refresh")
    @Headers("x-noom-contracts-version: 202507021046")
    suspend fun refresh(@Path("accessCode") accessCode: String)
}

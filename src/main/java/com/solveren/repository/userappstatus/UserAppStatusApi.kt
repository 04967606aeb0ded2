/*
 * Reads one user's app status with a GET whose path carries the access code; the returned Single
 * emits once or errors.
 */
package com.solveren.repository.userappstatus

import com.solveren.model.userappstatus.UserAppStatus
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit API for the app status.
 */
interface UserAppStatusApi {

    /**
     * Retrofit URL-encodes the access code before putting it into the path segment.
     */
    @GET("users/{accessCode}/userAppStatus")
    fun getUserAppStatus(@Path("accessCode") accessCode: String): Single<UserAppStatus>
}

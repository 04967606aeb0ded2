/*
 * Declares the POST that sends an FCM registration token, with the user's access code in the path
 * and the project ID as a query.
 */
package com.solveren.fcm

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FcmTokenApi {
    @POST("users/{accessCode}/fcm/registrationToken")
    fun sendFcmToken(
        @Path("accessCode") accessCode: String,
        @Query("projectId") projectId: String,
        @Query("registrationToken") token: String,
    ): Completable
}

/*
 * Declares the Retrofit call that posts an access code to the backend and returns a Firebase
 * custom token, or null.
 */
package com.solveren.usermodel.firebase

import retrofit2.http.POST
import retrofit2.http.Path

interface FirebaseTokenApi {

    @POST("/servlets/firebase/v1/users/{accessCode}/token")
    suspend fun getTokenKey(@Path("accessCode") accessCode: String): FirestoreToken?
}

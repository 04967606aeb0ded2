/*
 * A Retrofit endpoint that fetches one user's status by access code as a single value or an error.
 */
package com.solveren.userappstatus

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface UserAppStatusApi {

  @GET("users/{accessCode}/userAppStatus")
  fun getUserAppStatus(@Path(value = "accessCode") accessCode: String): Single<UserAppStatus>
}

/*
 * Retrofit API that reads and writes a user's profile, keyed by access code in the path.
 */
package com.solveren.profile

import com.solveren.buyflow.Gender
import com.solveren.datasync.model.userprofile.NoomProfile
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {

  @GET(value = "users/{accessCode}/profile")
  fun getProfile(
    @Path("accessCode") accessCode: String
  ): Single<NoomProfile>

  /**
   * Profile fields travel as query parameters, not in the body, so the POST sends an empty byte
   * array; Retrofit omits null query values such as age or description.
   */
  @POST(value = "users/{accessCode}/profile")
  fun setOwn(
    @Path("accessCode") accessCode: String,
    @Query("name") name: String,
    @Query("age") age: Int?,
    @Query("gender") gender: Gender,
    @Query("description") description: String?,
    @Query("profilePictureUrl") profilePictureUrl: String?,
    @Body dummyBody: ByteArray = DUMMY_BODY,
  ): Completable

  /**
   * Shared zero-length body used as the default for setOwn.
   */
  companion object {
    // Empty request body for the POST call
    val DUMMY_BODY = ByteArray(0)
  }
}

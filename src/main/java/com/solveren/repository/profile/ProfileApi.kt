/*
 * Declares Retrofit endpoints that read a user's profile and overwrite it, both addressed by the
 * access code in the URL path.
 */
package com.solveren.repository.profile

import com.solveren.model.profile.NoomProfile
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {
    companion object {
        /**
         * An empty byte array sent as the POST body of setOwn, because every profile field travels
         * as a query parameter.
         */
        val DUMMY_BODY = ByteArray(0)
    }

    @GET("users/{accessCode}/profile")
    fun getProfile(
            @Path("accessCode") accessCode: String
    ): Single<NoomProfile>

    /**
     * Retrofit leaves null query arguments out of the URL, so age, description and picture URL may
     * be omitted.
     */
    @POST("users/{accessCode}/profile")
    fun setOwn(
            @Path("accessCode") accessCode: String,
            @Query("name") name: String,
            @Query("age") age: Int?,
            @Query("gender") gender: NoomProfile.Gender,
            @Query("description") description: String?,
            @Query("profilePictureUrl") profilePictureUrl: String?,
            @Body dummyBody: ByteArray
    ): Completable
}

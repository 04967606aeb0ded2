/*
 * Retrofit endpoint that posts one exercise as form-encoded XML in the track field, with the
 * access code in the URL path.
 */
package com.solveren.repository.exercise

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface ExerciseUploadApi {

    @POST("users/{accessCode}/exercises/upload")
    @FormUrlEncoded
    fun upload(@Field("track") exerciseXml: String, @Path("accessCode") accessCode: String): Completable
}

/*
 * Declares the Retrofit endpoint that PUTs a curriculum day update for an access code; the
 * Completable only signals success or failure.
 */
package com.solveren.curriculum.data

import com.solveren.curriculum.CurriculumDayUpdate
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface CurriculumApi {
  @PUT("users/{accessCode}/curriculum/day")
  fun setCurriculumDay(
    @Path("accessCode") accessCode: String,
    @Body body: CurriculumDayUpdate
  ): Completable
}

/*
 * Retrofit endpoint that asks the server to validate a program upid passed in the URL path.
 */
package com.solveren.repository.program

import com.solveren.model.program.UpidValidationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface UpidValidationApi {
    @GET("programs/upid/validate/{upid}")
    fun validateUpid(@Path("upid") upid: String): Single<UpidValidationResponse>
}

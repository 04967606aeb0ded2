/*
 * Declares the Retrofit sync endpoints: a POST that uploads operations with the last server
 * generation, and a GET that re-fetches the program, both answering with DataSyncResponse.
 */
package com.solveren.datasync

import com.solveren.datasync.model.DataSyncResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DataSyncApi {

    @POST("users/{accessCode}/data/sync?platform=ANDROID&version=1")
    suspend fun dataSync(
        @Path("accessCode") accessCode: String,
        @Body request: DataSyncRequest
    ): DataSyncResponse

    @GET("users/{accessCode}/data/resyncProgram?platform=ANDROID")
    suspend fun resyncProgram(
        @Path("accessCode") accessCode: String
    ): DataSyncResponse

}

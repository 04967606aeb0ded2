/*
 * Retrofit endpoints that fetch a user's curriculum tasks as a suspend call; the three GET routes
 * differ only in path prefix, each putting the access code in the path and sending the given map
 * as query parameters.
 */
package com.solveren.programdelivery.sstg

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TaskGenerationApi {
    @GET("/v1/users/{accessCode}/tasks")
    suspend fun fetchTasks(
            @Path("accessCode") accessCode: String,
            @QueryMap params: Map<String, String>,
    ): CurriculumTasksResponse

    @GET("/nxgp/v1/users/{accessCode}/tasks")
    suspend fun fetchTasksV1NXGP(
            @Path("accessCode") accessCode: String,
            @QueryMap params: Map<String, String>,
    ): CurriculumTasksResponse

    @GET("/v2/users/{accessCode}/tasks")
    suspend fun fetchTasksV2(
        @Path("accessCode") accessCode: String,
        @QueryMap params: Map<String, String>,
    ): CurriculumTasksResponse
}

/*
 * Retrofit endpoints that fetch a user's program progress by access code, in a v1 and a v2 shape;
 * query parameters pass through unchanged as a map.
 */
package com.solveren.programprogress

import com.solveren.contracts.android.backend.curriculum.service.ProgramProgressResponseProto
import com.solveren.contracts.android.backend.curriculum.service.ProgramProgressV2ResponseProto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ProgramProgressApi {
  @GET("/v1/users/{accessCode}/programprogress")
  suspend fun getProgramProgress(
    @Path("accessCode") accessCode: String,
    @QueryMap params: Map<String, String>,
  ): ProgramProgressResponseProto

  /**
   * The v2 response also carries per-module tools and a user deep link type.
   */
  @GET("/v2/users/{accessCode}/programprogress")
  suspend fun getProgramProgressV2(
    @Path("accessCode") accessCode: String,
    @QueryMap params: Map<String, String>,
  ): ProgramProgressV2ResponseProto
}

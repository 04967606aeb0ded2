/*
 * Declares Retrofit suspend calls that read a user's module library, fetch one module's state and
 * enroll the user in a module, each keyed by the access code in the path.
 */
package com.solveren.programprogress.api

import com.solveren.contracts.android.backend.curriculum.service.EnrollModuleForUserRequestProto
import com.solveren.contracts.android.backend.curriculum.service.ModuleDetailsResponseProto
import com.solveren.contracts.android.backend.curriculum.service.ModuleLibraryResponseProto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SelectModuleApi {
    @GET("/v2/users/{accessCode}/modulelibrary")
    suspend fun getModuleLibrary(
        @Path("accessCode") accessCode: String,
    ): ModuleLibraryResponseProto

    @GET("/v2/users/{accessCode}/modules/{moduleId}:fetchState")
    suspend fun getModuleDetails(
        @Path("accessCode") accessCode: String,
        @Path("moduleId") moduleId: String
    ): ModuleDetailsResponseProto

    /**
     * Returns the raw Response with no decoded body, so callers judge success from the HTTP
     * status; this call sits under v3 while both reads use v2.
     */
    @POST("/v3/users/{accessCode}/modules/{moduleId}:enroll")
    suspend fun enrollModule(
        @Path("accessCode") accessCode: String,
        @Path("moduleId") moduleId: String,
        @Body body: EnrollModuleForUserRequestProto.Body
    ): Response<Void?>
}

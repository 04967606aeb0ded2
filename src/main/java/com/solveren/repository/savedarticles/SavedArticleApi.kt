/*
 * Declares a Retrofit suspend call that fetches a user's library articles as a protobuf response,
 * with the access code placed in the URL path.
 */
package com.solveren.repository.savedarticles

import com.solveren.contracts.android.backend.curriculum.service.LibraryArticlesResponseProto
import retrofit2.http.GET
import retrofit2.http.Path

interface SavedArticleApi {
    @GET("/v2/users/{accessCode}/libraryarticles")
    suspend fun loadArticles(
        @Path("accessCode") accessCode: String,
    ): LibraryArticlesResponseProto
}

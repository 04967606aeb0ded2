/*
 * Adds cache-aware entry points to GraphqlService: mutations suspend and may return null, and
 * queries return a Flow of responses.
 */
package com.solveren.graphql.cache

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.solveren.graphql.GraphqlService

import kotlinx.coroutines.flow.Flow

interface GraphqlServiceWithCaching : GraphqlService {

    suspend fun <D : Mutation.Data> mutationWithCache(mutation: Mutation<D>) : ApolloResponse<D>?

    fun <D : Query.Data> queryWithCache(query: Query<D>, forceRefresh: Boolean = false): Flow<ApolloResponse<D>>
}

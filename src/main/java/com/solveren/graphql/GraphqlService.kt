package com.solveren.graphql

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription
import kotlinx.coroutines.flow.Flow

/**
 * Runs GraphQL operations: query and mutation suspend until a single ApolloResponse is available,
 * while subscription returns a Flow that can emit many responses over time.
 */
interface GraphqlService {
    suspend fun <D : Query.Data> query(
        query: Query<D>,
    ): ApolloResponse<D>

    suspend fun <D : Mutation.Data> mutation(
        mutation: Mutation<D>,
    ): ApolloResponse<D>

    fun <D : Subscription.Data> subscription(
        subscription: Subscription<D>,
    ): Flow<ApolloResponse<D>>
}

/*
 * Binds GraphqlServiceImpl to both GraphqlServiceWithCaching and GraphqlService, so Dagger injects
 * that one implementation class for either interface.
 */
package com.solveren.graphql

import com.solveren.graphql.cache.GraphqlServiceWithCaching
import com.solveren.graphql.internal.GraphqlServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class GraphqlBindingModule {

    @Binds
    abstract fun bindCachingGraphqlService(impl: GraphqlServiceImpl): GraphqlServiceWithCaching

    @Binds
    abstract fun bindGraphqlService(impl: GraphqlServiceImpl): GraphqlService
}

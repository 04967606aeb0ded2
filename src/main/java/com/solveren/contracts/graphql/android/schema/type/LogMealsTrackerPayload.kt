/*
 * Describes the GraphQL object type LogMealsTrackerPayload and acts as the factory for its
 * builders.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LogMealsTrackerPayload {
  companion object : BuilderFactory<LogMealsTrackerPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("LogMealsTrackerPayload").build()

    /**
     * Returns a new builder on each call and hands it the caller's custom scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        LogMealsTrackerPayloadBuilder = LogMealsTrackerPayloadBuilder(customScalarAdapters)
  }
}

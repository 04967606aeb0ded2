/*
 * Describes the TrackerAssignment object type and acts as the factory for its builders, passing
 * the caller's custom scalar adapters to each new builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TrackerAssignment {
  companion object : BuilderFactory<TrackerAssignmentBuilder> {
    val type: ObjectType = ObjectType.Builder("TrackerAssignment").build()
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TrackerAssignmentBuilder =
        TrackerAssignmentBuilder(customScalarAdapters)
  }
}

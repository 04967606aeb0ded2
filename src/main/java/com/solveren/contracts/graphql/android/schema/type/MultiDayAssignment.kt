/*
 * Serves as the companion factory for MultiDayAssignment builders, each bound to the caller's
 * scalar adapters, and holds the schema object type named MultiDayAssignment.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MultiDayAssignment {
  companion object : BuilderFactory<MultiDayAssignmentBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        MultiDayAssignmentBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("MultiDayAssignment").build()
  }
}

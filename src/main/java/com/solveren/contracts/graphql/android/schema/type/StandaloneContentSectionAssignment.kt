/*
 * Declares the StandaloneContentSectionAssignment object type and a companion factory, so generic
 * code can get an assignment builder through the companion without naming the builder class.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class StandaloneContentSectionAssignment {
  companion object : BuilderFactory<StandaloneContentSectionAssignmentBuilder> {
    val type: ObjectType = ObjectType.Builder("StandaloneContentSectionAssignment").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        StandaloneContentSectionAssignmentBuilder =
        StandaloneContentSectionAssignmentBuilder(customScalarAdapters)
  }
}

/*
 * Builds a StandaloneContentSectionAssignmentMap in a BuilderScope with the scope's scalar
 * adapters, running the block before build so that its assignments are included.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildStandaloneContentSectionAssignment(block:
    StandaloneContentSectionAssignmentBuilder.() -> Unit): StandaloneContentSectionAssignmentMap {
  val builder = StandaloneContentSectionAssignmentBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}

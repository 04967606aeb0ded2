/*
 * Runs the block on a new MultiDayAssignmentBuilder with this scope's scalar adapters and returns
 * the MultiDayAssignmentMap it builds.
 */
@file:JvmName("MultiDayAssignmentKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMultiDayAssignment(block: MultiDayAssignmentBuilder.() -> Unit):
    MultiDayAssignmentMap {
  val builder = MultiDayAssignmentBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}

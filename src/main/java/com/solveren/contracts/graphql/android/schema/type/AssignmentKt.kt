/*
 * Builds a union member whose concrete typename the caller chooses.
 */
@file:JvmName("AssignmentKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherAssignment(typename: String, block: OtherAssignmentBuilder.()
    -> Unit): OtherAssignmentMap {
  val builder = OtherAssignmentBuilder(customScalarAdapters)
  builder.block()
  // This is set after block runs, so typename overrides anything block assigned.
  builder.`__typename` = typename
  return builder.build()
}

@file:JvmName("GoalMetadataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds a map for a goal metadata of a type not known to the schema
 */
fun BuilderScope.buildOtherGoalMetadata(typename: String, block: OtherGoalMetadataBuilder.() ->
    Unit): OtherGoalMetadataMap {
  val builder = OtherGoalMetadataBuilder(customScalarAdapters)
  builder.block()
  // This runs after the block, so any __typename set inside the block is overwritten.
  builder.__typename = typename
  return builder.build()
}

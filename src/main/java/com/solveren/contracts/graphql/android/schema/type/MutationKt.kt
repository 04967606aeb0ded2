/*
 * Runs the block on a new MutationBuilder with this scope's scalar adapters, returning its built
 * MutationMap.
 */
@file:JvmName("MutationKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMutation(block: MutationBuilder.() -> Unit): MutationMap {
  val builder = MutationBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}

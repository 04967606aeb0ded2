/*
 * A scope extension that creates a user-details builder with the scope's scalar adapters, applies
 * the block, and returns the built map.
 */
@file:JvmName("ProgramFoundationUserDetailsKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildProgramFoundationUserDetails(
    block: ProgramFoundationUserDetailsBuilder.() -> Unit): ProgramFoundationUserDetailsMap {
  val builder = ProgramFoundationUserDetailsBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}

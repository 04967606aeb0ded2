/*
 * Inside a BuilderScope, this creates a metadata builder from the scope's scalar adapters, runs
 * the block on it, then builds it.
 */
@file:JvmName("ProgramFoundationMetadataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildProgramFoundationMetadata(
    block: ProgramFoundationMetadataBuilder.() -> Unit): ProgramFoundationMetadataMap {
  val builder = ProgramFoundationMetadataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}

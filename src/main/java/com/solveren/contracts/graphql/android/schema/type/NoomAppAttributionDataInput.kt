/*
 * Immutable input value holding a single required source identifier string.
 */
package com.solveren.contracts.graphql.android.schema.type

data class NoomAppAttributionDataInput(
  val sourceIdentifier: String
)

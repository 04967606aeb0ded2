/*
 * Holds two required strings as an immutable value with structural equality.
 */
package com.solveren.contracts.graphql.android.schema.type

data class ValidicV2AttributionDataInput(
  val uuid: String,
  val sourceIdentifier: String,
)

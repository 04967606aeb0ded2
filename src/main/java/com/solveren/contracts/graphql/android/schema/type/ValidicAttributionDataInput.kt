/*
 * Holds three required strings as an immutable value with structural equality.
 */
package com.solveren.contracts.graphql.android.schema.type

data class ValidicAttributionDataInput(
  val uuid: String,
  val sourceIdentifier: String,
  val sourceName: String,
)

package com.solveren.contracts.graphql.android.schema.type

/**
 * A class for Body Trace attribution-related data.
 */
data class BodyTraceAttributionDataInput(
  val timestamp: Int
)

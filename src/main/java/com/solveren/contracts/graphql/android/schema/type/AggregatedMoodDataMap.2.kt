package com.solveren.contracts.graphql.android.schema.type

/**
 * Read-only Map view; every lookup is delegated to __fields.
 */
class AggregatedMoodDataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields

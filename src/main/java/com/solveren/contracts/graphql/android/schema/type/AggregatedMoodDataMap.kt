package com.solveren.contracts.graphql.android.schema.type

/**
 * Exposes the built fields as a plain read-only Map with no typed accessors.
 *
 * Read-only Map view; every lookup is delegated to __fields.
 */
public class AggregatedMoodDataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields

package com.solveren.contracts.graphql.android.schema.type

/**
 * Only keys assigned before build are present.
 *
 * Read-only Map view over the given fields; it offers no way to change them itself.
 */
public class AggregatedMealDataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields

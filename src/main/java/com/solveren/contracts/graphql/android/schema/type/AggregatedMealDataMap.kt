package com.solveren.contracts.graphql.android.schema.type

/**
 * Only keys assigned before build are present.
 */
public class AggregatedMealDataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields

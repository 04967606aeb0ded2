package com.solveren.contracts.graphql.android.schema.type

// embedded map implementation
public class BloodGlucoseReadingDataMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields

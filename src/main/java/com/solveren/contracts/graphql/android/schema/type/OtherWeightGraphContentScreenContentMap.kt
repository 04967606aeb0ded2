package com.solveren.contracts.graphql.android.schema.type

/**
 * A fallback map for instances of [com.solveren.contracts.graphql.android.schema.type.WeightGraphContentScreenContentMap]
 */
public class OtherWeightGraphContentScreenContentMap(
  __fields: Map<String, Any?>
) : WeightGraphContentScreenContentMap, Map<String, Any?> by __fields

/*
 * Wraps a field map so it serves as a WeightGraphContentScreenContentMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class WeightGraphResourcesScreenMap(
  __fields: Map<String, Any?>
) : WeightGraphContentScreenContentMap, Map<String, Any?> by __fields

/*
 * Wraps a field map as a FaceScanImageProcessingStateMap, passing every Map call through.
 */
package com.solveren.contracts.graphql.android.schema.type

public class FaceScanResultsMap(
  __fields: Map<String, Any?>,
) : FaceScanImageProcessingStateMap,
    Map<String, Any?> by __fields

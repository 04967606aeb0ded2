/*
 * Exposes a field map as FaceScanImageProcessingStateMap, delegating all Map lookups.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("unused")
public class OtherFaceScanImageProcessingStateMap(
  __fields: Map<String, Any?>,
) : FaceScanImageProcessingStateMap, Map<String, Any?> by __fields

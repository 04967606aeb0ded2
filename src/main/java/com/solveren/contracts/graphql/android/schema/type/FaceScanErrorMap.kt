/*
 * Read-only view of FaceScanError fields that also counts as a FaceScanImageProcessingStateMap.
 */
package com.solveren.contracts.graphql.android.schema.type

public class FaceScanErrorMap(
  __fields: Map<String, Any?>
) : FaceScanImageProcessingStateMap, Map<String, Any?> by __fields

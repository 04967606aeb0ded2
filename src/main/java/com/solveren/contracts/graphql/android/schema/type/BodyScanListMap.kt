/*
 * Read-only view of the built fields, also typed as PageableMap.
 */
package com.solveren.contracts.graphql.android.schema.type

public class BodyScanListMap(
  __fields: Map<String, Any?>,
) : PageableMap, Map<String, Any?> by __fields

/*
 * A read-only view that forwards every map call to the given fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class FaceScanImageAndBackgroundMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields

/*
 * Read-only map that answers every lookup from the field map it wraps.
 */
package com.solveren.contracts.graphql.android.schema.type

class WeightGraphContentScreenMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields

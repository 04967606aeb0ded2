/*
 * Wraps a field map as a read-only Map, delegating every lookup to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class PlateauResourceMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields

/*
 * Presents a built field map as a read-only Map by delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

class MultiDayAssignmentMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields

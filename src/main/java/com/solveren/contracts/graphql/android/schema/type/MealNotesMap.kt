/*
 * Read-only map that answers every lookup from the given field map.
 */
package com.solveren.contracts.graphql.android.schema.type

class MealNotesMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields

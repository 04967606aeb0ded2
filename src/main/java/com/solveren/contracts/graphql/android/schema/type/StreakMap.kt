/*
 * Read-only map type; all Map reads go straight to the given fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class StreakMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields

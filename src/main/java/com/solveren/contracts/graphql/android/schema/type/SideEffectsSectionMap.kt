/*
 * Wraps a field map so reads delegate straight to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class SideEffectsSectionMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields

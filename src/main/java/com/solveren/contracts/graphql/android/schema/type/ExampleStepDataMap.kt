/*
 * Read-only map of one step's fields, delegating every lookup to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

class ExampleStepDataMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields

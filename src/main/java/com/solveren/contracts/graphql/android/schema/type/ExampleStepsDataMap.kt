/*
 * Read-only map of an ExampleStepsData object, delegating all lookups to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

class ExampleStepsDataMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields

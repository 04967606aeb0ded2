package com.solveren.contracts.graphql.android.schema.type

/**
 * A [Map] that contains an object returned by a GraphQL server as a plain Kotlin map.
 */
class BodyScanTrackerStateMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields

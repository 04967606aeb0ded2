/*
 * Read-only map view of a built carousel state's fields.
 */
package com.solveren.contracts.graphql.android.schema.type

public class HomeScreenCarouselStateMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields

/*
 * Read-only view of the built field values, accepted wherever an UpsellAdContentMap is expected.
 */
package com.solveren.contracts.graphql.android.schema.type

public class HomeScreenCarouselTileContentMap(
  __fields: Map<String, Any?>
) : UpsellAdContentMap, Map<String, Any?> by __fields

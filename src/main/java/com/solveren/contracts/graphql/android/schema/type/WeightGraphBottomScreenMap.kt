/*
 * Map view of a bottom-screen object, usable as a screen's content.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("UNCHECKED_CAST")
class WeightGraphBottomScreenMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields, WeightGraphContentScreenContentMap

/*
 * Map view of weight graph content, usable as upsell ad content.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("UNCHECKED_CAST")
class WeightGraphContentMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields, UpsellAdContentMap

/*
 * Fills a WeightGraphContent field map through delegated properties, then wraps that map as a
 * WeightGraphContentMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("UNCHECKED_CAST")
class WeightGraphContentBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<WeightGraphContentMap>(customScalarAdapters) {
  init {
    __typename = "WeightGraphContent"
  }

  /**
   * Each property reads and writes its own key in __fields, and reading a property that was never
   * set throws.
   */
  var screens: List<WeightGraphContentScreenMap> by __fields

  var initialScreenId: String by __fields

  override fun build(): WeightGraphContentMap = WeightGraphContentMap(__fields)
}

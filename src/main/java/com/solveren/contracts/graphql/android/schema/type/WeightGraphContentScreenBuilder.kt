/*
 * Fills a WeightGraphContentScreen field map through delegated properties, then wraps it as a
 * WeightGraphContentScreenMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("UNCHECKED_CAST")
class WeightGraphContentScreenBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<WeightGraphContentScreenMap>(customScalarAdapters) {
  /**
   * Because this is set at construction, the built map carries its typename even if the caller's
   * block never sets it.
   */
  init {
    __typename = "WeightGraphContentScreen"
  }

  var screenId: String by __fields

  var content: WeightGraphContentScreenContentMap by __fields

  override fun build(): WeightGraphContentScreenMap = WeightGraphContentScreenMap(__fields)
}

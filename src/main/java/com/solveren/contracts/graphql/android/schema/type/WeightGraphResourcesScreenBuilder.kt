/*
 * Builds WeightGraphResourcesScreen maps: title, subtitle and resources are stored in __fields by
 * name, __typename is preset, and build wraps the collected fields.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class WeightGraphResourcesScreenBuilder internal constructor(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<WeightGraphResourcesScreenMap>(customScalarAdapters) {
  var title: String? by __fields

  var subtitle: String? by __fields

  /**
   * Although the type is non-null, reading this before it is assigned fails, because __fields then
   * has no such key.
   */
  var resources: List<PlateauResourceMap> by __fields

  init {
    this.__typename = "WeightGraphResourcesScreen"
  }

  override fun build(): WeightGraphResourcesScreenMap = WeightGraphResourcesScreenMap(__fields)
}

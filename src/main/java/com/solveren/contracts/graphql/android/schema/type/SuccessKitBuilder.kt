/*
 * Collects a SuccessKit's sections in the inherited field map and builds a SuccessKitMap over that
 * map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class SuccessKitBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SuccessKitMap>(customScalarAdapters){
  init {
    __typename = "SuccessKit"
  }

  override fun build(): SuccessKitMap = SuccessKitMap(__fields)

  /**
   * Must be assigned before it is read, or the map lookup throws.
   */
  var sections: List<SuccessKitSectionMap>
      by __fields
}

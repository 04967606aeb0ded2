/*
 * Collects FaceScanImageAndBackground fields in the inherited field map, and build then wraps
 * those fields in a FaceScanImageAndBackgroundMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class FaceScanImageAndBackgroundBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<FaceScanImageAndBackgroundMap>(customScalarAdapters) {
  /**
   * This property is delegated to the map, so reading it before it is assigned throws
   * NoSuchElementException.
   */
  var imageDownloadUrl: String by __fields

  var imageBackgroundDownloadUrl: String by __fields

  init {
    __typename = "FaceScanImageAndBackground"
  }

  override fun build(): FaceScanImageAndBackgroundMap = FaceScanImageAndBackgroundMap(__fields)
}

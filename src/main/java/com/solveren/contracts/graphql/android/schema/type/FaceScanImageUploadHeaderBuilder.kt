/*
 * Holds a header's key and value in the inherited field map and sets the type name at
 * construction. Build then wraps those fields.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class FaceScanImageUploadHeaderBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<FaceScanImageUploadHeaderMap>(customScalarAdapters) {
  var key: String by __fields

  var value: String by __fields

  init {
    __typename = "FaceScanImageUploadHeader"
  }

  override fun build(): FaceScanImageUploadHeaderMap = FaceScanImageUploadHeaderMap(__fields)
}

/*
 * Collects field values through Apollo's ObjectBuilder and turns them into an
 * OtherFaceScanImageProcessingStateMap, passing the custom scalar adapters to the base class.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("unused")
public class OtherFaceScanImageProcessingStateBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherFaceScanImageProcessingStateMap>(customScalarAdapters) {
  /**
   * Passes the inherited __fields unchanged to the map wrapper.
   */
  override fun build(): OtherFaceScanImageProcessingStateMap =
      OtherFaceScanImageProcessingStateMap(
      __fields = __fields,
  )
}

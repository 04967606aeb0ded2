/*
 * Builds an OtherExampleUnionStatusMap from the __fields map held by the Apollo ObjectBuilder base
 * class.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Other type builder
 */
class OtherExampleUnionStatusBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherExampleUnionStatusMap>(customScalarAdapters) {
  /**
   * With no typed properties here, only entries added to __fields through the base class reach the
   * map.
   */
  override fun build(): OtherExampleUnionStatusMap = OtherExampleUnionStatusMap(__fields)
}

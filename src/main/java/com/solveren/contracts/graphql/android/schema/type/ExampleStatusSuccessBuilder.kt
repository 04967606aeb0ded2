/*
 * Fills the inherited field map with ExampleStatusSuccess values and wraps that map on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ExampleStatusSuccessBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<com.solveren.contracts.graphql.android.schema.type.ExampleStatusSuccessMap>(customScalarAdapters) {
  /**
   * Backed by the field map, so reading it before any assignment throws.
   */
  var timeElapsedMs: Int by __fields

  init {
    // Set here so each built map carries its type name.
    __typename = "ExampleStatusSuccess"
  }

  override fun build(): com.solveren.contracts.graphql.android.schema.type.ExampleStatusSuccessMap =
      com.solveren.contracts.graphql.android.schema.type.ExampleStatusSuccessMap(__fields)
}

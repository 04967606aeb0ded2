/*
 * Stores PlateauResource field values in the inherited __fields map and wraps that map as a
 * PlateauResourceMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class PlateauResourceBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<PlateauResourceMap>(customScalarAdapters) {
  public var title: String? by __fields

  public var button: ButtonMap by __fields

  public var imageUrl: String? by __fields

  /**
   * Runs at construction, before any block passed to buildPlateauResource, so the type name is
   * already in place when the caller's block runs.
   */
  init {
    __typename = "PlateauResource"
  }

  override fun build(): PlateauResourceMap = PlateauResourceMap(__fields)
}

/*
 * Gathers topLine and otherLines into field storage, and build wraps that storage as a
 * FaceScanLoadingScreenTipsMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class FaceScanLoadingScreenTipsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FaceScanLoadingScreenTipsMap>(customScalarAdapters) {
  /**
   * Sets the object type name at construction, before any field is assigned.
   */
  init {
    __typename = "FaceScanLoadingScreenTips"
  }

  public var topLine: String by __fields

  public var otherLines: String by __fields

  override fun build(): FaceScanLoadingScreenTipsMap = FaceScanLoadingScreenTipsMap(__fields)
}

/*
 * Fills nullable WeightGraphBottomScreen fields in the __fields map and wraps that map in a
 * WeightGraphBottomScreenMap when build() is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class WeightGraphBottomScreenBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<WeightGraphBottomScreenMap>(customScalarAdapters) {
  /**
   * Takes a ButtonMap that has already been built, not a ButtonMapBuilder.
   */
  public var buttonFirst: ButtonMap? by __fields

  public var buttonSecond: ButtonMap? by __fields

  public var text: String? by __fields

  public var title: String? by __fields

  init {
    // Written during construction, before any field setter can run.
    __typename = "WeightGraphBottomScreen"
  }

  override fun build(): WeightGraphBottomScreenMap = WeightGraphBottomScreenMap(
    __fields = __fields
  )
}

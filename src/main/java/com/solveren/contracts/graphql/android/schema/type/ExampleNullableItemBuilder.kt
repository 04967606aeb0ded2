/*
 * Collects ExampleNullableItem fields in the inherited __fields map through delegated properties
 * and wraps them in an ExampleNullableItemMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class ExampleNullableItemBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ExampleNullableItemMap>(customScalarAdapters) {
  public var id: String by __fields

  /**
   * Assigning null stores a null entry, unlike never assigning it.
   */
  public var optionalField: String? by __fields

  init {
    this.__typename = "ExampleNullableItem"
  }

  override fun build(): ExampleNullableItemMap = ExampleNullableItemMap(__fields = __fields)
}

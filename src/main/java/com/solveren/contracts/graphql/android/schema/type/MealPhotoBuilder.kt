/*
 * Collects MealPhoto fields in the inherited field map and wraps that map in a MealPhotoMap on
 * build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class MealPhotoBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<MealPhotoMap>(customScalarAdapters) {
  /**
   * Kept in the field map under the key url.
   */
  var url: String by __fields

  init {
    __typename = "MealPhoto"
  }

  override fun build(): MealPhotoMap = MealPhotoMap(__fields)
}

/*
 * Collects MealPhotos fields, including a list of already built photo maps, and wraps them in a
 * MealPhotosMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class MealPhotosBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<MealPhotosMap>(customScalarAdapters) {
  /**
   * Nullable, so null may be stored as the list.
   */
  var photos: List<MealPhotoMap>? by __fields

  init {
    __typename = "MealPhotos"
  }

  override fun build(): MealPhotosMap = MealPhotosMap(__fields)
}

/*
 * Entry point for building MealPhotos data: the companion creates a MealPhotoBuilder bound to the
 * caller's scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MealPhoto {
  companion object : BuilderFactory<MealPhotoBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MealPhotoBuilder =
        MealPhotoBuilder(customScalarAdapters)

    /**
     * Schema object type named MealPhoto, built with no further settings.
     */
    val type: ObjectType = ObjectType.Builder("MealPhoto").build()
  }
}

/*
 * Entry point for building MealPhotos data: the companion creates a MealPhotosBuilder bound to the
 * caller's scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MealPhotos {
  companion object : BuilderFactory<MealPhotosBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MealPhotosBuilder =
        MealPhotosBuilder(customScalarAdapters)

    /**
     * Schema object type named MealPhotos, built with no further settings.
     */
    val type: ObjectType = ObjectType.Builder("MealPhotos").build()
  }
}

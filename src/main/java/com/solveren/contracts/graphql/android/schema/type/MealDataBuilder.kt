/*
 * Collects MealData fields into the inherited __fields map, and build wraps that map as a
 * MealDataMap. The date and slot fields go through adapters, while the object fields are stored as
 * given.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.MealSlot_ResponseAdapter
import java.time.LocalDate

class MealDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MealDataMap>(customScalarAdapters) {
  /**
   * Goes through the LocalDate adapter, unlike the map-delegated fields below.
   */
  var measurementCivilDate: LocalDate by BuilderProperty(JavaLocalDateAdapter)

  var mealSlot: MealSlot? by BuilderProperty(MealSlot_ResponseAdapter.nullable())

  /**
   * Delegated to the map under its own property name, so reading it before assignment throws
   * NoSuchElementException.
   */
  var mealItems: List<MealItemOneOfMap> by __fields

  var mealPhotos: MealPhotosMap? by __fields

  var mealNotes: MealNotesMap? by __fields

  var mealTimeSlot: MealTimeSlotMap? by __fields

  init {
    __typename = "MealData"
  }

  override fun build(): MealDataMap = MealDataMap(__fields)
}

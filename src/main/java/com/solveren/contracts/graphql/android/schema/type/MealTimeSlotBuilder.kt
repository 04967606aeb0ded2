/*
 * Collects hour and minute in a field map tagged with the MealTimeSlot typename, then wraps that
 * map on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class MealTimeSlotBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<MealTimeSlotMap>(customScalarAdapters) {
  /**
   * Kept in the map under key "hour"; reading it before assignment throws, since the map has no
   * entry.
   */
  var hour: Int by __fields

  var minute: Int by __fields

  init {
    __typename = "MealTimeSlot"
  }

  override fun build(): MealTimeSlotMap = MealTimeSlotMap(__fields)
}

/*
 * Collects MealNotes fields into a map, with eatingReason and mealOrigin both nullable enums read
 * and written through their response adapters. The type name is set when the builder is
 * constructed.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.EatingReason_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MealOrigin_ResponseAdapter

class MealNotesBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<MealNotesMap>(customScalarAdapters) {
  /**
   * nullable() lets the adapter take and return null as well as an EatingReason.
   */
  private val eatingReasonFieldDelegate = BuilderProperty<EatingReason?>(EatingReason_ResponseAdapter.nullable())

  private val mealOriginFieldDelegate = BuilderProperty<MealOrigin?>(MealOrigin_ResponseAdapter.nullable())

  var eatingReason: EatingReason? by eatingReasonFieldDelegate

  var mealOrigin: MealOrigin? by mealOriginFieldDelegate

  init {
    __typename = "MealNotes"
  }

  /**
   * Wraps the builder's own __fields map.
   */
  public override fun build(): MealNotesMap = MealNotesMap(__fields)
}

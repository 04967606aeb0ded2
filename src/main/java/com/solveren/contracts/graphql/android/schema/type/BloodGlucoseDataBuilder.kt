/*
 * Builds a map-backed BloodGlucoseData object. The init step tags the map with its typename, and
 * each property writes into the inherited __fields map. build then wraps that same map in a
 * BloodGlucoseDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.MealContext_ResponseAdapter
import java.time.LocalDateTime

class BloodGlucoseDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BloodGlucoseDataMap>(customScalarAdapters) {
  init {
    // Set in the constructor, so a built map carries the typename even when no property is
    // assigned.
    __typename = "BloodGlucoseData"
  }

  override fun build(): BloodGlucoseDataMap = BloodGlucoseDataMap(__fields = __fields)

  /**
   * The delegate uses JavaLocalDateTimeAdapter to convert between LocalDateTime and the form kept
   * in __fields under this property's name.
   */
  private val measurementCivilDateTimeDelegate: BuilderProperty<LocalDateTime> =
      BuilderProperty(JavaLocalDateTimeAdapter)

  var measurementCivilDateTime: LocalDateTime by measurementCivilDateTimeDelegate

  // Stored directly in the builder's field map under the property name
  private val glucoseLevelMgDlDelegate: MutableMap<String, Any?> = __fields

  /**
   * The Int is stored as is. Reading it before assigning throws NoSuchElementException, because
   * the key is absent.
   */
  var glucoseLevelMgDl: Int by glucoseLevelMgDlDelegate

  private val mealContextDelegate: BuilderProperty<MealContext> =
      BuilderProperty(MealContext_ResponseAdapter)

  var mealContext: MealContext by mealContextDelegate
}

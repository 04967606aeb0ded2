/*
 * Collects WaterData fields into the inherited __fields map, with the type name preset at
 * construction, and wraps that same map in a WaterDataMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import java.time.LocalDate

class WaterDataBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<WaterDataMap>(
  customScalarAdapters
) {
  private val measurementCivilDateDelegate: BuilderProperty<LocalDate> =
      BuilderProperty(JavaLocalDateAdapter)

  /**
   * Aliases __fields, so waterInLiters is read and written under its own property name with no
   * adapter conversion.
   */
  private val waterInLitersDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "WaterData"
  }

  override fun build() = WaterDataMap(
    __fields = __fields
  )

  var measurementCivilDate: LocalDate by measurementCivilDateDelegate

  var waterInLiters: Double by waterInLitersDelegate
}

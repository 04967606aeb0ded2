/*
 * Collects WeightData fields in the __fields map through property delegates, then wraps that same
 * map in a WeightDataMap when build() is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import java.time.LocalDate

public class WeightDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<WeightDataMap>(customScalarAdapters) {
  /**
   * Goes through BuilderProperty with JavaLocalDateAdapter, so the LocalDate is adapted before it
   * is stored in __fields.
   */
  public var measurementCivilDate: LocalDate by BuilderProperty(JavaLocalDateAdapter)

  public var weightInKg: Double by __fields

  public var loggedInSignupFlow: Boolean? by __fields

  init {
    // Set during construction, so every map this builder produces carries the WeightData typename.
    __typename = "WeightData"
  }

  /**
   * Hands over the builder's own __fields.
   */
  override fun build(): WeightDataMap = WeightDataMap(
    __fields = __fields
  )
}

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.PortionUnitType_ResponseAdapter

/**
 * Represents an object containing details about a portion.
 */
class PortionBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<PortionMap>(customScalarAdapters) {
  /**
   * The unit type of the portion.
   */
  var unitType: PortionUnitType by BuilderProperty(PortionUnitType_ResponseAdapter)

  /**
   * The unit name of the portion for display purposes.
   */
  var unitName: String by __fields
  /**
   * The quantity of the portion.
   */
  var quantity: Double by __fields
  /**
   * Total calories for that portion.
   */
  var totalCalories: Double? by __fields
  /**
   * __typename is set at construction, before any caller block runs.
   */
  init{
    __typename = "Portion"
  }

  /**
   * Hands the field map to PortionMap without checking that required fields were set.
   */
  public override fun build(): PortionMap = PortionMap(
      __fields = __fields,

  )
}

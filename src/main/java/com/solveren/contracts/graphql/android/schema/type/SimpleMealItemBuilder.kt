/*
 * Builds a SimpleMealItem object as a map. Each property reads and writes an entry in the
 * inherited __fields map, keyed by its name, and build wraps that same map in a SimpleMealItemMap.
 * The typename is set when the builder is constructed.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.nullable

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.FoodColor_ResponseAdapter
import java.util.UUID

public class SimpleMealItemBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SimpleMealItemMap>(customScalarAdapters) {
  init {
    __typename = "SimpleMealItem"
  }

  public var name: String by __fields

  /**
   * UUID and FoodColor values go through their adapters via BuilderProperty rather than plain map
   * delegation. Reading a map-delegated property before it is set throws, because its key is
   * absent.
   */
  public var loggedUuid: UUID by BuilderProperty(UuidAdapter)

  public var originUuid: UUID? by BuilderProperty(UuidAdapter.nullable())

  public var portion: PortionMap? by __fields

  public var calories: Double? by __fields

  public var foodColor: FoodColor? by BuilderProperty(FoodColor_ResponseAdapter.nullable())

  public var nutritionBreakdown: NutritionBreakdownMap? by __fields

  public var greenScore: Double? by __fields

  override fun build(): SimpleMealItemMap = SimpleMealItemMap(__fields)
}

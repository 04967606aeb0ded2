/*
 * Collects AggregatedMealData totals into a map: the type name is set first, each Double property
 * reads and writes its own key in __fields, and build wraps the result in an
 * AggregatedMealDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class AggregatedMealDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AggregatedMealDataMap>(customScalarAdapters) {
  init {
    __typename = "AggregatedMealData"
  }

  public var sumCalories: Double by __fields

  public var sumGreenCalories: Double by __fields

  public var sumYellowCalories: Double by __fields

  public var sumOrangeCalories: Double by __fields

  public var sumOtherCalories: Double by __fields

  public var sumProteinMg: Double by __fields

  public var sumCarbohydrateMg: Double by __fields

  public var sumSodiumMg: Double by __fields

  public var sumTotalFatMg: Double by __fields

  public var sumDietaryFiberMg: Double by __fields

  public var sumPotassiumMg: Double by __fields

  /**
   * Only properties assigned before this call appear as keys in the result.
   */
  override fun build(): AggregatedMealDataMap = AggregatedMealDataMap(__fields)
}

/*
 * Collects a MealLoggingSelectorRow as a field map, keeps the cards list under its own key, and
 * wraps that map when build is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class MealLoggingSelectorRowBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<MealLoggingSelectorRowMap>(customScalarAdapters) {
  /**
   * Delegating to __fields makes cards read and write the map entry keyed "cards" directly, with
   * no response adapter in between.
   */
  private val cardsFieldDelegate = __fields

  var cards: List<MealLoggingOptionCardMap> by cardsFieldDelegate

  init {
    __typename = "MealLoggingSelectorRow"
  }

  public override fun build(): MealLoggingSelectorRowMap = MealLoggingSelectorRowMap(__fields = __fields)
}

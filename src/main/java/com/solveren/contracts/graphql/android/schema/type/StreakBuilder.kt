/*
 * Accumulates a Streak's fields in the inherited __fields map and wraps them in a StreakMap on
 * build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class StreakBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<StreakMap>(customScalarAdapters) {
  private val dayHistoryDelegate: MutableMap<String, Any?> = __fields

  /**
   * Both the list and its entries may be null. It is stored under dayHistory in __fields, so a
   * read before any assignment throws.
   */
  var dayHistory: List<StreakDayMap?>? by dayHistoryDelegate

  override fun build(): StreakMap = StreakMap(__fields)

  init {
    __typename = "Streak"
  }
}

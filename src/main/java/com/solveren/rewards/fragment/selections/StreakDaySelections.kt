/*
 * Selects one day of a streak as three non-null fields: an integer length, a date of the LocalDate
 * type and a daily status enum, with no nested objects.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.LocalDate
import com.solveren.contracts.graphql.android.schema.type.StreakDailyStatus

object StreakDaySelections {
  /**
   * Every field is required, so no part of a streak day may be null in a response matching this
   * tree.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "length",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "date",
          type = LocalDate.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "status",
          type = StreakDailyStatus.type.notNull()
      ).build()
  )
}

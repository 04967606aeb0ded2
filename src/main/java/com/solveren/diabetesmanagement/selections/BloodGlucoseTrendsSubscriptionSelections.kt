/*
 * Describes the selection tree for a trimmed subscription on the same overview field. It asks only
 * for overall range statistics and, for each day, the date and its in-range percentage. The period
 * argument is fixed to a weekly literal, so only the access code and end date vary. As in the
 * other selection objects, children are declared before their parents so each property is
 * initialized before it is read.
 */
package com.solveren.diabetesmanagement.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseDailyBreakdownData
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewData
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseRangeStatisticsData
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.LocalDate
import com.solveren.contracts.graphql.android.schema.type.Subscription

/**
 * Only `__root` is public. The nested lists are private building blocks.
 */
internal object BloodGlucoseTrendsSubscriptionSelections {
  /**
   * This is the overall statistics selection, attached to a nullable field, so the result may lack
   * it entirely.
   */
  private val __normalRangeStatistics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percentageInRange",
      type = GraphQLFloat.type.notNull()
    )
      .build()
  )

  /**
   * It duplicates `__normalRangeStatistics` but belongs only to the per-day entries, where the
   * statistics field is non-null.
   */
  private val __normalRangeStatistics1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percentageInRange",
      type = GraphQLFloat.type.notNull()
    )
      .build()
  )

  /**
   * The per-day selection omits the unique-level list that the full overview asks for. It keeps
   * only the day and its non-null statistics.
   */
  private val __dailyBreakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "breakdownDay",
      type = LocalDate.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "normalRangeStatistics",
      type = BloodGlucoseRangeStatisticsData.type.notNull()
    )
      .selections(__normalRangeStatistics1)
      .build()
  )

  /**
   * Both fields are nullable, and the breakdown list may also hold null items, because `list()`
   * has no `notNull`.
   */
  private val __bloodGlucoseOverviewData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "normalRangeStatistics",
      type = BloodGlucoseRangeStatisticsData.type
    )
      .selections(__normalRangeStatistics)
      .build(),
    CompiledField.Builder(
      name = "dailyBreakdown",
      type = BloodGlucoseDailyBreakdownData.type.list()
    )
      .selections(__dailyBreakdown)
      .build()
  )

  /**
   * The period is passed as the literal "WEEK" instead of a variable. Each response therefore
   * covers the week ending at `periodEndDate`, and a caller cannot ask for another period here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bloodGlucoseOverviewData",
      type = BloodGlucoseOverviewData.type.notNull()
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(Subscription.__bloodGlucoseOverviewData_accessCode)
            .value(CompiledVariable("accessCode"))
            .build(),
          CompiledArgument.Builder(Subscription.__bloodGlucoseOverviewData_period)
            .value("WEEK")
            .build(),
          CompiledArgument.Builder(Subscription.__bloodGlucoseOverviewData_periodEndDate)
            .value(CompiledVariable("periodEndDate"))
            .build()
        )
      )
      .selections(__bloodGlucoseOverviewData)
      .build()
  )
}

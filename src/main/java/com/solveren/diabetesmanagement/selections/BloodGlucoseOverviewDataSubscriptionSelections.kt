/*
 * Describes the selection tree for the blood glucose overview subscription. It has one root field
 * whose three arguments are all bound to operation variables. Under it sit the period and its
 * start and end dates, plus optional range statistics, an optional per-day breakdown and an
 * optional list of every reading. The lists are declared children-first because each is read by a
 * later property during object initialization, and a reversed order would leave the parent holding
 * null. Several parts are optional, so a single update may arrive with only the dates filled in.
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
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewPeriod
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseRangeStatisticsData
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseReadingData
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.LocalDate
import com.solveren.contracts.graphql.android.schema.type.LocalDateTime
import com.solveren.contracts.graphql.android.schema.type.MealContext
import com.solveren.contracts.graphql.android.schema.type.Subscription

internal object BloodGlucoseOverviewDataSubscriptionSelections {
  /**
   * This selection is used for the overview-level statistics. The parent field is nullable, so the
   * whole object can be absent even though `percentageInRange` itself is non-null.
   */
  private val __normalRangeStatistics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percentageInRange",
      type = GraphQLFloat.type.notNull()
    )
      .build()
  )

  /**
   * It has the same content as `__normalRangeStatistics` but is a separate list used only under
   * `dailyBreakdown`. Changing one does not change the other, so keep both in step if the
   * statistics fields should match.
   */
  private val __normalRangeStatistics1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percentageInRange",
      type = GraphQLFloat.type.notNull()
    )
      .build()
  )

  /**
   * Each day entry requires a non-null list of non-null integer levels, non-null range statistics
   * and the day itself. Only the list holding these entries may be null, not their fields.
   */
  private val __dailyBreakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uniqueGlucoseLevelsMgDl",
      type = GraphQLInt.type.notNull().list().notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "normalRangeStatistics",
      type = BloodGlucoseRangeStatisticsData.type.notNull()
    )
      .selections(__normalRangeStatistics1)
      .build(),
    CompiledField.Builder(
      name = "breakdownDay",
      type = LocalDate.type.notNull()
    )
      .build()
  )

  /**
   * Each reading has exactly one integer level, its date-time and its meal context, all non-null.
   * The field name is plural, but the type is a single Int.
   */
  private val __completeGlucoseReadings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "glucoseLevelsMgDl",
      type = GraphQLInt.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "readingDateTime",
      type = LocalDateTime.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "mealContext",
      type = MealContext.type.notNull()
    )
      .build()
  )

  /**
   * `dailyBreakdown` and `completeGlucoseReadings` use `list()` without any `notNull`. Either list
   * may be null, and so may any item in it. Period and dates are always present.
   */
  private val __bloodGlucoseOverviewData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "period",
      type = BloodGlucoseOverviewPeriod.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "startDate",
      type = LocalDate.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "endDate",
      type = LocalDate.type.notNull()
    )
      .build(),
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
      .build(),
    CompiledField.Builder(
      name = "completeGlucoseReadings",
      type = BloodGlucoseReadingData.type.list()
    )
      .selections(__completeGlucoseReadings)
      .build()
  )

  /**
   * All three arguments take variables of the same names, so callers choose the period. The trends
   * subscription uses the same field but fixes the period instead.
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
            .value(CompiledVariable("period"))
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

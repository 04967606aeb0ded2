/*
 * Describes, in Apollo's compiled selection model, which fields a daily blood glucose overview
 * subscription requests and how each is typed. The one root field takes accessCode and
 * periodEndDate from operation variables, while period is fixed to the enum literal DAY. Its
 * selections point to the overview field list, which nests the range statistics and reading lists.
 * Leaf lists sit above the lists that use them because an object's properties initialize in
 * declaration order; placing one below its user would leave a null reference.
 */
package com.solveren.diabetesmanagement.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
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

public object DailyBloodGlucoseOverviewDataSubscriptionSelections {
  /**
   * Sits under a nullable statistics object, so percentageInRange is non-null only when that
   * object is present.
   */
  private val normalRangeStatistics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percentageInRange",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Each reading must carry all three fields, but the enclosing list and its items stay nullable
   * because list() is applied without notNull().
   */
  private val completeGlucoseReadings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "glucoseLevelsMgDl",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "readingDateTime",
      type = LocalDateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mealContext",
      type = MealContext.type.notNull()
    ).build()
  )

  private val bloodGlucoseOverviewData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "period",
      type = BloodGlucoseOverviewPeriod.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = LocalDate.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = LocalDate.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "normalRangeStatistics",
      type = BloodGlucoseRangeStatisticsData.type
    ).selections(normalRangeStatistics).build(),
    CompiledField.Builder(
      name = "completeGlucoseReadings",
      type = BloodGlucoseReadingData.type.list()
    ).selections(completeGlucoseReadings).build()
  )

  /**
   * Argument definitions come from the Subscription type's metadata; only accessCode and
   * periodEndDate bind to variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bloodGlucoseOverviewData",
      type = BloodGlucoseOverviewData.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Subscription.__bloodGlucoseOverviewData_accessCode
      ).value(CompiledVariable("accessCode")).build(),
      CompiledArgument.Builder(
        Subscription.__bloodGlucoseOverviewData_period
      ).value("DAY").build(),
      CompiledArgument.Builder(
        Subscription.__bloodGlucoseOverviewData_periodEndDate
      ).value(CompiledVariable("periodEndDate")).build()
    )).selections(bloodGlucoseOverviewData).build()
  )
}

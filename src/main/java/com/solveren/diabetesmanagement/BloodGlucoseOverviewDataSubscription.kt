/*
 * Defines a GraphQL subscription that streams a blood glucose overview for one access code,
 * covering a period that ends on a given date. The Apollo runtime reads the operation's id, text,
 * name and root field from this class. It writes the three constructor values as variables through
 * the variables adapter and parses each incoming response into the nested Data classes through the
 * response adapter. The companion object holds the operation constants and a builder that makes
 * Data values for tests.
 */
package com.solveren.diabetesmanagement

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewPeriod
import com.solveren.contracts.graphql.android.schema.type.MealContext
import com.solveren.contracts.graphql.android.schema.type.SubscriptionBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.diabetesmanagement.adapter.BloodGlucoseOverviewDataSubscription_ResponseAdapter
import com.solveren.diabetesmanagement.adapter.BloodGlucoseOverviewDataSubscription_VariablesAdapter
import com.solveren.diabetesmanagement.selections.BloodGlucoseOverviewDataSubscriptionSelections
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Being a data class, two subscriptions with the same access code, period and end date compare
 * equal.
 */
@StabilityInferred(parameters = 0)
data class BloodGlucoseOverviewDataSubscription(
  val accessCode: String,
  val period: BloodGlucoseOverviewPeriod,
  val periodEndDate: LocalDate
) : Subscription<BloodGlucoseOverviewDataSubscription.Data> {
  /**
   * Every instance returns the same id, whatever its variables are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Gives the runtime the selection tree below the root Subscription type, so it knows which
   * fields each response carries.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
  ).selections(selections = BloodGlucoseOverviewDataSubscriptionSelections.__root)
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes accessCode, period and periodEndDate as the operation's variables; withDefaultValues
    // is passed through unchanged.
    BloodGlucoseOverviewDataSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so the response's data field is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = BloodGlucoseOverviewDataSubscription_ResponseAdapter.Data.obj()

  @StabilityInferred(parameters = 0)
  data class Data(
    val bloodGlucoseOverviewData: BloodGlucoseOverviewData
  ) : Subscription.Data

  /**
   * The statistics and both lists are nullable, so the server may leave them out and readers must
   * handle null.
   */
  @StabilityInferred(parameters = 0)
  data class BloodGlucoseOverviewData(
    val period: BloodGlucoseOverviewPeriod,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val normalRangeStatistics: NormalRangeStatistics?,
    val dailyBreakdown: List<DailyBreakdown>?,
    val completeGlucoseReadings: List<CompleteGlucoseReading>?
  )

  @StabilityInferred(parameters = 0)
  data class NormalRangeStatistics(
    val percentageInRange: Double
  )

  /**
   * Carries its own statistics type because the same percentageInRange selection appears at a
   * second path in the response.
   */
  @StabilityInferred(parameters = 0)
  data class DailyBreakdown(
    val uniqueGlucoseLevelsMgDl: List<Int>,
    val normalRangeStatistics: NormalRangeStatistics1,
    val breakdownDay: LocalDate
  )

  @StabilityInferred(parameters = 0)
  data class NormalRangeStatistics1(
    val percentageInRange: Double
  )

  @StabilityInferred(parameters = 0)
  data class CompleteGlucoseReading(
    val glucoseLevelsMgDl: Int,
    val readingDateTime: LocalDateTime,
    val mealContext: MealContext
  )

  companion object {
    const val OPERATION_ID: String = "7094e93ea2e16008747d310140411a6f9a6fdadde7c22dfaddfccabd12cfe07b"

    const val OPERATION_NAME: String = "BloodGlucoseOverviewData"

    /**
     * Field names and nesting in this text must stay in line with the data classes, the selections
     * and the response adapter, or parsing will not match what the server sends.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "subscription BloodGlucoseOverviewData(\$accessCode: String!, \$period: BloodGlucoseOverviewPeriod!, \$periodEndDate: LocalDate!) { bloodGlucoseOverviewData(accessCode: \$accessCode, period: \$period, periodEndDate: \$periodEndDate) { period startDate endDate normalRangeStatistics { percentageInRange } dailyBreakdown { uniqueGlucoseLevelsMgDl normalRangeStatistics { percentageInRange } breakdownDay } completeGlucoseReadings { glucoseLevelsMgDl readingDateTime mealContext } } }"

    /**
     * Builds a Data value from a SubscriptionBuilder block, letting the resolver supply any fields
     * the block leaves unset; by default that is a fake resolver over the whole schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> kotlin.Unit = {}
    ) = buildData(
      com.solveren.contracts.graphql.android.schema.type.Subscription,
      block,
      BloodGlucoseOverviewDataSubscription_ResponseAdapter.Data,
      BloodGlucoseOverviewDataSubscriptionSelections.__root,
      "Subscription",
      resolver,
      __CustomScalarAdapters
    )
  }
}

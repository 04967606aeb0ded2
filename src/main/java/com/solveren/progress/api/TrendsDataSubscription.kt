/*
 * Describes one GraphQL subscription that fetches measurement aggregates for an access code,
 * grouped over time, through the Apollo runtime. The class holds the variables, and the companion
 * holds the operation id, name and query text. Apollo calls serializeVariables to write the
 * variables and adapter() to parse each response into the nested Data classes. rootField ties
 * those classes to the selection tree. The companion's Data function builds a response from a
 * FakeResolver instead of a server.
 */
package com.solveren.progress.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.MeasurementAggregationGrouping
import com.solveren.contracts.graphql.android.schema.type.MeasurementType
import com.solveren.contracts.graphql.android.schema.type.SubscriptionBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.progress.api.adapter.TrendsDataSubscription_ResponseAdapter
import com.solveren.progress.api.adapter.TrendsDataSubscription_VariablesAdapter
import com.solveren.progress.api.selections.TrendsDataSubscriptionSelections
import java.time.LocalDateTime

/**
 * Both date bounds default to Optional.Absent rather than Present(null), so an unset bound stays
 * distinct from an explicit null when the variables are written.
 */
data class TrendsDataSubscription(
  val accessCode: String,
  val measurementType: MeasurementType,
  val aggregationGrouping: MeasurementAggregationGrouping,
  val fromCivilDateTime: Optional<LocalDateTime?> = Optional.Absent,
  val toCivilDateTime: Optional<LocalDateTime?> = Optional.Absent
) : Subscription<TrendsDataSubscription.Data> {
  /**
   * The id is a fixed hash string; Apollo can send it instead of the full document when a server
   * supports persisted queries.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter with this instance. withDefaultValues is passed through
   * unchanged, so the adapter alone decides how Absent bounds are written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    TrendsDataSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so it reads and writes the whole JSON object for Data.
   */
  override fun adapter(): Adapter<Data> = TrendsDataSubscription_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" with the schema's Subscription type, so the selection tree is walked
   * against the same selections the response adapter reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
  ).selections(
    selections = TrendsDataSubscriptionSelections.__root
  ).build()

  data class Data(
    val aggregatedMeasurementDataList: AggregatedMeasurementDataList
  ) : Subscription.Data

  data class AggregatedMeasurementDataList(
    val aggregatedMeasurements: List<AggregatedMeasurement>
  )

  data class AggregatedMeasurement(
    val beginningTimeOfAggregation: LocalDateTime,
    val endTimeOfAggregation: LocalDateTime,
    val aggregatedMeasurementDataOneOf: AggregatedMeasurementDataOneOf
  )

  /**
   * Every member is nullable because the query selects all five data shapes under this one object,
   * so a reader must check which ones are non-null.
   */
  data class AggregatedMeasurementDataOneOf(
    val aggregatedMealData: AggregatedMealData?,
    val aggregatedLessonsData: AggregatedLessonsData?,
    val aggregatedStepsData: AggregatedStepsData?,
    val aggregatedWeightData: AggregatedWeightData?,
    val aggregatedMoodData: AggregatedMoodData?
  )

  data class AggregatedMealData(
    val sumGreenCalories: Double,
    val sumYellowCalories: Double,
    val sumOrangeCalories: Double,
    val sumOtherCalories: Double,
    val sumProteinMg: Double
  )

  data class AggregatedLessonsData(
    val sumLessonsCompleted: Int
  )

  data class AggregatedStepsData(
    val sumSteps: Int
  )

  data class AggregatedWeightData(
    val averageWeightLevel: Double
  )

  data class AggregatedMoodData(
    val averageMoodLevel: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "8e6217c31092e9b5dbfb3668c093194db917edc17ca2e66a79c85c35fcddbda1"

    const val OPERATION_NAME: String = "trendsData"

    /**
     * The escaped dollar signs keep the variable markers in the text. The aggregationGrouping
     * variable is bound to the server argument named datapointAggregation, so the two names
     * differ.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription trendsData(\$accessCode: String!, \$measurementType: MeasurementType!, \$aggregationGrouping: MeasurementAggregationGrouping!, \$fromCivilDateTime: LocalDateTime, \$toCivilDateTime: LocalDateTime) { aggregatedMeasurementDataList(accessCode: \$accessCode, measurementType: \$measurementType, datapointAggregation: \$aggregationGrouping, fromCivilDateTime: \$fromCivilDateTime, toCivilDateTime: \$toCivilDateTime) { aggregatedMeasurements { beginningTimeOfAggregation endTimeOfAggregation aggregatedMeasurementDataOneOf { aggregatedMealData { sumGreenCalories sumYellowCalories sumOrangeCalories sumOtherCalories sumProteinMg } aggregatedLessonsData { sumLessonsCompleted } aggregatedStepsData { sumSteps } aggregatedWeightData { averageWeightLevel } aggregatedMoodData { averageMoodLevel } } } } }"

    /**
     * Builds a Data without a network call: buildData walks the root selections, takes values set
     * in the block and fills the rest from the resolver, which defaults to one over the whole
     * schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {}
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Subscription,
      block,
      TrendsDataSubscription_ResponseAdapter.Data,
      TrendsDataSubscriptionSelections.__root,
      "Subscription",
      resolver,
      __CustomScalarAdapters,
    )
  }
}

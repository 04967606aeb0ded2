/*
 * Describes one GraphQL subscription that asks the server for a single day's blood glucose
 * overview, keyed by an access code and the day's end date. The Apollo runtime reads the operation
 * id, document and name from the instance. It calls serializeVariables to write the two
 * constructor values as request variables, and it decodes each incoming payload into the nested
 * Data classes through the response adapter. The companion's Data function builds the same Data
 * shape from a FakeResolver and builder block, with no server response involved.
 */
package com.solveren.diabetesmanagement

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewPeriod
import com.solveren.contracts.graphql.android.schema.type.MealContext
import com.solveren.contracts.graphql.android.schema.type.SubscriptionBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.diabetesmanagement.adapter.DailyBloodGlucoseOverviewDataSubscription_ResponseAdapter
import com.solveren.diabetesmanagement.adapter.DailyBloodGlucoseOverviewDataSubscription_VariablesAdapter
import com.solveren.diabetesmanagement.selections.DailyBloodGlucoseOverviewDataSubscriptionSelections
import java.io.IOException
import java.time.LocalDate
import java.time.LocalDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
/**
 * The two properties fill $accessCode and $periodEndDate in the document, so their names must stay
 * in step with the variables adapter.
 */
data class DailyBloodGlucoseOverviewDataSubscription(
  val accessCode: String,
  val periodEndDate: LocalDate,
) : Subscription<DailyBloodGlucoseOverviewDataSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      DailyBloodGlucoseOverviewDataSubscription_ResponseAdapter.Data.obj()

  /**
   * A LocalDate variable is written through the custom scalar adapters passed in, and any
   * IOException from the writer propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = DailyBloodGlucoseOverviewDataSubscription_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
    )
      .selections(DailyBloodGlucoseOverviewDataSubscriptionSelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "26eaae9993697cee3fc3f28ff25be0aa53404c589654b71e2c4ab28919310e3d"

    // The period argument is fixed to DAY inside the text, so only periodEndDate chooses which day
    // is returned; each dollar sign is escaped to stop Kotlin string interpolation.
    val OPERATION_DOCUMENT: String
      get() =
        "subscription DailyBloodGlucoseOverviewData(\$accessCode: String!, \$periodEndDate: LocalDate!) { bloodGlucoseOverviewData(accessCode: \$accessCode, period: DAY, periodEndDate: \$periodEndDate) { period startDate endDate normalRangeStatistics { percentageInRange } completeGlucoseReadings { glucoseLevelsMgDl readingDateTime mealContext } } }"

    const val OPERATION_NAME: String = "DailyBloodGlucoseOverviewData"

    // Fields that the block leaves unset are filled by the resolver, which by default draws values
    // from every schema type in __Schema.all.
    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {},
    ): Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Subscription,
      block,
      DailyBloodGlucoseOverviewDataSubscription_ResponseAdapter.Data,
      DailyBloodGlucoseOverviewDataSubscriptionSelections.__root,
      "Subscription",
      resolver,
      __CustomScalarAdapters,
    )
  }

  data class Data(
    val bloodGlucoseOverviewData: BloodGlucoseOverviewData,
  ) : Subscription.Data

  /**
   * normalRangeStatistics and completeGlucoseReadings are nullable, so consumers must handle a day
   * that carries neither statistics nor a reading list.
   */
  data class BloodGlucoseOverviewData(
    val period: BloodGlucoseOverviewPeriod,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val normalRangeStatistics: NormalRangeStatistics?,
    val completeGlucoseReadings: List<CompleteGlucoseReading>?,
  )

  data class NormalRangeStatistics(
    /**
     * Percentage of glucose readings within the normal range.
     */
    val percentageInRange: Double,
  )

  /**
   * The reading is an integer in mg/dL, and each reading is tagged with its time and meal context.
   */
  data class CompleteGlucoseReading(
    /**
     * Glucose reading.
     */
    val glucoseLevelsMgDl: Int,
    val readingDateTime: LocalDateTime,
    val mealContext: MealContext,
  )
}

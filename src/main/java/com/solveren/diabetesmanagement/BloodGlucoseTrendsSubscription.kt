/*
 * Defines a GraphQL subscription that asks for a week of blood-glucose in-range percentages, both
 * as one overall figure and day by day, for a given access code and period end date. The Apollo
 * runtime reads the operation text through document(), writes the two constructor values as
 * variables through serializeVariables, and parses each incoming payload into Data through
 * adapter(). rootField() supplies the same selection tree as a compiled structure. The nested data
 * classes follow the shape of the query. The companion's Data function builds a Data instance from
 * a fake resolver rather than from a server payload.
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
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.SubscriptionBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.diabetesmanagement.adapter.BloodGlucoseTrendsSubscription_ResponseAdapter
import com.solveren.diabetesmanagement.adapter.BloodGlucoseTrendsSubscription_VariablesAdapter
import com.solveren.diabetesmanagement.selections.BloodGlucoseTrendsSubscriptionSelections
import java.time.LocalDate

/**
 * Only accessCode and periodEndDate vary between instances, because the document fixes the period
 * argument to WEEK.
 */
data class BloodGlucoseTrendsSubscription(
  val accessCode: String,
  val periodEndDate: LocalDate,
) : Subscription<BloodGlucoseTrendsSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands this instance to the generated variables adapter, which writes accessCode and
    // periodEndDate under the $-names declared in the document.
    BloodGlucoseTrendsSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<BloodGlucoseTrendsSubscription.Data>{
      // obj() wraps the generated Data adapter so that it reads and writes a JSON object.
      return BloodGlucoseTrendsSubscription_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
  )
  .selections(BloodGlucoseTrendsSubscriptionSelections.__root)
  .build()

  data class Data(
    val bloodGlucoseOverviewData: BloodGlucoseOverviewData,
  ) : Subscription.Data

  /**
   * Both fields may be null, so callers must cope with missing overall statistics or a missing
   * breakdown list; entries inside a present list are never null.
   */
  data class BloodGlucoseOverviewData(
    val normalRangeStatistics: NormalRangeStatistics?,
    val dailyBreakdown: List<DailyBreakdown>?,
  )

  data class NormalRangeStatistics(
    val percentageInRange: Double,
  )

  data class DailyBreakdown(
    val breakdownDay: LocalDate,
    val normalRangeStatistics: NormalRangeStatistics1,
  )

  /**
   * Has the same shape as NormalRangeStatistics but is a separate type, so a value of one cannot
   * be passed where the other is expected.
   */
  data class NormalRangeStatistics1(
    val percentageInRange: Double,
  )

  companion object {
    /**
     * id() returns this value unchanged.
     */
    const val OPERATION_ID: String =
        "01b498504106ea537d33b9c06144bffda68cec23bdf96ec587548ad2f75c639f"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * ```
     * 	 subscription BloodGlucoseTrendsSubscription(
     * 	 	$accessCode: String!
     * 	 	$periodEndDate: LocalDate!
     * 	 ) {
     * 	 	bloodGlucoseOverviewData(
     * 	 		accessCode: $accessCode
     * 	 		period: WEEK
     * 	 		periodEndDate: $periodEndDate
     * 	 	) {
     * 	 		normalRangeStatistics {
     * 	 			percentageInRange
     * 	 		}
     * 	 		dailyBreakdown {
     * 	 			breakdownDay
     * 	 			normalRangeStatistics {
     * 	 				percentageInRange
     * 	 			}
     * 	 		}
     * 	 	}
     * 	 }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription BloodGlucoseTrendsSubscription(\$accessCode: String!, \$periodEndDate: LocalDate!) { bloodGlucoseOverviewData(accessCode: \$accessCode, period: WEEK, periodEndDate: \$periodEndDate) { normalRangeStatistics { percentageInRange } dailyBreakdown { breakdownDay normalRangeStatistics { percentageInRange } } } }"


    const val OPERATION_NAME: String = "BloodGlucoseTrendsSubscription"


    /**
     * Any field the block leaves unset is filled by the resolver, which defaults to a
     * DefaultFakeResolver over every schema type; "Subscription" is passed as the root typename.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {},
    ): Data = buildData(
        com.solveren.contracts.graphql.android.schema.type.Subscription,
        block,
        BloodGlucoseTrendsSubscription_ResponseAdapter.Data,
        BloodGlucoseTrendsSubscriptionSelections.__root,
        "Subscription",
        resolver,
        __CustomScalarAdapters)
  }
}

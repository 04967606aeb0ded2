/*
 * Defines one Apollo GraphQL query that reads blood glucose measurements for an access code
 * between two civil date-times, with an optional result limit and sort order. The constructor
 * fields become the operation variables through the generated variables adapter. The reply is
 * parsed by the response adapter into the nested Data, MeasurementDataList, Measurement and
 * BloodGlucoseData classes. The companion Data function builds the same Data shape from the schema
 * through a FakeResolver, without sending a request.
 */
package com.solveren.diabetesmanagement

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.MealContext
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.diabetesmanagement.adapter.BloodGlucoseMeasurementDataListQuery_ResponseAdapter
import com.solveren.diabetesmanagement.adapter.BloodGlucoseMeasurementDataListQuery_VariablesAdapter
import com.solveren.diabetesmanagement.selections.BloodGlucoseMeasurementDataListQuerySelections
import java.time.LocalDateTime

/**
 * If limit or ascendingOrder is left as Optional.Absent, that variable is omitted, so the document
 * defaults apply: at most 1000 measurements in ascending order. Optional.Present(null) sends an
 * explicit null instead.
 */
data class BloodGlucoseMeasurementDataListQuery(
    val accessCode: String,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val limit: Optional<Int?> = Optional.Absent,
    val ascendingOrder: Optional<Boolean?> = Optional.Absent,
) : Query<BloodGlucoseMeasurementDataListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The generated adapter writes the variables from this instance. The two LocalDateTime values
    // are a custom scalar, so they need an adapter registered in customScalarAdapters.
    BloodGlucoseMeasurementDataListQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter, so the JSON data object is read field by field into
   * Data.
   */
  override fun adapter(): Adapter<Data> =
      BloodGlucoseMeasurementDataListQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the field named data on the schema's Query type. Its children come from the
   * generated selection tree, which must match the fields listed in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.solveren.contracts.graphql.android.schema.type.Query.type
    ).selections(BloodGlucoseMeasurementDataListQuerySelections.__root).build()

  /**
   * Data container for a query response.
   */
  data class Data(
    val measurementDataList: MeasurementDataList,
  ) : Query.Data

  data class MeasurementDataList(
    val measurements: List<Measurement>,
  )

  /**
   * bloodGlucoseData is nullable, so a measurement in the list may carry no glucose reading and
   * callers must handle null.
   */
  data class Measurement(
    val bloodGlucoseData: BloodGlucoseData?,
  )

  /**
   * measurementCivilDateTime has no zone or offset, matching the civil date-time bounds used to
   * filter the query.
   */
  data class BloodGlucoseData(
    val mealContext: MealContext,
    val measurementCivilDateTime: LocalDateTime,
    val glucoseLevelMgDl: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "2b0f7c085c50ff4365efef8be12517431323ad5e5484f27e0821215c964e1545"

    /**
     * measurementType is fixed to BLOOD_GLUCOSE in the text itself. startDate and endDate map to
     * fromCivilDateTime and toCivilDateTime, so only limit and sort order stay caller-tunable
     * beyond the range.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BloodGlucoseMeasurementDataList(\$accessCode: String!, \$startDate: LocalDateTime!, \$endDate: LocalDateTime!, \$limit: Int = 1000 , \$ascendingOrder: Boolean = true ) { measurementDataList(accessCode: \$accessCode, measurementType: BLOOD_GLUCOSE, fromCivilDateTime: \$startDate, toCivilDateTime: \$endDate, limit: \$limit, ascendingOrder: \$ascendingOrder) { measurements { bloodGlucoseData { mealContext measurementCivilDateTime glucoseLevelMgDl } } } }"

    const val OPERATION_NAME: String = "BloodGlucoseMeasurementDataList"

    /**
     * block sets chosen fields on a QueryBuilder, and resolver invents values for any left unset
     * using the schema. The response adapter and root selections then shape the result into Data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): BloodGlucoseMeasurementDataListQuery.Data = buildData(
        com.solveren.contracts.graphql.android.schema.type.Query, block,
        BloodGlucoseMeasurementDataListQuery_ResponseAdapter.Data,
        BloodGlucoseMeasurementDataListQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}

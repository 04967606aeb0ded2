/*
 * Defines the GraphQL query that loads a weight-and-medications snapshot for an access code, with
 * an optional preferred weight unit. The Apollo runtime reads the operation id, document text and
 * name from the query object. It hands variable writing to the variables adapter and response
 * parsing to the response adapter. Parsed data arrives as nested data classes: a snapshot holding
 * a chart of mixed entries with axis bounds, plus an optional side-effects section. The companion
 * also builds fake Data through a resolver.
 */
package com.solveren.telehealth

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
import com.solveren.contracts.graphql.android.schema.type.HeaderAnimation
import com.solveren.contracts.graphql.android.schema.type.MeasurementSnapshotStyle
import com.solveren.contracts.graphql.android.schema.type.PreferredWeightUnit
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.telehealth.adapter.WeightMedsSnapshotQuery_ResponseAdapter
import com.solveren.telehealth.adapter.WeightMedsSnapshotQuery_VariablesAdapter
import com.solveren.telehealth.selections.WeightMedsSnapshotQuerySelections
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Leaving preferredWeightUnit as Optional.Absent omits the variable from the request entirely,
 * whereas Optional.Present(null) sends an explicit null.
 */
data class WeightMedsSnapshotQuery(
  val accessCode: String,
  val preferredWeightUnit: Optional<PreferredWeightUnit?> = Optional.Absent
) : Query<WeightMedsSnapshotQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The adapter writes accessCode and, only when present, preferredWeightUnit; withDefaultValues
    // is passed through unchanged.
    WeightMedsSnapshotQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field adapter so the whole Data is read from and written to a single JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = WeightMedsSnapshotQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema Query, carrying the selection tree that
   * the fake builder below also uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.solveren.contracts.graphql.android.schema.type.Query.type
    ).selections(WeightMedsSnapshotQuerySelections.__root).build()

  data class Data(
    val weightMedsSnapshot: WeightMedsSnapshot
  ) : Query.Data

  data class WeightMedsSnapshot(
    val title: String,
    val headerAnimation: HeaderAnimation,
    val body: String?,
    val encouragementMarkdown: String?,
    val ctaTitle: String,
    val graph: Graph,
    val sideEffectsSection: SideEffectsSection?
  )

  data class Graph(
    val entries: List<Entry>,
    val xAxis: XAxis,
    val yAxis: YAxis
  )

  data class XAxis(
    val start: LocalDateTime,
    val end: LocalDateTime
  )

  data class YAxis(
    val min: Double,
    val max: Double
  )

  /**
   * Entries are polymorphic: __typename holds the concrete type, and each on-field is filled only
   * when that type matches its inline fragment, so for any other type both are null.
   */
  data class Entry(
    val __typename: String,
    val onTrendChartMeasurement: OnTrendChartMeasurement?,
    val onTrendChartAnnotation: OnTrendChartAnnotation?
  )

  data class OnTrendChartMeasurement(
    val value: Double,
    val date: LocalDate
  )

  data class OnTrendChartAnnotation(
    val title: String,
    val subtitle: String?,
    val date: LocalDate,
    val style: MeasurementSnapshotStyle
  )

  data class SideEffectsSection(
    val title: String,
    val footer: String,
    val ctaTitle: String,
    val ctaDeepLink: String,
    val sideEffects: List<SideEffect>
  )

  data class SideEffect(
    val title: String,
    val sideEffectId: String,
    val iconUrl: String,
    val ctaDeepLink: String
  )

  companion object {
    /**
     * id() returns this identifier, which is tied to the exact document text below, so editing the
     * query also requires a matching id.
     */
    const val OPERATION_ID: String = "fac167cc59eee20f2df72cb9f657c6935296e604db849768ba3b9abab410e5da"

    /**
     * The \$ escapes stop Kotlin string interpolation, and the variable names here must match the
     * ones the variables adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query WeightMedsSnapshot(\$accessCode: String!, \$preferredWeightUnit: PreferredWeightUnit) { weightMedsSnapshot(accessCode: \$accessCode, preferredWeightUnit: \$preferredWeightUnit) { title headerAnimation body encouragementMarkdown ctaTitle graph { entries { __typename ... on TrendChartMeasurement { value date } ... on TrendChartAnnotation { title subtitle date style } } xAxis { start end } yAxis { min max } } sideEffectsSection { title footer ctaTitle ctaDeepLink sideEffects { title sideEffectId iconUrl ctaDeepLink } } } }"

    const val OPERATION_NAME: String = "WeightMedsSnapshot"

    /**
     * Builds Data without a network call, applying values set in block first. The resolver, by
     * default a DefaultFakeResolver over every schema type, fills the remaining selected fields
     * under the "Query" typename.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): Data = buildData(
        com.solveren.contracts.graphql.android.schema.type.Query,
        block,
        WeightMedsSnapshotQuery_ResponseAdapter.Data,
        WeightMedsSnapshotQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters
    )
  }
}

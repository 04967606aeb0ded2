/*
 * Defines a GraphQL query that lists body scans with their per-scan metrics, and holds both its
 * variables and the Kotlin shape of its response. The caller builds it with an access code and,
 * optionally, filters and pagination. serializeVariables hands these variables to the variables
 * adapter. adapter() parses the response JSON into Data through the response adapter, and
 * rootField() describes the selection tree starting from the schema's Query type. The nested data
 * classes follow the nesting of the query text returned by document(), and the companion also
 * builds fake Data for tests.
 */
package com.solveren.bodyscan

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
import com.solveren.android.graphql.shared.fragment.PaginationFields
import com.solveren.bodyscan.adapter.BodyScanListWithMetricsQuery_ResponseAdapter
import com.solveren.bodyscan.adapter.BodyScanListWithMetricsQuery_VariablesAdapter
import com.solveren.bodyscan.fragment.BodyScanMetricFragment
import com.solveren.bodyscan.selections.BodyScanListWithMetricsQuerySelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.BodyScansListFilters
import com.solveren.contracts.graphql.android.schema.type.CursorPagination
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import java.time.LocalDate
import java.util.UUID

/**
 * filters and pagination default to Optional.Absent, which is distinct from
 * Optional.Present(null). The query text declares both as nullable variables with a default of
 * null.
 */
data class BodyScanListWithMetricsQuery(
  val accessCode: String,
  val filters: Optional<BodyScansListFilters?> = Optional.Absent,
  val pagination: Optional<CursorPagination?> = Optional.Absent
) : Query<BodyScanListWithMetricsQuery.Data> {
  /**
   * Mirrors the bodyScans selection. paginationFields holds the spread PaginationFields fragment,
   * which carries the pageInfo cursors and totalCount, instead of flattening those fields into
   * this class.
   */
  data class BodyScans(
    val __typename: String,
    val bodyScans: List<BodyScan>,
    val showAvatars: Boolean,
    val paginationFields: PaginationFields
  )

  /**
   * scanUuid and clientCivilDate use UUID and LocalDate rather than strings, so parsing them
   * relies on the custom scalar adapters passed in. Each metric and previewImageUrl may be null
   * for a scan.
   */
  data class BodyScan(
    val scanUuid: UUID,
    val status: BodyScanStatus,
    val clientCivilDate: LocalDate,
    val weightInKg: Double,
    val bodyFatPercentMetric: BodyFatPercentMetric?,
    val fatMassInKgMetric: FatMassInKgMetric?,
    val leanMassInKgMetric: LeanMassInKgMetric?,
    val waistToHeightRatioMetric: WaistToHeightRatioMetric?,
    val previewImageUrl: String?
  )

  /**
   * The four metric classes have the same shape, __typename plus the fragment with value and
   * label, but each is its own type tied to one field of the selection.
   */
  data class BodyFatPercentMetric(
    val __typename: String,
    val bodyScanMetricFragment: BodyScanMetricFragment
  )

  data class FatMassInKgMetric(
    val __typename: String,
    val bodyScanMetricFragment: BodyScanMetricFragment
  )

  data class LeanMassInKgMetric(
    val __typename: String,
    val bodyScanMetricFragment: BodyScanMetricFragment
  )

  data class WaistToHeightRatioMetric(
    val __typename: String,
    val bodyScanMetricFragment: BodyScanMetricFragment
  )

  data class Data(val bodyScans: BodyScans) : Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.solveren.contracts.graphql.android.schema.type.Query.type
      ).selections(BodyScanListWithMetricsQuerySelections.__root).build()

  /**
   * The cast does not change the type, and the suppression silences the warning about it. obj()
   * turns the response adapter into one that reads a JSON object.
   */
  @Suppress("USELESS_CAST")
  override fun adapter(): Adapter<Data> = BodyScanListWithMetricsQuery_ResponseAdapter.Data.obj() as
      Adapter<BodyScanListWithMetricsQuery.Data>

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this query itself, so the adapter reads accessCode, filters and pagination from it.
    // withDefaultValues is forwarded unchanged.
    BodyScanListWithMetricsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  companion object {
    const val OPERATION_ID: String =
        "c12debd2f26a5cc6c7e50a6fa46aa1ed098efa7a2cf95f83701be5938e10ef9d"

    /**
     * The two fragment definitions after the operation must keep matching the selections and the
     * response adapter. Otherwise the server's response and the parsed classes drift apart.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BodyScanListWithMetrics(\$accessCode: String!, \$filters: BodyScansListFilters = null , \$pagination: CursorPagination = null ) { bodyScans(accessCode: \$accessCode, filters: \$filters, pagination: \$pagination) { __typename bodyScans { scanUuid status clientCivilDate weightInKg bodyFatPercentMetric { __typename ...BodyScanMetricFragment } fatMassInKgMetric { __typename ...BodyScanMetricFragment } leanMassInKgMetric { __typename ...BodyScanMetricFragment } waistToHeightRatioMetric { __typename ...BodyScanMetricFragment } previewImageUrl } showAvatars ...PaginationFields } }  fragment BodyScanMetricFragment on BodyScanMetric { value label }  fragment PaginationFields on Pageable { pageInfo { nextPageCursor currentPageCursor } totalCount }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "BodyScanListWithMetrics"

    // Builds fake response data for tests from the schema's Query type
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): BodyScanListWithMetricsQuery.Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Query,
      block,
      BodyScanListWithMetricsQuery_ResponseAdapter.Data,
      BodyScanListWithMetricsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}

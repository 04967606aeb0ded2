/*
 * Declares a GraphQL query that lists body scans for an access code, with optional filters and
 * cursor pagination. The Apollo runtime sends the operation using document() or id(), and writes
 * its variables with serializeVariables. It parses the reply through adapter() into the nested
 * Data, BodyScans and BodyScan classes. The companion Data function builds fake responses of the
 * same shape.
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
import com.solveren.bodyscan.adapter.BodyScanListQuery_ResponseAdapter
import com.solveren.bodyscan.adapter.BodyScanListQuery_VariablesAdapter
import com.solveren.bodyscan.selections.BodyScanListQuerySelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.BodyScansListFilters
import com.solveren.contracts.graphql.android.schema.type.CursorPagination
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import java.time.LocalDate
import java.util.UUID

/**
 * Optional.Absent leaves filters or pagination out of the variables, while Optional.Present(null)
 * sends an explicit null.
 */
data class BodyScanListQuery(
  val accessCode: String,
  val filters: Optional<BodyScansListFilters?> = Optional.Absent,
  val pagination: Optional<CursorPagination?> = Optional.Absent
) : Query<BodyScanListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField {
    // The root field is typed with the schema's Query type, not Apollo's Query interface
    return CompiledField.Builder(
      name = "data",
      type = com.solveren.contracts.graphql.android.schema.type.Query.type
    ).selections(BodyScanListQuerySelections.__root).build()
  }

  /**
   * The generated variables adapter writes accessCode, filters and pagination, and
   * withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    BodyScanListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = BodyScanListQuery_ResponseAdapter.Data.obj()

  data class Data(
    val bodyScans: BodyScans
  ) : Query.Data

  /**
   * paginationFields holds the PaginationFields fragment spread, which is read from the same
   * object as the list and showAvatars.
   */
  data class BodyScans(
    val __typename: String,
    val bodyScans: List<BodyScan>,
    val showAvatars: Boolean,
    val paginationFields: PaginationFields
  )

  /**
   * bodyFatPercent is deprecated in favour of bodyFatPercentMetric, which is nullable, so callers
   * that switch to it must handle null. scanUuid and clientCivilDate are UUID and LocalDate, so
   * parsing them goes through custom scalar adapters.
   */
  data class BodyScan(
    val scanUuid: UUID,
    val status: BodyScanStatus,
    val clientCivilDate: LocalDate,
    val weightInKg: Double,
    @Deprecated("Use bodyFatPercentMetric instead")
    val bodyFatPercent: Double,
    val bodyFatPercentMetric: BodyFatPercentMetric?,
    val leanMassPercent: Double,
    val previewImageUrl: String?
  )

  data class BodyFatPercentMetric(
    val value: Double
  )

  companion object {
    const val OPERATION_ID: String = "41bb46fda1b564b13b79e3947af0d7761833744c5c9c6fcfbf0291e1669e892f"

    const val OPERATION_NAME: String = "BodyScanList"

    /**
     * The text carries the PaginationFields fragment definition, because the spread inside
     * bodyScans needs it in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query BodyScanList(${'$'}accessCode: String!, ${'$'}filters: BodyScansListFilters = null , ${'$'}pagination: CursorPagination = null ) { bodyScans(accessCode: ${'$'}accessCode, filters: ${'$'}filters, pagination: ${'$'}pagination) { __typename bodyScans { scanUuid status clientCivilDate weightInKg bodyFatPercent bodyFatPercentMetric { value } leanMassPercent previewImageUrl } showAvatars ...PaginationFields } }  fragment PaginationFields on Pageable { pageInfo { nextPageCursor currentPageCursor } totalCount }"

    /**
     * Builds Data without a server. The block sets fields through QueryBuilder, and the resolver
     * fills every field the block leaves unset. The result is then read through the response
     * adapter using the root selections, the "Query" typename and the schema's custom scalar
     * adapters.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {
    },
    ): Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Query,
      block,
      BodyScanListQuery_ResponseAdapter.Data,
      BodyScanListQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}
